package app.booking.active

import com.car.zofeur.fragment.booking.model.InvoiceViewModel
import kotlinx.coroutines.flow.collectLatest

/** Observes ride detail changes and resolves payment options. */
internal class RideDetailObserver(private val vm: InvoiceViewModel) {

    suspend fun run() {
        // A new ride detail cancels any resolve still running for an older one.
        vm.rideDetail.collectLatest(action = PaymentOptionsResolver(vm)::resolve)
    }
}

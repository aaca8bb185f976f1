/*
 * Maps a ride detail to the option codes shown in the invoice UI and writes them to uiList; a null
 * detail leaves the list unchanged.
 */
package app.booking.active

import com.car.zofeur.data.RideDetail
import com.car.zofeur.fragment.booking.model.InvoiceViewModel

/** Resolves payment options based on ride details. */
internal class PaymentOptionsResolver(private val vm: InvoiceViewModel) {

    suspend fun resolve(value: RideDetail?) {
        if (value == null) return
        // Branches are tried in order, so a paid ride yields only 4 even when a source is 2; an
        // unpaid ride with no source 2 and retry count 3 yields 0, 6, 5.
        vm.uiList.value = when {
            value.paymentStatus == 1 || value.cardPaymentStatus == 1 -> listOf(4)
            value.paymentSource == 2 -> {
                listOf(0, 1)
            }
            value.cardPaymentSource == 2 -> {
                listOf(3)
            }
            (value.rideDetail?.paymentRetryCount ?: 0) > 0 -> {
                listOf(0, 6, 5)
            }
            else -> {
                listOf(0, 6, 2)
            }
        }
    }
}

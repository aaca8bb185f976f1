/*
 * Passes each notification code to PaymentNotificationHandler, which may force a ride detail
 * reload; a newer code cancels unfinished handling.
 */
package app.booking.active

import com.car.zofeur.fragment.booking.model.InvoiceViewModel
import kotlinx.coroutines.flow.collectLatest

/** Observes notification codes. */
internal class NotificationCodeObserver(private val vm: InvoiceViewModel) {

    suspend fun run() {
        vm.notificationCodes.collectLatest(action = PaymentNotificationHandler(vm)::handle)
    }
}

/*
 * Forces a ride detail reload when a notification pair's second element is listed among the view
 * model's payment notifications.
 */
package app.booking.active

import com.car.zofeur.data.PairData
import com.car.zofeur.fragment.booking.model.InvoiceViewModel

/** Handle payment notification to refresh ride details. */
internal class PaymentNotificationHandler(private val vm: InvoiceViewModel) {

    suspend fun handle(data: PairData<*, *>?) {
        // With a null pair, the lookup is for null, so the reload happens only if the list
        // contains null.
        if (vm.paymentNotification.contains(element = data?.second))
            vm.getRideDetail(forced = true)
    }
}

/*
 * Observer callback that decides whether to dismiss a NeedBusDialog. caseId picks the rule: 0
 * dismisses on any value, and any other id reads the value as the active booking.
 */
package app.booking.ui

import android.util.Log
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.fragment.booking.NeedBusDialog
import com.car.zofeur.util.ConstantKeys

internal class NeedBusDialogCallback(
    private val dialog: NeedBusDialog,
    private val caseId: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (caseId) {
            // The request went through: close the dialog
            0 -> {
                dialog.dismiss()
            }
            // Active booking update: close once a pick request or a PD status is present
            else -> {
                val booking = value as ActiveRequestBooking?
                if (booking == null || dialog.pdValue != ConstantKeys.PD_PICK) {
                    val pdStatus = booking?.pdBookingRequestStatus
                    // While vallaRix is true, a present status never dismisses. For example, a
                    // non-pick booking that has a status stays open.
                    if (pdStatus != null && !dialog.vallaRix) {
                        Log.e("PD Request", "auto dismiss")
                        dialog.dismiss()
                    }
                } else {
                    Log.e("PD Request", "auto dismiss")
                    dialog.dismiss()
                }
            }
        }
    }
}

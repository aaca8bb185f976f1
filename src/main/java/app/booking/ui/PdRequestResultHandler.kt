/*
 * Handles each response that PdSearchCoroutine collects for a NeedBusDialog. On success it records
 * the PD request status and dismisses the dialog. On failure it either passes the response to
 * b_2.r or opens a RideInfoFragment.
 */
package app.booking.ui

import android.support.v4.media.session.b_2
import androidx.lifecycle.MutableLiveData
import app.black.LiveDataObserver
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.fragment.booking.NeedBusDialog
import loading.LoadingDialogs

internal class PdRequestResultHandler(
    private val dialog: NeedBusDialog
) {

    suspend operator fun invoke(response: ServerDataa<*>?) {
        // The loading shown by PdSearchCoroutine is hidden for a null response too.
        LoadingDialogs.hideLoading(dialog)
        if (response == null) return
        if (response.isSuccess()) {
            // After the status update, a fresh LiveData holding true is observed with case 0 of
            // NeedBusDialogCallback, so the dialog dismisses once its lifecycle delivers.
            dialog.bookingUtils.updateBookingPDRequestStatus(dialog.pdValue!!)
            LiveDataObserver(
                9,
                NeedBusDialogCallback(dialog, 0)
            ).let {
                MutableLiveData(true).observe(dialog, it)
            }
        } else if (dialog.syncData.activeBooking.value !is ActiveRequestBooking || response.statusCode != 404) {
            b_2.r(dialog, response)
        } else {
            RideInfoFragment().show(dialog.parentFragmentManager, "")
        }
    }
}

package app.dispatch

import android.support.v4.media.session.b_2
import androidx.fragment.app.FragmentActivity
import app.dialog.MessageDialogFragment
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.data.deleteUser
import com.car.zofeur.server.DataCallBack
import loading.LoadingDialogs
import adapter.BookingRequestAdapter

/** A server response callback; [kind] picks what it does with [target] and [payload]. Kind 13: the logout answer (target the activity, payload the dialog): the user goes, with the windows over the activity.
 * Kind 25: the accept-ride answer (target the request list's adapter, payload the request): on success the accepted ride is fetched as the active booking (DataContainer.activeRide), which closes the request sheet and moves the app to the active booking page. */
class TaskDispatcher(val kind: Int, val target: Any?, val payload: Any?) : DataCallBack<Any?> {
    override fun formatResponse(response: Any?) {
        when (kind) {
            13 -> {
                response as ServerDataa<*>
                val dialog = payload as MessageDialogFragment
                LoadingDialogs.hide(dialog)
                if (response.isSuccess()) {
                    dialog.dismiss()
                    (target as FragmentActivity).deleteUser()
                    // The windows the driver left over the page (the request sheet, the app's prompts) close with him.
                    target.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dismissAllowingStateLoss() }
                    dialog.apiRepository.getUserLogout().value = true
                } else {
                    b_2.r(dialog, response)
                }
            }
            25 -> {
                response as ServerDataa<*>
                val fragment = (target as BookingRequestAdapter).fragment
                LoadingDialogs.hide(fragment)
                if (response.isSuccess()) {
                    fragment.appData.activeRide()
                } else {
                    b_2.r(fragment, response)
                }
            }
        }
    }
}

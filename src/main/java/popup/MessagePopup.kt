package popup

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData

/**
 * The settings error popup (SettingUtils.showErrorPopup): the message is a string id; OK hides it
 * through the visibility value the caller observes.
 */
class MessagePopup(
    val visible: MutableLiveData<Boolean>,
    val activity: Activity,
    val cancelable: Boolean,
    val message: Int
) {
    private var dialog: AlertDialog? = null

    fun onVisibilityChanged(show: Boolean?) {
        if (show == true) {
            if (dialog == null) dialog = AlertDialog.Builder(activity).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok) { _, _ -> visible.value = false }.show()
        } else {
            dialog?.dismiss()
            dialog = null
        }
    }
}

package popup

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.dialog.MessageDialogLambda

/**
 * The settings error popup (SettingUtils.showErrorPopup): the message is a string id, shown by the
 * app's message dialog (MessageDialogLambda, PermissionDialogFragment tagged "Message").
 */
class MessagePopup(
    val visible: MutableLiveData<Boolean>,
    val activity: Activity,
    val cancelable: Boolean,
    val message: Int
) {
    @Suppress("UNCHECKED_CAST")
    fun onVisibilityChanged(show: Boolean?) {
        MessageDialogLambda(visible as MutableLiveData<Boolean?>, activity as FragmentActivity, cancelable, message).invoke(show)
    }
}

// Forwards to the app's messages: f pairs first non-null values; r/s show a server response's message, t a text resource in the app's message dialog.
package android.support.v4.media.session

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.car.zofeur.data.ServerDataa

object b_2 {
    @JvmStatic fun r(fragment: Fragment, response: Any?) {
        fragment.activity?.let { s(it, response) }
    }

    @JvmStatic fun s(context: Context, response: Any?) {
        Toast.makeText(context, (response as ServerDataa<*>).message, Toast.LENGTH_LONG).show()
    }

    /** t: the app's message dialog (PermissionDialogFragment, tagged "Message"), which sends a permission's prompt on to the settings. */
    @JvmStatic fun t(context: Context, textId: Int) {
        popup.MessagePopup(androidx.lifecycle.MutableLiveData(true), context as android.app.Activity, true, textId).onVisibilityChanged(true)
    }

    /** f: the first non-null of two values paired with the first non-null of two others (a chat profile image's file and URL). */
    @JvmStatic fun f(a: Any?, b: Any?, c: Any?, d: Any?): Pair<Any?, Any?> = Pair(a ?: b, c ?: d)
}

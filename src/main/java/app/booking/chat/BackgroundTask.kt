package app.booking.chat

import android.app.Activity
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import app.dialog.AppUpdateFragment
import com.car.zofeur.MainActivity
import com.car.zofeur.R
import com.car.zofeur.booking_util.DispatchCallback
import com.car.zofeur.data.DataContainer
import com.google.android.gms.internal.measurement.P1_2
import java.io.IOException
import java.util.concurrent.Executor

/**
 * One Runnable for several jobs. kind picks the branch and the type target is cast to, and flag is
 * its one boolean input. A target of the wrong type throws ClassCastException in run.
 * Only the app's kind 4 (the update prompt) is kept; the R8-merged library kinds and the ones no
 * caller builds were cut.
 */
class BackgroundTask private constructor(
    val kind: Int,
    val target: Any?,
    val flag: Boolean
) : Runnable {

    /**
     * Leaves flag false.
     */
    constructor(target: Any?, kind: Int) : this(kind, target, false)

    constructor(target: Any?, flag: Boolean, kind: Int) : this(kind, target, flag)

    override fun run() {
        when (kind) {
            // Kind 4 logs and returns if target is not a MainActivity.
            4 -> {
                val activity = target as FragmentActivity
                var appData: DataContainer? = null
                try {
                    appData = (activity as MainActivity).appData
                } catch (e3: Exception) {
                    e3.printStackTrace()
                    return
                }

                val showPopup = flag
                try {
                    // No dialog is shown when one tagged updateDialog already exists, or when flag
                    // is false and isUpdatePopup is set.
                    if ((!showPopup && appData!!.isUpdatePopup) ||
                        (activity as MainActivity).supportFragmentManager
                            .findFragmentByTag("updateDialog") != null
                    ) {
                        return
                    }
                    val dialog = AppUpdateFragment()
                    val bundle = Bundle()
                    // flag goes into the arguments under the string resource key.
                    bundle.putBoolean(activity.getString(R.string.appup_receiver_name_Update), showPopup)
                    dialog.setArguments(bundle)
                    dialog.show((activity as MainActivity).supportFragmentManager, "updateDialog")
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }
    }
}

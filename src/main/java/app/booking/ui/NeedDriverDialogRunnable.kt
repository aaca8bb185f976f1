/*
 * Shows the NeedBusDialog from MainActivity at most once per burst of identical requests. Each run
 * checks and then overwrites the time and request kept in d_2's shared fields. It shows the dialog
 * only when no "NeedDriver" fragment exists, and it does so through a LiveData observer tied to
 * the activity.
 */
package app.booking.ui

import androidx.lifecycle.MutableLiveData
import app.black.LiveDataObserver
import com.bumptech.glide.d_2
import com.car.zofeur.MainActivity
import java.util.concurrent.TimeUnit

internal class NeedDriverDialogRunnable(
    private val request: String,
    private val activity: MainActivity,
    private val endShift: Boolean,
    private val vallaRix: Boolean
) : Runnable {

    override fun run() {
        val now = System.currentTimeMillis()
        val elapsed = now - d_2.d

        // Ignore the same request repeated within two seconds
        val shouldShow =
            TimeUnit.MILLISECONDS.toSeconds(elapsed) >= 2 ||
                    !d_2.c.equals(request, false)

        // toSeconds truncates. A repeat of the same request after 1999 ms gives 1 and is skipped,
        // while one after 2000 ms gives 2 and passes.
        if (!shouldShow) return

        // The time and request are recorded before the fragment check, so a skip caused by an
        // existing dialog still restarts the window.
        d_2.d = now
        d_2.c = request

        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.findFragmentByTag("NeedDriver") == null) {
            try {
                // Observing a LiveData that already holds true delivers once the activity is at
                // least started. This delays showing the dialog until then.
                val showTrigger = MutableLiveData<Any?>(true)
                val observerCollector = LiveDataObserver(
                    9,
                    NeedDriverShowLambda(
                        showTrigger,
                        activity,
                        endShift,
                        request,
                        vallaRix
                    )
                )
                showTrigger.observe(activity, observerCollector)
            } catch (throwable: Exception) {
                throwable.printStackTrace()
            }
        }
    }
}

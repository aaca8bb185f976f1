/*
 * Observes a LiveData that is created already holding true, scoped to the given activity's
 * lifecycle. Each value goes through a FunctionObserver wrapping a MultiCaseLambda built from both
 * activities, the saved state and that same LiveData.
 */
package app.dialog

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.booking.chat.FunctionObserver
import app.chat.events.MultiCaseLambda
import com.car.zofeur.MainActivity

class MainActivityReadyCollector(
    private val activity: MainActivity,
    private val mainActivity: MainActivity,
    private val savedState: Bundle?,
) {
    fun collect() {
        // The LiveData starts with a value, so the observer gets true as soon as the activity is
        // at least STARTED, and nothing in this method posts to it again.
        val obs: LiveData<Boolean> = MutableLiveData(true)
        obs.observe(
            activity,
            FunctionObserver(
                26,
                MultiCaseLambda(
                    mainActivity,
                    savedState,
                    obs,
                    activity,
                    2,
                )::invoke,
            ),
        )
    }
}

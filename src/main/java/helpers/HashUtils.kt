package helpers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

object HashUtils {
    // Visible means the activity is in the foreground (resumed).
    fun isActivityVisible(activity: LifecycleOwner): Boolean =
        activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
}

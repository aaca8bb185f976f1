package ui

import android.app.Activity
import android.widget.Toast

/**
 * Shows a string resource as a toast on the activity's UI thread; the flag picks the long length.
 */
class ShowMessageRunnable(val activity: Activity, val message: Int, val isLong: Boolean) : Runnable {
    override fun run() {
        Toast.makeText(activity, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}

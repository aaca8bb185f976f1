// Forwards to androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale.
package permissionprompts

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionPrompts {
    @JvmStatic fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}

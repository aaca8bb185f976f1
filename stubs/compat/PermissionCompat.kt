// Forwards to androidx.core.content.ContextCompat.checkSelfPermission.
package compat

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionCompat {
    @JvmStatic fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}

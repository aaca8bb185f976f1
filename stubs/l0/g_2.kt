// Forwards to androidx.core.content.ContextCompat (a = checkSelfPermission, c = getColorStateList, d = getMainExecutor).
package l0

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

object g_2 {
    @JvmStatic fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
    @JvmStatic fun c(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)
    @JvmStatic fun d(context: Context): Executor = ContextCompat.getMainExecutor(context)
}

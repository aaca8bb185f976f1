// Forwards to androidx.core.content.ContextCompat (b = getSystemService).
package l0

import android.content.Context
import androidx.core.content.ContextCompat

object b_2 {
    @JvmStatic fun <T : Any> b(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)
}

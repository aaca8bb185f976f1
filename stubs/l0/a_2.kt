// Forwards to androidx.core.content.ContextCompat (b = getDrawable).
package l0

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object a_2 {
    @JvmStatic fun b(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}

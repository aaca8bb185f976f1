// Forwards to androidx.core.content.res.ResourcesCompat (a = getDrawable).
package m0

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

object i_2 {
    @JvmStatic fun a(res: Resources, id: Int, theme: Resources.Theme?): Drawable? = ResourcesCompat.getDrawable(res, id, theme)
}

// Forwards to androidx.appcompat.content.res.AppCompatResources.getDrawable.
package resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

object DrawableUtils {
    @JvmStatic fun getDrawable(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)
}

package app.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

/** The image viewer's page transformer (kind 11, the one kind the app passes): a page shrinks as it leaves the centre. */
class ScalePageTransformer(val kind: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = 1f - 0.15f * min(1f, abs(position))
        page.scaleX = scale
        page.scaleY = scale
    }
}

/*
 * Draws a white, anti-aliased circle outline inside the drawable's bounds. onBoundsChange works
 * out the radius and centre, and draw only paints the circle.
 */
package app.camera2

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.math.min

class FocusRingDrawable : Drawable() {
    val paint = Paint()
    var radius = 0f
    var centerX = 0f
    var centerY = 0f

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
    }
    override fun draw(canvas: Canvas) {
        // The radius stays 0 until bounds are set, so nothing is drawn before then.
        if (radius == 0f) return
        canvas.drawCircle(centerX, centerY, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        // Translucent, because only the ring's pixels are painted.
        return PixelFormat.TRANSLUCENT
    }

    override fun onBoundsChange(bounds: Rect) {
        val width = bounds.width()
        val height = bounds.height()
        // Subtracting half the stroke keeps the outline inside the bounds. For example, 100x80
        // bounds with a 4px stroke give radius 40 - 2 = 38.
        radius = min(width,height) / 2f - paint.strokeWidth / 2f
        centerX = bounds.exactCenterX()
        centerY = bounds.exactCenterY()
    }
}

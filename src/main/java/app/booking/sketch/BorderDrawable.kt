/*
 * Paints solid strips of one color inside its bounds, one per side whose width is above zero, by
 * moving a single ColorDrawable's bounds before each draw.
 */
package app.booking.sketch

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

internal class BorderDrawable(@ColorInt c: Int) : Drawable() {
	private val color: ColorDrawable = ColorDrawable(c)
	var topBorder = 0f
	var rightBorder = 0f
	var bottomBorder = 0f
	var leftBorder = 0f
	override fun draw(canvas: Canvas) {
		val bounds = bounds
		val left = bounds.left
		val top = bounds.top
		val right = bounds.right
		val bottom = bounds.bottom
		if (leftBorder > 0) {
			// The left strip starts below the top strip, while the right strip spans the full
			// height; fractional widths are truncated, so a width of 2.7 with the left edge at 0
			// ends at 2.
			color.setBounds(left, (top + topBorder).toInt(), (left + leftBorder).toInt(), bottom)
			color.draw(canvas)
		}
		if (topBorder > 0) {
			color.setBounds(left, top, right, (top + topBorder).toInt())
			color.draw(canvas)
		}
		if (rightBorder > 0) {
			color.setBounds((right - rightBorder).toInt(), top, right, bottom)
			color.draw(canvas)
		}
		if (bottomBorder > 0) {
			color.setBounds(left, (bottom - bottomBorder).toInt(), right, bottom)
			color.draw(canvas)
		}
	}

	override fun onStateChange(state: IntArray): Boolean {
		// Redraws on any state change but reports no change in appearance.
		invalidateSelf()
		return false
	}

	override fun setAlpha(alpha: Int) = Unit

	override fun getOpacity(): Int = PixelFormat.TRANSLUCENT


	override fun setColorFilter(colorFilter: ColorFilter?) = Unit
}

package app.booking.sketch

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.R

/**
 * ItemDecoration that adds spacing to the right of RecyclerView items,
 * except for the last item.
 *
 * @param f Fragment to get the spacing dimension resource from.
 */
internal class SpacingItemDecoration(f: Fragment) : RecyclerView.ItemDecoration() {

	/** Spacing in pixels between items. */
	private val spacingPx = f.resources.getDimensionPixelSize(R.dimen.keyline_05dp)

	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State
	) {
		val position = parent.getChildAdapterPosition(view)
		// Every item but the last gets right spacing. A view being removed reports NO_POSITION
		// (-1), so it also gets spacing. Throws if no adapter is set.
		if (position != parent.adapter!!.itemCount - 1) {
			outRect.right = spacingPx
		}
	}
}

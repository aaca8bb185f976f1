package app.ui

import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.booking.ui.ServiceViewHolder
import app.booking.ui.SketchImageAdapter

class ViewTouchHandler(
    val owner: Any,
    val mode: Int
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (mode) {
            // Mode 0 (a spinner popup's touch) is built only by camera library internals kept out of the build.
            else -> {
                val holder = owner as ServiceViewHolder
                requireNotNull(view)
                val state = holder.binding.sketch1.zoomLayout
                // This branch only logs the current zoom and never consumes the touch.
                val msg = "Zoom is ${state.zoom}"
                Log.e(SketchImageAdapter::class.java.simpleName, msg)
                return false
            }
        }
    }
}

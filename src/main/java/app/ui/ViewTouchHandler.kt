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
            0 -> {
                val ctrl = owner as SpinnerPopupController
                var up = event.action == MotionEvent.ACTION_UP
                if (up) {
                    var delta = System.currentTimeMillis() - ctrl.lastTouchTime
                    // An up more than 300 ms after the previous one, or after a clock that moved
                    // backwards, clears touchActive before handleTouchUp runs. A quicker second up
                    // keeps it set.
                    if (delta < 0L || delta > 300L) {
                        ctrl.touchActive = false
                    }
                    ctrl.handleTouchUp()
                    ctrl.touchActive = true
                    ctrl.lastTouchTime = System.currentTimeMillis()
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false
            }
            else -> {
                val holder = owner as ServiceViewHolder
                com.bumptech.glide.c_2.a(view)
                val state = holder.binding.sketch1.zoomLayout
                // This branch only logs the current zoom and never consumes the touch.
                val msg = "Zoom is ${state.zoom}"
                Log.e(SketchImageAdapter::class.java.simpleName, msg)
                return false
            }
        }
    }
}

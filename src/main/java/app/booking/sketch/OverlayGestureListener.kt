/*
 * Long-press hook for overlay gestures that only defers to the default behavior.
 */
package app.booking.sketch

import android.view.GestureDetector
import android.view.MotionEvent

class OverlayGestureListener : GestureDetector.SimpleOnGestureListener() {
    override fun onLongPress(event: MotionEvent) {
        super.onLongPress(event)
    }
}

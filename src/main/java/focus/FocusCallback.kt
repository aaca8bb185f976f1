package focus

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.camera2.CameraControls
import app.camera2.FocusRingDrawable

/** Tap listener of the view finder; [id] 2 shows the focus ring where the finder was tapped. */
class FocusCallback(private val controls: CameraControls, private val id: Int) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val ring = controls.focusPoint
        ring.background = FocusRingDrawable()
        ring.x = e.x - ring.width / 2f
        ring.y = e.y - ring.height / 2f
        ring.visibility = View.VISIBLE
        return true
    }
}

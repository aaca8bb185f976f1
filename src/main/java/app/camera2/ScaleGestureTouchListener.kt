/*
 * Sends preview touches to the scale detector first, and to the gesture detector only while no
 * pinch is in progress.
 */
package app.camera2

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.core.view.GestureDetectorCompat

class ScaleGestureTouchListener(
    val scaleDetector: ScaleGestureDetector,
    val gestureDetector: GestureDetectorCompat
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The scale detector sees every event so it can notice a second finger; during a pinch its
        // result is returned instead.
        val scaleDetectorResponse = scaleDetector.onTouchEvent(event)
        return if (!scaleDetector.isInProgress) gestureDetector.onTouchEvent(event)
        else scaleDetectorResponse
    }
}

package zoom

import android.view.ScaleGestureDetector
import app.camera2.CameraControls
import app.camera2.scaleFactorEmitter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Pinch listener of the view finder; [id] 1 sends each scale step on the controls' zoomFlow. */
class ScaleListener(private val controls: CameraControls, private val id: Int) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        if (id == 1) MainScope().launch { scaleFactorEmitter(controls, detector) }
        return true
    }
}

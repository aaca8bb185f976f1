/*
 * Sends the detector's current scale factor into zoomFlow as a ScaleFactorEvent.
 */
package app.camera2

import android.view.ScaleGestureDetector

suspend fun scaleFactorEmitter(cameraControls: CameraControls, detect: ScaleGestureDetector) {
    cameraControls.zoomFlow.emit(ScaleFactorEvent(detect.scaleFactor))
}

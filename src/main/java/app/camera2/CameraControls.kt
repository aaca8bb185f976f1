/*
 * Holds the camera state that binding code and UI code share as flows: the bound Camera, the
 * ImageCapture use case, the flash mode and a stream of pinch-zoom events. Construction attaches a
 * touch listener to the preview view. Pinch gestures go to ScaleListener and the remaining
 * gestures go to FocusCallback, and both receive this object. The static updateFlashMode turns a
 * flash button's id into an ImageCapture flash constant and saves it as a preference.
 */
package app.camera2

import android.content.Context
import android.view.ScaleGestureDetector
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.view.PreviewView
import androidx.core.view.GestureDetectorCompat
import com.car.zofeur.R
import com.car.zofeur.data.updatePreference
import com.car.zofeur.databinding.CameraFragmentBinding
import com.car.zofeur.fragment.camera.CameraFragment
import com.car.zofeur.util.ConstantKeys
import focus.FocusCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import zoom.ScaleListener

class CameraControls(binding: CameraFragmentBinding, fragment: CameraFragment) {
    val context: Context = fragment.requireContext()
    /**
     * Null until a bind publishes the Camera.
     */
    val camera: MutableStateFlow<Camera?> = MutableStateFlow(null)
    val imageAnalysis: MutableStateFlow<ImageCapture?> = MutableStateFlow(null)
    /**
     * Starts at auto; CameraBindTask reads the value when it builds the capture use case.
     */
    val flashMode = MutableStateFlow(ImageCapture.FLASH_MODE_AUTO)
    val focusPoint: View = binding.focusPoint
    val previewView: PreviewView = binding.viewFinder
    val root: View = binding.root
    /**
     * With no replay or buffer, emit suspends until every subscriber has taken the event, and
     * events sent with no subscriber are lost.
     */
    val zoomFlow = MutableSharedFlow<ScaleFactorEvent>()

    init {
        val gestureDetector = GestureDetectorCompat(context, FocusCallback(this, 2))
        val detector = ScaleGestureDetector(context, ScaleListener(this, 1))
        previewView.setOnTouchListener(ScaleGestureTouchListener(detector, gestureDetector))
    }

    companion object{
        @JvmStatic fun updateFlashMode(view: View) {
            var flashMode: Int? = null
            if (view.id == R.id.flash_auto_button) flashMode = ImageCapture.FLASH_MODE_AUTO
            if (view.id == R.id.flash_on_button) flashMode = ImageCapture.FLASH_MODE_ON
            if (view.id == R.id.flash_off_button) flashMode = ImageCapture.FLASH_MODE_OFF
            if (flashMode != null) view.context.updatePreference(
                ConstantKeys.cameraFlashMode,
                flashMode.toString()
            )
        }
    }
}

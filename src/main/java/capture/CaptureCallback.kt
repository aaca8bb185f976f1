package capture

import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.data.CarSketch
import com.car.zofeur.data.ImageItem
import com.car.zofeur.fragment.camera.CameraFragment
import com.car.zofeur.util.ConstantKeys

/**
 * Result of the capture button ([id] 24): the saved image goes back to the screen that opened the
 * camera under ConstantKeys.imageUrl (a Uri, or its path when imageRefactor is off), and the camera
 * closes. A failed capture only allows the next tap. A sketch mark it was opened for goes back with it.
 */
class CaptureCallback(private val fragment: CameraFragment, private val id: Int) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        Handler(Looper.getMainLooper()).post {
            fragment.isCapturing.value = false
            if (!fragment.isAdded) return@post
            val uri = outputFileResults.savedUri
            val navController = NavHostFragment.findNavController(fragment)
            navController.previousBackStackEntry?.savedStateHandle
                ?.set(ConstantKeys.imageUrl, if (fragment.imageRefactor) uri else uri?.path)
            fragment.arguments?.getParcelable<CarSketch>(ConstantKeys.carSketch)?.let { navController.previousBackStackEntry?.savedStateHandle?.set(ConstantKeys.carSketch, it) }
            // A damage photo (DamageFragment) goes back as the ImageItem of its side.
            fragment.arguments?.getString(ConstantKeys.imageName)?.let { n -> navController.previousBackStackEntry?.savedStateHandle?.set(ConstantKeys.ImageItem, ImageItem().apply { imageName = n; imagePicture = uri?.path ?: "" }) }
            navController.popBackStack()
        }
    }

    override fun onError(exception: ImageCaptureException) {
        exception.printStackTrace()
        Handler(Looper.getMainLooper()).post { fragment.isCapturing.value = false }
    }
}

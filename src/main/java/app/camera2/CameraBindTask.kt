/*
 * Binds the CameraX preview, still-capture and analysis use cases for a CameraFragment, using two
 * runs of the same Runnable. Task 0 waits on the fragment's camera provider future, stores the
 * provider on the fragment, then posts a task-1 instance to the view finder. Task 1 picks a lens
 * and builds each use case at the display's rotation and pixel size. It binds them to the
 * fragment's lifecycle and publishes the results through the fragment's ext flows. The two steps
 * share state only through fragment.cameraProviderHolder, so task 1 relies on task 0 having stored
 * the provider first.
 */
package app.camera2

import analysis.ImageAnalyzer
import android.util.DisplayMetrics
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import com.car.zofeur.fragment.camera.CameraFragment
import java.util.concurrent.Executors
import androidx.navigation.fragment.NavHostFragment

class CameraBindTask(val fragment: CameraFragment, val task: Int) : Runnable {
    private companion object {
        /**
         * Every instance shares this one analysis thread, so frames from successive bindings are
         * analysed one at a time, in order.
         */
        val analysisExecutor = Executors.newSingleThreadExecutor()
    }

    private fun init() {
        // get() blocks the calling thread until the future completes, and a failed future rethrows
        // here wrapped in ExecutionException.
        val cameraProvider = fragment.processCameraProviderFuture.get()
        fragment.cameraProviderHolder = cameraProvider
        // Posting a task-1 instance moves binding onto the view finder's UI thread, after the
        // provider has been stored for it to read.
        fragment.binding.viewFinder.post(CameraBindTask(fragment, 1))
    }

    private fun setupCamera() {
        // Nothing is bound if the fragment has been detached by the time the posted task runs.
        if (fragment.isAdded) {
            val cameraProvider = fragment.cameraProviderHolder
            val hasBackCamera = cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
            // The back lens wins when both exist; with neither lens, or with no stored provider,
            // the method returns without binding or navigating.
            val cameraId = when {
                hasBackCamera -> CameraSelector.LENS_FACING_BACK
                fragment.cameraProviderHolder?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) == true -> CameraSelector.LENS_FACING_FRONT
                else -> return
            }
            val cameraSelector = CameraSelector.Builder().requireLensFacing(cameraId).build()
            // Clears the use cases from any earlier binding before the new set is bound.
            cameraProvider?.unbindAll()

            val navController = NavHostFragment.findNavController(fragment)
            // The display is null while the view finder is not attached to a window, which leaves
            // preview null.
            val preview = fragment.binding.viewFinder.display?.let {
                    val displayMetrics = DisplayMetrics()
                    it.getMetrics(displayMetrics)
                    Preview.Builder()
                        .setTargetRotation(it.rotation)
                        .setTargetResolution(Size(displayMetrics.widthPixels, displayMetrics.heightPixels)).build()
                        .apply {
                            setSurfaceProvider(fragment.binding.viewFinder.surfaceProvider)
                            setSurfaceProvider(fragment.binding.viewFinder.surfaceProvider)
                        }
                }

            // Holds the ImageCapture use case, which is also stored in fragment.camera; its flash
            // mode is read once from ext.flashMode when it is built.
            val imageAnalysis: ImageCapture? = fragment.binding.viewFinder.display?.let {
                val displayMetrics = DisplayMetrics()
                it.getMetrics(displayMetrics)
                fragment.camera = ImageCapture.Builder().setTargetRotation(it.rotation)
                    .setTargetResolution(Size(displayMetrics.widthPixels, displayMetrics.heightPixels))
                    .setFlashMode(fragment.ext.flashMode.value)
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                    .build()
                fragment.camera
            }
            // Without a display neither use case can be built, so navController.popBackStack() runs and
            // nothing is bound.
            if (preview == null || imageAnalysis == null) {
                navController.popBackStack()
                return
            }
            val camera = if (cameraProvider != null) {
                // The capture use case is published before binding, so observers can see it even
                // if bindToLifecycle throws.
                fragment.ext.imageAnalysis.value = imageAnalysis
                val imageCapture = fragment.binding.viewFinder.display!!.let { d ->
                    val displayMetrics = DisplayMetrics()
                    d.getMetrics(displayMetrics)
                    ImageAnalysis.Builder()
                        .setTargetRotation(d.rotation)
                        .setTargetResolution(Size(displayMetrics.widthPixels, displayMetrics.heightPixels))
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .setImageQueueDepth(10)
                        .build()
                        .apply {
                            setAnalyzer(analysisExecutor, ImageAnalyzer(27))
                        }
                }
                // Binding to the fragment as a LifecycleOwner lets CameraX open and close the
                // camera as the fragment starts and stops.
                cameraProvider.bindToLifecycle(fragment, cameraSelector, preview, imageAnalysis ,imageCapture)
            }else{
                null
            }
            // Observers of ext.camera receive the bound Camera only after all three use cases are
            // attached.
            fragment.ext.camera.value = camera
            camera?.cameraInfo
        }
    }

    // 0 loads the camera provider; any other value binds the use cases
    override fun run() {
        when (task) {
            0 -> init()
            else -> setupCamera()
        }
    }
}

/*
 * Shows a live back-camera preview with a photo-capture use case, and binds a data-binding layout
 * to a CameraControls helper, a sketch map, the image name, a title and the flash setting.
 * onCreate starts fetching the camera provider and reads imageRefactor. onCreateView builds the
 * binding and flash-mode observers. onResume calls CameraPermissions.request, and onViewCreated
 * waits for the provider to bind preview and capture to the view lifecycle. The flash mode comes
 * from a stored preference, read once at view creation and again on each later change.
 */
package com.car.zofeur.fragment.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.camera2.CameraControls
import app.camera2.CameraPermissions
import com.car.zofeur.booking_util.getCarImageSketch
import com.car.zofeur.data.getPrefFlow
import com.car.zofeur.data.getPreference
import com.car.zofeur.databinding.CameraFragmentBinding
import com.car.zofeur.util.ConstantKeys
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class CameraFragment : Hilt_CameraFragment() {
    lateinit var binding: CameraFragmentBinding
    @Inject
    lateinit var cameraUtils: CameraPermissions
    lateinit var ext: CameraControls
    lateinit var processCameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Assigned inside the provider listener in onViewCreated, so it stays null until that listener
     * has run.
     */
    @JvmField var photoCapture: ImageCapture? = null
    private var cameraProvider: ProcessCameraProvider? = null
    var cameraProviderHolder: ProcessCameraProvider? = null
    var camera: ImageCapture? = null
    private var imageName: MutableLiveData<String> = MutableLiveData<String>()
    @JvmField val isCapturing = MutableStateFlow(false)
    var imageRefactor = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        // Fetching the provider starts before any view exists, and onViewCreated attaches its
        // listener to this same future, so onCreate must have run first.
        processCameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // Falls back to true when there are no arguments or the key is absent.
        imageRefactor = arguments?.getBoolean(ConstantKeys.imageRefactor, true) ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CameraFragmentBinding.inflate(inflater, container, false)
        // getBoolean without a default yields false for a missing key, so only an explicit true
        // switches the finder to COMPATIBLE mode, which renders through a TextureView.
        if (arguments?.getBoolean(ConstantKeys.potrait) == true)
            binding.viewFinder.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        binding.fragment = this

        // Built after the binding because it receives it, and before the lines below that read
        // ext.flashMode.
        ext = CameraControls(binding, this)
        imageName.value = arguments?.getString(ConstantKeys.imageName)


        binding.sketchMap = MutableStateFlow(getCarImageSketch())
        binding.imageName = imageName
        binding.flashMode = ext.flashMode

        binding.ext = ext
        binding.title = arguments?.getString("title") ?: ""
        binding.lifecycleOwner = viewLifecycleOwner
        // A stored value that does not parse as an Int is skipped. A parsed value goes to the
        // bound flash state and, when ext.imageAnalysis holds an ImageCapture, to that use case as
        // well.
        getPreference(ConstantKeys.cameraFlashMode)?.toIntOrNull()?.let { zoomValue ->
            ext.flashMode.value = zoomValue
            (ext.imageAnalysis.value as ImageCapture?)?.flashMode = zoomValue
        }
        // Stops with the view lifecycle. Null emissions are ignored, so the flash mode keeps its
        // last value.
        getPrefFlow(ConstantKeys.cameraFlashMode).asLiveData().observe(viewLifecycleOwner, {
            if (it != null)
                ext.flashMode.value = it.toInt()
        })

        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the request repeats each time the user returns to this screen.
        cameraUtils.request()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        processCameraProviderFuture.addListener(
            {
                // The listener runs only after the future has completed, so get returns at once,
                // and it runs on the main executor.
                val cameraProvider = processCameraProviderFuture.get()
                this.cameraProvider = cameraProvider
                val preview = Preview.Builder().build()
                val imageCapture = ImageCapture.Builder().build()
                this.photoCapture = imageCapture
                preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                // Select back camera as a default
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                try {
                    // Clears use cases bound earlier, for example by a previous view of this
                    // fragment. The new ones are then tied to viewLifecycleOwner, so the camera is
                    // released when the view is destroyed.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(
                        viewLifecycleOwner,
                        cameraSelector, preview, imageCapture
                    )
                } catch (e: Exception) {
                    // A binding failure is only printed. The preview stays empty, while
                    // photoCapture still holds the unbound capture use case.
                    e.printStackTrace()
                }
            },
            ContextCompat.getMainExecutor(requireContext())
        )

    }


}

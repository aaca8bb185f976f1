package app.handlers

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.car.zofeur.R
import com.car.zofeur.databinding.ImagePickerDialogBinding
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.FileUtils
import com.car.zofeur.util.ImageUtil
import sheet.ActiveRequestFragment
import androidx.fragment.app.setFragmentResult

/**
 * Fragment result listeners for this key receive the copied arguments plus the image path,
 * delivered just before the dialog closes.
 */
class ImagePickerDialog : ActiveRequestFragment(), View.OnClickListener,
    ActivityResultCallback<Uri?> {

    /**
     * Path returned when the camera intent is sent. It is saved in onSaveInstanceState and
     * restored in onCreate, so the camera result can still find the file if the dialog was
     * recreated meanwhile.
     */
    private var capturedImagePath: String? = null
    /**
     * Last clicked view. onRequestPermissionsResult replays it, so a click that needed a
     * permission runs again once the user answers.
     */
    private var pendingView : View? = null
    lateinit var getImageUri: ActivityResultLauncher<String>

    // Registered with a callback that ignores the result.
    private val emptyRequest = registerForActivityResult(PickerContract<android.content.Intent, Any?>(3)) { result ->

    }

    private val cameraRequest = registerForActivityResult(PickerContract<android.content.Intent, Boolean>(4)) {
        // The image is delivered only when the result is true and a path was recorded; a cancel or
        // a lost path just closes the dialog.
        if (it == true && !capturedImagePath.isNullOrEmpty()) {
            deliverImage(capturedImagePath!!)
        } else {
            dismiss()
        }
    }

    override fun onClick(view: View) {
        pendingView = view
        when (view.id) {
            R.id.iv_close -> dismiss()
            R.id.ll_images -> getImageUri.launch("")
            else -> capturedImagePath = FileUtils.dispatchTakePictureIntent(this,cameraRequest)
        }
    }

    override fun onActivityResult(result: Uri?) {
        // A null result, such as a cancelled pick, leaves the dialog open. A uri with no
        // resolvable file name is ignored the same way.
        result?.let {

            ImageUtil.getFileNameFromUri(this, it)?.let { it1 ->

                deliverImage(it1)

            }
        }
    }

    fun deliverImage(image: String)
    {
        val imagePath = ImageUtil.formatPickImage(this, image)

        // Copying the arguments returns whatever the caller passed in, alongside the path, without
        // changing the fragment's own arguments.
        val bundle = arguments?.let { Bundle(it) } ?: Bundle()

        bundle.putString(ConstantKeys.ImagePath, imagePath)

        this.setFragmentResult(ConstantKeys.DialogResponse, bundle)

        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let {
            capturedImagePath = savedInstanceState.getString(ConstantKeys.ImageUrl)
        }
        // Registration happens in onCreate, before the fragment starts, and this dialog is the
        // callback that receives the picked uri.
        getImageUri = registerForActivityResult(PickerContract(0), this)

        val resover = requireContext().contentResolver
        val mime = MimeTypeMap.getSingleton()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding: ImagePickerDialogBinding =
            ImagePickerDialogBinding.inflate(inflater, container, false)
        binding.llImages.setOnClickListener(this)
        binding.llCamera.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)


        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        pendingView?.let { onClick(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (capturedImagePath != null) {
            outState.putString(ConstantKeys.ImageUrl, capturedImagePath)
        }
    }
}

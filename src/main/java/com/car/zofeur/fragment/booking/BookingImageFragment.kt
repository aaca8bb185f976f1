package com.car.zofeur.fragment.booking

import adapter.BookingImageAdapter
import adapter.BookingImagesAdapter
import app.booking.ui.BookingImageCallback
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingImageUtils
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.ConfigUtil
import com.car.zofeur.data.SyncData
import com.car.zofeur.databinding.ImageUploadBinding5 as ImageUploadBinding
import com.car.zofeur.fragment.booking.model.ImageUploadModel
import com.car.zofeur.util.ConstantKeys
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf

@AndroidEntryPoint
class BookingImageFragment : Hilt_BookingImageFragment() {

    lateinit var binding: ImageUploadBinding

    /**
     * scoped to the activity, so the image state outlives this fragment's view and is shared with
     * any fragment of the same activity that requests the model the same way.
     */
    val imageUploadModel: ImageUploadModel by viewModels(
        ownerProducer = {
            requireActivity()
        }
    )

    @Inject
    lateinit var configUtil: ConfigUtil

    @Inject
    lateinit var bookingImageUtils: BookingImageUtils

    @Inject
    lateinit var bookingUtils: BookingUtils

    @Inject
    lateinit var syncData: SyncData

    /**
     * opens the image sheet for the given image side when it has no image yet or was altered
     */
    fun showImageDialog(imageName: String, isAltered: Boolean) {
        if (imageUploadModel.imageSideName.value != imageName)  //for when image altered then that needs to be observed so updating value
        {
            imageUploadModel.imageSideName.value = imageName
        }
        // the sheet opens only when this side has no image yet or the caller marks it altered, so
        // tapping a side that already has an image does nothing.
        if (imageUploadModel.imageValueSize(imageName) == null || isAltered) {
            NavHostFragment.findNavController(this)
                .navigate(
                    R.id.imagesheet2,
                    bundleOf(
                        Pair(
                            ConstantKeys.ImageName, imageName
                        )
                    ),
                    null
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Observe the image URL passed back through the back stack entry
        NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Uri?>(ConstantKeys.ImageUrl)!!
            .observe(viewLifecycleOwner) { uri ->
                // Update the view model with the URI
                uri?.let {
                    // a null uri is ignored, so a cleared result never removes an image already
                    // held by the model.
                    imageUploadModel.updateImageWithUri(it)
                }
            }

        viewLifecycleOwner.lifecycleScope.launch {
            // this collector is tied to the view's lifecycle, so it stops when the view is
            // destroyed.
            bookingUtils.bookingImageEvent.collect { }
        }

        // The picture the image sheet (ImagePickerDialog) hands back joins its side, then the next empty side is chosen
        parentFragmentManager.setFragmentResultListener(ConstantKeys.DialogResponse, viewLifecycleOwner) { _, result ->
            result.getString(ConstantKeys.ImagePath)?.let { imageUploadModel.lastImage = it; BookingImageCallback(this, 0)(result.getString(ConstantKeys.ImageName) ?: return@let) }
        }

        // Use DataBindingUtil to inflate the layout and bind it to the model
        binding = ImageUploadBinding.inflate(inflater, container, false).apply {
            fragment = this@BookingImageFragment
            imageNotes.imeOptions = EditorInfo.IME_ACTION_DONE
            // setting the raw type without the multi-line flag makes the keyboard show the done
            // action, while the view's own line handling from the layout stays as it is.
            imageNotes.setRawInputType(InputType.TYPE_CLASS_TEXT)

            mediaList.adapter = BookingImageAdapter(this@BookingImageFragment, mediaList)

            bookingGalleryList.adapter = BookingImagesAdapter(this@BookingImageFragment, bookingGalleryList)
            viewModel = imageUploadModel
            // bound views follow the view lifecycle, so updates stop once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        // Observe the image side name
        imageUploadModel.imageSideName.asLiveData().observe(viewLifecycleOwner, Observer { imageside ->
            imageside?.let { BookingImageCallback(this, 1)(it) }
        })
        return binding.root
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // runs on every save of instance state, for example when the app goes to the background or
        // the configuration changes.
        imageUploadModel.saveData()  //saving data
    }
}

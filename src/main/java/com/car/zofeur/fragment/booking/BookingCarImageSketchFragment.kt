/*
 * Lets the user add car images and sketch marks for a booking, and shows upload progress.
 * onCreateView registers the picker-dialog listener and passes the back stack's saved state to
 * ImageSketchUploadModel. It also starts a collector that merges upload states with the
 * agreement-as-service flag, then inflates the layout with two adapters that share that model.
 * Each collected state either redraws the sketch rows, adds uploaded images, shows an error, opens
 * the picker or moves isLoading. onViewCreated starts CarImageSketchObserver in the view's scope.
 */
package com.car.zofeur.fragment.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.car.zofeur.booking_util.BookingImageUtils
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.ConfigUtil
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.SyncData
import com.car.zofeur.database.UtilDAO
import com.car.zofeur.databinding.ImageSketchBinding
import com.car.zofeur.fragment.booking.model.ImageSketchUploadModel
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import app.booking.ui.SketchImageAdapter
import app.booking.ui.SketchAdapter
import app.booking.ui.CarImageSketchObserver
import app.handlers.ImagePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BookingCarImageSketchFragment : Hilt_BookingCarImageSketchFragment() {
    @Inject
    lateinit var sharedPref: ConfigUtil

    @Inject
    lateinit var formUtils: BookingImageUtils

    @Inject
    lateinit var dbHelper: UtilDAO

    @Inject
    lateinit var formRepository: ApiRepository

    @Inject
    lateinit var metaUtils: MetaDataUtils

    @Inject
    lateinit var quoteDetails: BookingUtils

    @Inject
    lateinit var formSyncData: SyncData

    lateinit var binding: ImageSketchBinding
    /**
     * Tag under which the picker dialog is shown in the child fragment manager.
     */
    val imageDialogTag = "imageDialog"
    val imageSketchUploadModel by viewModels<ImageSketchUploadModel>()
    /**
     * Lives with the fragment, not the view, so onCreateView resets it to false for each new view.
     */
    val isLoading = MutableStateFlow(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Registered on each onCreateView, and a new listener for the same key replaces the
        // previous one; selection 0 is camera and 1 gallery, and a missing selection reads as 0.
        childFragmentManager.setFragmentResultListener(ConstantKeys.DialogResponse, this) { _, bundle ->
            when (bundle.getInt(KEY_SELECTED)) {
                0 -> imageSketchUploadModel.onCameraClicked(this)
                1 -> imageSketchUploadModel.onGalleryClicked(this)
            }
        }
        // Without a current back stack entry, no saved state reaches the model and addCarSketch is
        // not called.
        findNavController().currentBackStackEntry?.savedStateHandle?.let {
            imageSketchUploadModel.addCarSketch(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on the next
            // start, when combine first delivers the latest values of both flows.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                combine(
                    imageSketchUploadModel.imageUploadState, sharedPref.isAgreementAddedAsServiceObs()
                ) { imageData, isAgreementAdded -> imageData to isAgreementAdded }.collect { stateHolder ->
                    with(stateHolder.first()) {
                        // Loading sets isLoading true, and Success, Error and unlisted states set it
                        // false. Sketch and image-option states leave it unchanged.
                        when (this) {
                            is FormState.ImageSketchState -> setImageURLSketch(getImagePaths())
                            is FormState.Error -> {
                                isLoading.value = false
                                error.showToast(this@BookingCarImageSketchFragment)
                            }
                            is FormState.Loading -> isLoading.value = true
                            is FormState.Success -> {
                                isLoading.value = false
                                (binding.includedLayout.adapter as SketchImageAdapter?)?.addImages(this.data)
                            }
                            is FormState.ImageOptionLoadingState -> showImageDialog(this.link)
                            else -> isLoading.value = false
                        }
                    }
                }
            }
        }

        binding = ImageSketchBinding.inflate(inflater, container, false).also {
            it.fragment = this
            // Vertical scrolling is turned off for this list, so it does not scroll by itself in
            // that direction.
            it.includedLayout.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

            }
            // Both adapters get the same ImageSketchUploadModel that the collector reads states
            // from.
            it.includedLayout.adapter = SketchImageAdapter(this, it.includedLayout, imageSketchUploadModel)
            it.adapter = SketchAdapter(this, imageSketchUploadModel, it.previewImages)
            it.viewModel = imageSketchUploadModel
            it.lifecycleOwner = viewLifecycleOwner
        }

        // Cleared after inflation so that a true value left from an earlier view does not carry
        // into this one.
        isLoading.value = false
        return binding.root
    }

    /**
     * The observer is invoked with the view's coroutine scope, so it is cancelled when the view is
     * destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The booking's upload status pops this page once it names another step.
        viewLifecycleOwner.lifecycleScope.launch { CarImageSketchObserver(this@BookingCarImageSketchFragment)(this) }
    }

    /**
     * Same picker as the upload flow uses: a null link opens it without arguments.
     */
    private fun showImageDialog(link: String?) {
        ImagePickerDialog().apply {
            if (link != null) arguments = bundleOf(ConstantKeys.ImageUrl to link)
        }.show(childFragmentManager, imageDialogTag)
    }


    /** The sketch images were saved at these paths; the sketch rows are drawn again to show them. */
    private fun setImageURLSketch(imagePaths: List<String>) {
        // imagePaths is not read here; every row is rebound, not only the changed ones.
        binding.includedLayout.adapter?.notifyDataSetChanged()
    }
}

/*
 * Shows the agreement form as a list and handles picking and uploading images for it. onCreate
 * routes picker-dialog answers to ImageUploadModel. onCreateView starts two collectors in the
 * view's scope, then inflates the binding with an AgreementFormAdapter. Upload states are merged
 * with AgreementFormModel's deleted-image flag: a finished upload refreshes the adapter's images,
 * and other states go to handleResponse, which shows an error toast or opens the picker again.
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
import com.car.zofeur.booking_util.BookingImageUtils
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.SyncData
import com.car.zofeur.databinding.BookingAgreementFormBinding
import com.car.zofeur.fragment.booking.model.AgreementFormModel
import com.car.zofeur.fragment.booking.model.ImageUploadModel
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import app.handlers.ImagePickerDialog
import app.booking.ui.AgreementFormAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.booking.ui.AgreementFormCollector

@AndroidEntryPoint
class BookingAgreementFormFragment : Hilt_BookingAgreementFormFragment() {
    @Inject
    lateinit var imageUtils: BookingImageUtils

    @Inject
    lateinit var syncData: SyncData

    @Inject
    lateinit var formRepository: ApiRepository

    @Inject
    lateinit var bookingDetails: BookingUtils

    @Inject
    lateinit var formUtils: BookingImageUtils


    val imageUploadModel by viewModels<ImageUploadModel>()

    val agreementFormModel by viewModels<AgreementFormModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Selection 0 starts the camera and 1 the gallery; a bundle without KEY_SELECTED reads as
        // 0 and takes the camera branch, and any other value does nothing.
        childFragmentManager.setFragmentResultListener(ConstantKeys.DialogResponse, this) { _, bundle ->
            when (bundle.getInt(KEY_SELECTED)) {
                0 -> imageUploadModel.onCameraClicked(this)
                1 -> imageUploadModel.onGalleryClicked(this)
            }

        }
    }

    /**
     * A null link opens the picker with no arguments; the dialog is shown under an empty tag.
     */
    fun showImageDialog(link: String?) {
        ImagePickerDialog().apply {
            if (link != null) arguments = bundleOf(ConstantKeys.ImageUrl to link)
        }.show(childFragmentManager, "")
    }

    /**
     * Set once the layout is inflated in onCreateView; the upload collector reads it with safe
     * calls, so a null binding or adapter skips the refresh.
     */
    var binding: BookingAgreementFormBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view lifecycle reaches CREATED and is cancelled
            // when the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // combine emits the latest pair whenever either flow emits, so a change to the
                // delete flag also handles the current upload state again.
                combine(imageUploadModel.imageUploadState, agreementFormModel.deletedImage) { image, isDelete ->
                    Pair(image, isDelete)
                }.collect {
                    // Only a false delete flag lets the state through; true or null drops it.
                    if (it.second == false) when (val state = it.first()) {
                        is FormState.LoadingState.Success -> (binding?.agreementFormList?.adapter as AgreementFormAdapter?)?.refreshImageAdapter(
                            state.data
                        )
                        else -> handleResponse(state, requireContext())
                    }


                }
            }
        }
        // Runs in the view's scope, so it is cancelled with the view and started again for the
        // next one.
        viewLifecycleOwner.lifecycleScope.launch { AgreementFormCollector(this@BookingAgreementFormFragment).collect() }
        binding = BookingAgreementFormBinding.inflate(inflater, container, false).also {
            it.fragment = this
            it.agreementFormList.adapter = AgreementFormAdapter(this, it.agreementFormList)
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    /** States other than a finished upload: an error is shown as a toast, an image option opens the picker. */
    fun handleResponse(state: FormState, context: android.content.Context) {
        // The collector matches Success before it calls here, so Success lands in the empty branch
        // along with every other unlisted state.
        when (state) {
            is FormState.Error -> android.widget.Toast.makeText(context, state.error.message, android.widget.Toast.LENGTH_LONG).show()
            is FormState.ImageOptionLoadingState -> showImageDialog(state.link)
            else -> {}
        }
    }
}

/*
 * Shows the rental agreement's document list and lets each document's front or back image be
 * previewed or captured. openDocumentPreview opens the child ImageViewerDialogFragment when the
 * tapped side already has a URL, and navigates to the camera destination when it does not. Images
 * come back through two routes: a child fragment result in onCreate and the back stack entry's
 * savedStateHandle in onCreateView. Both pass the URL to viewModel.setDocumentImage. A collector
 * on rentalAgreementDocumentImageUpload closes the screen and marks the agreement confirmed once
 * the upload flag turns true.
 */
package com.car.zofeur.fragment.booking

import adapter.RentalAgreementAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.RentalAgreementDocument
import com.car.zofeur.databinding.RentalAgreementBinding
import com.car.zofeur.fragment.booking.model.RentalAgreementViewModel
import com.car.zofeur.util.ConstantKeys
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.ImageViewerDialogFragment
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class RentalAgreementFragment : Hilt_RentalAgreementFragment() {
    val viewModel by viewModels<RentalAgreementViewModel>()

    @Inject
    lateinit var bookingUtils: BookingUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on childFragmentManager because the image viewer dialog is shown there.
        // Results it sends under DialogResponse arrive here, and an absent ImageUrl is ignored.
        childFragmentManager.setFragmentResultListener(
            ConstantKeys.DialogResponse,
            this
        ) { _, result ->
            result.getString(ConstantKeys.ImageUrl)?.let { viewModel.setDocumentImage(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = RentalAgreementBinding.inflate(inflater, container, false)
        binding.model = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        val navBackStackEntry = findNavController().currentBackStackEntry
        val savedStateHandle = navBackStackEntry?.savedStateHandle
        val currentImage =
            savedStateHandle?.getLiveData<String?>(ConstantKeys.ImageUrl)

        // checkNotNull throws if there is no current back stack entry. The camera destination
        // writes its image URL into this handle.
        checkNotNull(currentImage).observe(viewLifecycleOwner, Observer { result ->
            if (result != null) {
                viewModel.setDocumentImage(result)
                // Resetting the key to null consumes the URL so that a later re-observe, such as
                // after a view recreation, does not apply the same image again.
                savedStateHandle?.set(ConstantKeys.ImageUrl, null)
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.rentalAgreementDocumentImageUpload.collect {
                // Only a true value acts. The flag is set back to false after navigating up, so a
                // later collection of the same state does not repeat the exit and the
                // confirmation.
                if (it) {
                    findNavController().navigateUp()
                    viewModel.clear()
                    bookingUtils.setIsAgreementConfirmed(true)
                    viewModel.setRentalAgreementDocumentImageUpload(false)
                }
            }
        }

        binding.rentalAgrrementList.adapter =
            RentalAgreementAdapter(this, binding.rentalAgrrementList)

        return binding.root
    }

    fun openDocumentPreview(agreementDocument: RentalAgreementDocument?, view: View?) {
        if (agreementDocument == null) return
        // The view's tag chooses the side. Any tag other than viewModel.front, including a missing
        // one, is treated as the back side.
        val whichDocumentSide = view?.tag as? String
        val bundle = bundleOf()
        val imageUrl =
            if (whichDocumentSide == viewModel.front) agreementDocument.frontDocumentUrl else agreementDocument.backDocumentUrl

        if (imageUrl != null) {
            // Nothing is shown if viewList has no value. Documents with no URL on this side are
            // dropped. For example, front URLs [a, null, c] with c tapped give the list [a, c] and
            // position 1.
            viewModel.viewList.value?.let { list ->
                val imageUrlList = list.map {
                    if (whichDocumentSide == viewModel.front) {
                        it.frontDocumentUrl
                    } else {
                        it.backDocumentUrl
                    }
                }.filterNotNull()
                val selectedImagePosition = imageUrlList.indexOf(imageUrl)

                val imageViewerDialogFragment = ImageViewerDialogFragment()
                val strings = Bundle()
                strings.putStringArrayList(
                    ConstantKeys.ImageList,
                    ArrayList(imageUrlList)
                )

                strings.putInt(
                    ConstantKeys.ImagePosition,
                    selectedImagePosition
                )

                imageViewerDialogFragment.arguments = strings
                imageViewerDialogFragment.show(childFragmentManager, "")
            }
        } else {
            // No image exists yet for this side, so the camera is opened in portrait for it, with
            // the document number as the image name.
            bundle.putString(
                ConstantKeys.ImageName,
                agreementDocument.documentNumber.toString()
            )
            bundle.putString(ConstantKeys.ImageType, whichDocumentSide)
            bundle.putBoolean(ConstantKeys.Potrait, true)
            bundle.putBoolean(ConstantKeys.ImageRefactor, false)
            // Records which document and side the capture is for, so the returned image can be
            // matched to it.
            viewModel.cameraDocument = agreementDocument.documentNumber to whichDocumentSide
            findNavController().navigate(
                R.id.action_agreement_to_camera,
                bundle,
                null
            )
        }
    }

}

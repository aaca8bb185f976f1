/*
 * Bottom sheet that pages through booking images with ImageListAdapter and resizes itself on each
 * resume. The adapter is built in onCreateView and reads this sheet's arguments and injected
 * BookingImageUtils at that point.
 */
package ui.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.car.zofeur.booking_util.BookingImageUtils
import com.car.zofeur.databinding.ImagePagerBinding
import com.car.zofeur.server.ApiRepository
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ImagePreviewSheet : Hilt_ImagePreviewSheet() {

    @Inject
    lateinit var bookingImageUtils: BookingImageUtils

    @Inject
    lateinit var apiRepository : ApiRepository

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ImagePagerBinding = ImagePagerBinding.inflate(inflater, container, false)
        binding.imagePager.adapter = ImageListAdapter(this)
        binding.fragment = this
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The cast and the !! below throw if the dialog is not a BottomSheetDialog or lacks the
        // design_bottom_sheet container.
        val modalBottomSheet = dialog as BottomSheetDialog
        val bottomSheet = modalBottomSheet.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // Sheet takes 70% of the parent fragment's height
        val layoutParams = bottomSheet.layoutParams
        // Integer math truncates: a parent 1234 px tall gives 1234 * 70 = 86380, and 86380 / 100 =
        // 863 px; requireParentFragment throws when the sheet has no parent fragment.
        layoutParams.height = (requireParentFragment().requireView().height * 70) / 100
        bottomSheet.layoutParams = layoutParams
        // This is set on every resume, so the sheet reopens expanded at its new height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    /** The sheet's text action (binding slot 1) closes the sheet. */
    fun onActionClicked() = dismiss()
}

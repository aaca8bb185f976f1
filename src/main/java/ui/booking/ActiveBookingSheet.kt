/*
 * Shows a non-cancelable bottom sheet, expanded on each resume, whose layout is bound to its
 * fragment arguments, and closes it once the after-ride preference matches the active booking. A
 * click on an action resets three preferences keyed by the booking id and writes one of them back.
 * It then navigates to a damage or image screen, or hands off to the parent
 * ActiveBookingFragment's view model.
 */
package ui.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.getPrefFlow
import com.car.zofeur.data.removePref
import com.car.zofeur.data.updatePreference
import com.car.zofeur.databinding.TaskStatusBinding as BottomSheetStatusBinding
import com.car.zofeur.fragment.booking.ActiveBookingFragment
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActiveBookingSheet : Hilt_ActiveBookingSheet(){

    @Inject
    lateinit var apiRepository: ApiRepository

    @Inject
    lateinit var bookingUtils : BookingUtils
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Back presses and outside taps no longer close the sheet, so closing rests on the dismiss
        // calls below.
        isCancelable = false

        lifecycleScope.launch {
            // Collection pauses while the fragment is below STARTED and is cancelled with the
            // fragment's lifecycleScope.
            whenStarted {
                // Close the sheet once the after-ride flag is stored for the active booking
                getPrefFlow(ConstantKeys.AfterRide).collectLatest {
                    // With no active booking the nullable id becomes the string "null", so only
                    // that stored value would dismiss the sheet.
                    if (it == bookingUtils.activeBooking.value?.id.toString()) {
                        dismiss()
                    }
                }
            }
        }
        val binding: BottomSheetStatusBinding = BottomSheetStatusBinding.inflate(inflater, container, false)
        binding.apply {
            // requireArguments throws when the sheet has no arguments; a missing list reads as
            // null and missing booleans read as false.
            array = requireArguments().getStringArrayList(ConstantKeys.RemainingDamageImages)
            allCompleted = requireArguments().getBoolean(ConstantKeys.RemainingImages)
            titleMessage = requireArguments().getString(ConstantKeys.DailogMessage)
            hide = requireArguments().getBoolean(ConstantKeys.AfterRide)
            fragment = this@ActiveBookingSheet
            executePendingBindings()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // BottomSheetBehavior.from throws if the root's parent carries no BottomSheetBehavior.
        val view: View = requireView().parent as View
        val behavior = BottomSheetBehavior.from(view)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun onActionClick(clickView: View) {
        // YES (new damages during the ride) is the acknowledge action.
        val isAcknowleged = clickView.id == R.id.textView44
        bookingUtils.activeBooking.value?.id?.toString()?.let { id ->
            removePref(ConstantKeys.AcknowledgeCarDamageSketches, id)
            removePref(ConstantKeys.ByPassImageSketches, id)
            removePref(ConstantKeys.AfterRide, id)

            // The acknowledge click wins over the pickup check; only the else branch yields null,
            // which selects the view-model path below instead of navigation.
            val codeBundlePair = when {
                isAcknowleged -> {
                    updatePreference(ConstantKeys.AcknowledgeCarDamageSketches, id)
                    Pair(R.id.handleDamage, bundleOf())
                }

                bookingUtils.customerDirectionPickup() -> {
                    updatePreference(ConstantKeys.ByPassImageSketches, id)
                    Pair(ConstantKeys.ImageFrontSeatFragment, bundleOf())
                }

                else -> {
                    // This write also makes the collector in onCreateView match and dismiss the
                    // sheet.
                    updatePreference(ConstantKeys.AfterRide, id)
                    dismiss()
                    null
                }
            }

            (parentFragment as ActiveBookingFragment).apply {
                codeBundlePair?.let {
                    this@ActiveBookingSheet.findNavController().navigate(it.first, null, null)
                } ?: run {
                    requestViewModel.performAction(this, false)
                    this@ActiveBookingSheet.dismiss()
                }
            }
        }
    }
}

/*
 * Bottom sheet dialog that shows the remaining damage images and a message, both taken from its
 * arguments, and reports which option the user picked. onResume forces the sheet fully open. A
 * click copies the arguments, adds the response keys and delivers them in one of two ways. They go
 * into the current back stack entry's savedStateHandle when the current destination is
 * ConfirmCarDamageSketches, and otherwise become a fragment result under DialogResponse. The
 * dialog then dismisses itself.
 */
package app.booking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.databinding.DamageConfirmDialogBinding
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DamageConfirmDialog : Hilt_DamageConfirmDialog() {

    @Inject
    lateinit var bookingUtils: BookingUtils

    @Inject
    lateinit var apiRepository: ApiRepository

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val binding = DamageConfirmDialogBinding.inflate(inflater, group, false)
        // requireArguments throws IllegalStateException if the dialog has no arguments. A missing
        // boolean key reads as false.
        binding.array = requireArguments().getStringArrayList(ConstantKeys.RemainingDamageImages)
        binding.allCompleted = requireArguments().getBoolean(ConstantKeys.RemainingImages)
        binding.titleMessage = requireArguments().getString(ConstantKeys.DailogMessage)
        binding.hide = requireArguments().getBoolean(ConstantKeys.AfterRide)
        binding.fragment = this
        binding.executePendingBindings()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // BottomSheetBehavior.from throws IllegalArgumentException unless this view's parent
        // carries a BottomSheetBehavior.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun onDamageOptionClicked(view: View) {
        if (view !is TextView) {
            return
        }

        // Starts from a copy of the arguments, so the receiver gets the original inputs along with
        // the answer.
        val bundle = Bundle(requireArguments())
        bundle.putString(
            ConstantKeys.DialogResponse,
            ConstantKeys.CarImageRemaing
        )
        // DialogValue and DamageAccepted are both true only when the clicked view is noAccept. Any
        // other TextView sets both to false.
        bundle.putBoolean(
            ConstantKeys.DialogValue,
            view.getId() == R.id.noAccept
        )
        bundle.putBoolean(
            ConstantKeys.DamageAccepted,
            view.getId() == R.id.noAccept
        )

        val navController = findNavController()
        val currentDestination = navController.currentDestination

        if (
            currentDestination != null && currentDestination.id == ConstantKeys.ConfirmCarDamageSketches
        ) {

            // With no back stack entry, this returns before dismiss, so the dialog stays open.
            val currentBackStackEntry = navController.currentBackStackEntry ?: return
            val savedStateHandle = currentBackStackEntry.savedStateHandle ?: return

            for (key in bundle.keySet()) {
                // Each key is written separately, so observers of a single key see it.
                savedStateHandle.set(key, bundle[key])
            }
        } else {
            setFragmentResult(
                ConstantKeys.DialogResponse,
                bundle
            )
        }

        // Any exception from dismiss is swallowed. The result has already been delivered by then.
        try {
            dismiss()
        }catch (_: Exception){

        }
    }
}

/*
 * A bottom-sheet dialog that asks whether a pickup is needed and acts on the user's button choice.
 * onCreateView reads the mode flags from the arguments and binds the layout to live driver,
 * location and booking data. It then keeps watching pdDetailLive and activeBookingLive, and
 * dismisses itself when the ride is picked up or the booking disappears. onButtonClick handles
 * every button in a fixed order: driver details first, then the end-of-shift checks, then the
 * vallaRix navigation, then decline, and finally a launch of pdFindUtils.requestPd.
 */
package com.car.zofeur.fragment.booking

import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.booking.ui.DriverListFragment
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.PdFindUtils
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.loginUser
import com.car.zofeur.databinding.NeedBusDialogBinding
import com.car.zofeur.util.ConstantKeys
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sheet.ActiveRequestFragment

@AndroidEntryPoint
class NeedBusDialog : Hilt_NeedBusDialog() {
    @Inject
    lateinit var bookingUtils: BookingUtils

    @Inject
    lateinit var syncData: SyncData

    @Inject
    lateinit var pdFindUtils: PdFindUtils

    /**
     * The PD_KEY argument must be supplied, because the non-null assertion in onCreateView throws
     * if it is missing.
     */
    var pdValue: String? = null
    var vallaRix = false
    /**
     * Starts as false, so reading value!! never sees null. It becomes true once the status is
     * AssignedPd and a customer is active.
     */
    val isPicked = MutableLiveData(false)
    var endShift = false
    /**
     * Holds the coroutine from the last requestPd launch, so repeated taps do not start parallel
     * requests.
     */
    private var requestJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        pdValue = arguments?.getString(ConstantKeys.PD_KEY)!!
        vallaRix = arguments?.getBoolean(ConstantKeys.VallaRix) ?: false
        endShift = arguments?.getBoolean(ConstantKeys.END_SHIFT) ?: false
        // The user can dismiss the dialog with back or an outside touch only in vallaRix mode. In
        // every other mode a button must be pressed.
        isCancelable = vallaRix
        val mainScreenActiveDriver = bookingUtils.pdDetailLive
        val binding = NeedBusDialogBinding.inflate(inflater, container, false)
        binding.assignedPD = mainScreenActiveDriver
        binding.isPicked = isPicked
        binding.vallaRix = vallaRix
        binding.location = syncData.currentLoc.asLiveData()

        // Both entries are lowercased, and so is the status in the observer, which makes the match
        // case-insensitive. A null status stays null and never matches.
        val rideStatus = listOf(
            getString(R.string.pickup).lowercase(),
            ConstantKeys.PD_RIDE_PICKED.lowercase()
        )
        mainScreenActiveDriver.observe(this) { pdDetailModel ->
            if (pdDetailModel != null) {
                // For example, a status of "Pickup" while isPicked is false dismisses the dialog.
                // After isPicked turns true, the same status leaves it open.
                if (pdDetailModel.pdPickDropStatus?.lowercase() in rideStatus && !isPicked.value!!) {
                    closeDialog()
                }
                else {
                    if (pdDetailModel.pdPickDropStatus == ConstantKeys.AssignedPd) {
                        if (bookingUtils.activeBookingCustomer() != null) {
                            isPicked.setValue(true)
                        }
                    }
                }
            }
        }
        // A null booking means there is nothing left to ask about, so the dialog closes.
        syncData.activeBookingLive.observe(this) { booking ->
            if (booking == null) {
                closeDialog()
            }
        }
        // Lets the layout call onButtonClick.
        binding.fragment = this

        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Expand the bottom sheet fully
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    /**
     * Marks the request as PD_NOT_NEED only when no driver is active, and always dismisses.
     */
    private fun resetBooking() {
        if (bookingUtils.activeDriver.value == null) {
            syncData.findPDrequest.value = ConstantKeys.PD_NOT_NEED
        }
        closeDialog()
    }

    fun onButtonClick(v: View) {
        val id = v.id
        if (v.id == R.id.pdDetailBtn) {
            // The tag check stops repeated taps from stacking a second driver list.
            if (childFragmentManager.findFragmentByTag("DriverILstTag")
                == null
            ) {
                val driverListFragment = DriverListFragment()
                driverListFragment.show(
                    childFragmentManager,
                    "DriverILstTag"
                )
            }
            return
        }
        if (endShift) {
            if (id == R.id.noBus) {
                resetBooking()
                return
            }
            // At the end of a shift, any button other than noBus needs a home address. Without
            // one, the pleaseUpdateHomeAddress message is shown and the dialog closes.
            if (loginUser()?.homeAdress == null) {
                activity?.let { b_2.t(it, R.string.pleaseUpdateHomeAddress) }
                closeDialog()
                return
            }
        }
        if (vallaRix) {
            val navController = findNavController()
            // IsPickup is true for noBus and false for any other button.
            val args = bundleOf(ConstantKeys.IsPickup to (id == R.id.noBus))
            navController.navigate(R.id.chooseLocationFragment, args, null)
            closeDialog()
            return
        }
        if (id == R.id.noBus) {
            // The booking status is updated before resetBooking, which may also set findPDrequest.
            bookingUtils.updateBookingPDRequestStatus(ConstantKeys.PD_NOT_NEED)
            resetBooking()
            return
        }
        // Start a new request only when no earlier one is still running
        if (requestJob?.isCompleted != false) {
            requestJob = lifecycleScope.launch {
                pdFindUtils.requestPd(this@NeedBusDialog, v)
            }
        }
    }

    private fun closeDialog() {
        dismiss()
    }
}

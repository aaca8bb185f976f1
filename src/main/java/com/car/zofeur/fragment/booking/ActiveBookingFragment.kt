/*
 * Shows the current booking and routes its damage-photo and ride-end steps. onCreate sets up
 * fragment-level listeners: picker-dialog results, a DamageAccepted flag from the back stack, and
 * two collectors that run while the fragment is started. onCreateView builds the data-bound layout
 * and list adapter from the injected helpers and RequestViewModel. Every image action reads the
 * booking id from mapOperation.activeBooking at the moment of use, so that id is null when no
 * booking is active. The read-only properties at the end expose the injected objects to the
 * adapter, the collectors and RequestViewModel.
 */
package com.car.zofeur.fragment.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import app.booking.active.ActiveBookingController
import app.chat.GroupChatController
import app.chat.BookingChatChannel
import adapter.ActiveBookingAdapter
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.LocationDataUtils
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.getUpdatePref
import com.car.zofeur.databinding.ActiveBookingBinding3 as ActiveBookingBinding
import com.car.zofeur.fragment.booking.model.RequestViewModel
import com.car.zofeur.map.BookingMapOperation
import com.car.zofeur.util.ActivityUtils
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.NavigationUtils
import app.booking.ui.BookingPresenter
import app.booking.ui.activeBookingCollectLambda
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.car.zofeur.R

@AndroidEntryPoint
class ActiveBookingFragment : Hilt_ActiveBookingFragment() {
    @Inject
    lateinit var coreOperations: BookingPresenter

    @Inject
    lateinit var bookingRepository: ActiveBookingController

    @Inject
    lateinit var locationDataUtils: LocationDataUtils

    @Inject
    lateinit var quoteFormRepo: SyncData

    @Inject
    lateinit var quoteDetails: BookingUtils

    @Inject
    lateinit var mapOperation: BookingMapOperation

    val requestViewModel by viewModels<RequestViewModel>()

    @Inject
    lateinit var formHtml: ActivityUtils

    @Inject
    lateinit var navigationUtils: NavigationUtils

    @Inject
    lateinit var documentUtils: GroupChatController

    @Inject
    lateinit var bookingChatChannel: BookingChatChannel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result 0 is camera and 1 is gallery; any other value does nothing.
        // The listener is tied to the fragment, so results are delivered only while it is at least
        // STARTED.
        childFragmentManager.setFragmentResultListener(ConstantKeys.DialogResponse, this) { _, bundle ->
            // The end-ride confirmation (RequestViewModel.performAction) answers with its title.
            if (bundle.getInt("title") == R.string.end_ride_title) return@setFragmentResultListener requestViewModel.rideEndHard(this)
            // Reached only when the result is not the end-ride answer, since that case returns
            // first.
            when (bundle?.getInt(KEY_SELECTED)) {
                0 -> {
                    // The id goes out as a string, e.g. booking 42 as "42", or null with no active
                    // booking; the camera path then always continues with damageShared using the
                    // camera key.
                    documentUtils.onCameraClicked(mapOperation.activeBooking.value?.id?.toString(), MANAGE_DAMAGE_IMAGE)
                    navigationUtils.damageShared(mapOperation.activeBooking, DAMAGE_CAMERA_REDIRECTION_KEY)
                }
                1 -> {
                    documentUtils.onGalleryClicked()
                    // Without the gallery permission nothing is picked here; the gallery key goes
                    // to damageShared instead.
                    if (documentUtils.isImagePermission(this@ActiveBookingFragment, GALLERY)) documentUtils.openGallery(
                        this,
                        requestViewModel,
                        mapOperation.activeBooking.value?.id?.toString(),
                        MANAGE_DAMAGE_IMAGE
                    )
                    else navigationUtils.damageShared(
                        mapOperation.activeBooking,
                        DAMAGE_GALLERY_REDIRECTION_KEY
                    )
                }
            }
        }

        // Observed with the fragment rather than the view as owner, so a true flag set by a later
        // screen reaches reArrangeDamageImage even while the view is rebuilt; with no back stack
        // entry nothing is observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(ConstantKeys.DamageAccepted)
            ?.observe(this) {
                if (it == true) reArrangeDamageImage()
            }
        // launchWhenStarted suspends collection while the fragment is below STARTED and resumes it
        // on the next start.
        // With no active booking left (cancelled, rated) the page goes home.
        lifecycleScope.launchWhenStarted { activeBookingCollectLambda(this@ActiveBookingFragment) }
        // Each value from the job-completion flow is handed to updateStatus together with this
        // fragment.
        lifecycleScope.launchWhenStarted {
            formHtml.collectJobCompletionSharedFlow {
                requestViewModel.updateStatus(this@ActiveBookingFragment, it)
            }
        }
    }


    private fun reArrangeDamageImage() {
        // Both values come from the same booking: id 42 gives folder "42" and id 42; with no
        // booking both are null and are still passed on.
        val folderName = mapOperation.activeBooking.value?.id?.toString()
        val bookingID = mapOperation.activeBooking.value?.id
        documentUtils.downloadImage(folderName, bookingID, DAMAGE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val binding =
            ActiveBookingBinding.inflate(inflater, container, false)
        binding.fragment = this
        binding.btnEnable = coreOperations.value
        binding.booking = mapOperation.activeBookingLive
        binding.model = requestViewModel
        // Setting the view lifecycle owner lets the layout's LiveData bindings, such as
        // activeBookingLive, update with the view and stop with it.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.infoList.adapter = ActiveBookingAdapter(this, binding.infoList)
        // Each stored services-type value becomes a one-property JsonObject under the same key
        // before mapSerices gets it; the observer ends with the view and is added again on each
        // onCreateView.
        getUpdatePref(ConstantKeys.ServicesType).map { JsonObject().apply { addProperty(ConstantKeys.ServicesType, it) } }
            .observe(viewLifecycleOwner) { requestViewModel.mapSerices(it) }

        // The flag is read once, not observed: only a true value already present when the view is
        // created triggers updateStatus(this, true), and a missing entry or handle skips it.
        if (findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
                "solreVanFlowCompleted"
            )?.value == true
        ) requestViewModel.updateStatus(this, true)
        return binding.root
    }

    // The names the adapters, collectors and RequestViewModel read the injected parts by.
    val bookingUtils: BookingUtils get() = quoteDetails
    /**
     * Each getter reads a lateinit field, so calling it before Hilt has injected the fragment
     * throws UninitializedPropertyAccessException.
     */
    val syncData: SyncData get() = quoteFormRepo
    val uiOperations: ActiveBookingController get() = bookingRepository
    val activityUtil: ActivityUtils get() = formHtml
    val pdChannel: GroupChatController get() = documentUtils
}

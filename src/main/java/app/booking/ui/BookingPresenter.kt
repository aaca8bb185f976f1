/*
 * Holds the state of the active booking screen and decides whether its swipe button is enabled.
 * The constructor takes shared helpers and exposes the booking, driver, route, location and
 * metadata sources that bookingUtils, appData and metaDataUtils provide. It casts the parent to
 * ActiveBookingFragment and launches two collectors on that fragment's lifecycleScope.
 * enableButton combines the booking's ride status, the driver's PD pick and drop state and a
 * destination radius check into the value LiveData.
 */
package app.booking.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.JourneyUtil
import com.car.zofeur.booking_util.PdFindUtils
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.fragment.booking.ActiveBookingFragment
import com.car.zofeur.map.MapUtil
import com.car.zofeur.pusher.PusherChannel
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.SettingUtils
import com.car.zofeur.util.VideoDataUtil
import app.booking.sketch.OverlayController
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BookingPresenter(
    mapUtil: MapUtil,
    appData: DataContainer,
    overlayPopup: OverlayController,
    apiRepo: ApiRepository,
    pdFindUtils: PdFindUtils,
    bookingUtils: BookingUtils,
    journeyUtil: JourneyUtil,
    pusherChannel: PusherChannel,
    videoDataUtil: VideoDataUtil,
    metaDataUtils: MetaDataUtils,
    settingUtils: SettingUtils,
    parent: Fragment
) {

    val apiRepository = apiRepo

    val pdFindUtils = pdFindUtils
    val bookingUtils = bookingUtils
    private val journeyUtil = journeyUtil

    var scope: CoroutineScope? = null

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    /** Whether the active booking's swipe button is enabled; ActiveBookingFragment binds it, enableButton sets it. */
    val value = MutableLiveData(false)
    /** The driver's arrival flag read by RequestViewModel.takeAction before a status update. */
    val iAmHere = MutableLiveData<Boolean?>(true)
    val activeBooking = bookingUtils.activeBooking
    val activeDriver = bookingUtils.activeDriver
    val activePolyJourneyFlow = bookingUtils.activePolyJourneyFlow()
    val currentLocation = appData.syncData.currentLoc
    val metaData = metaDataUtils.metaData
    val fragment: ActiveBookingFragment
    val statusKeywords: List<String>

    var eventSink: Job? = null

    init {
        // Throws ClassCastException if the parent is any other fragment. fragment must be assigned
        // before the launches below, because the collectors receive this presenter.
        fragment = parent as ActiveBookingFragment
        fragment.lifecycleScope.launch(block = ActiveBookingCollector3(this))
        fragment.lifecycleScope.launch(block = PdStatusCollector(this))
        statusKeywords = listOf(
            fragment.getString(R.string.pickup).lowercase(),
            fragment.getString(R.string.dropoff).lowercase(),
            ConstantKeys.PD_RIDE_PICKED.lowercase(Locale.getDefault()),
            ConstantKeys.PD_RIDE_COMPLETED.lowercase(Locale.getDefault())
        )
    }

    /**
     * BookingMapUtil.enableButton on the presenter's values, run for each change of the booking,
     * driver, route or location (ActiveBookingCollector). Returning early leaves the value as it was.
     */
    fun enableButton() {
        val location = currentLocation.value ?: return
        val driver = activeDriver.value
        val booking = activeBooking.value ?: return
        // A booking with no PD request status, an assigned PD driver and an accepted ride keeps
        // the button's previous state.
        if (booking.pdBookingRequestStatus == null && driver != null && driver.isAssignedPD() && booking.rideStatus == BookingUtils.DRIVER_RIDE_ACCEPTED) return
        // A ride status missing from bookingStatusFree counts as not free. Only in that case is
        // the chauffeur's destination radius checked.
        var enable = BookingUtils.bookingStatusFree[booking.rideStatus] ?: false
        if (!enable) enable = journeyUtil.verifyChauffeurDestinationRadius(location, fragment)
        if (driver != null) {
            // A known driver overrides the earlier result for two statuses. For an accepted ride,
            // a null pdPickDropStatus lowercases to null, which is never in statusKeywords, so the
            // button is disabled. For a ride on the way, the button is enabled when there is no
            // dropoff request or the PD ride is completed; that comparison is case-sensitive.
            if (booking.rideStatus == BookingUtils.DRIVER_RIDE_ACCEPTED) enable = statusKeywords.contains(driver.pdPickDropStatus?.lowercase())
            else if (booking.rideStatus == BookingUtils.DRIVER_ONWAY) enable = driver.dropoffRequestId == null || driver.pdPickDropStatus == ConstantKeys.PD_RIDE_COMPLETED
        }
        value.value = enable
    }
}

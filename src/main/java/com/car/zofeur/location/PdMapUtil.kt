/*
 * Keeps a driver's map and passenger request list in step with the current location and the
 * request list. When a fragment view exists, init registers observers: a resume calls
 * pdUtil.appData.getChaffList(), each current-location update runs showPassernger and then
 * showPositions, and each peek height change re-fits the camera through setBounds. showPassernger
 * fills buttonEnable from metadata radius checks and submits the list to the adapter.
 * showPositions redraws destination markers and rebuilds longBuild, the bounds that setBounds
 * applies. longBuild, markerList, type and prevType carry state between these calls.
 */
package com.car.zofeur.location

import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.busdriver.AppDataHolder
import com.car.zofeur.R
import com.car.zofeur.booking_util.JourneyUtil
import com.car.zofeur.data.ActivityData
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.data.DataContainer
import com.car.zofeur.fragment.bus_driver.BusDriverFragment
import com.car.zofeur.map.MapUtil
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.BitmpaUtils
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.SettingUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.TileOverlay
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.ArrayList

class PdMapUtil(
    val activityData: ActivityData,
    val mapUtil: MapUtil,
    val appData: DataContainer,
    val pdUtil: AppDataHolder,
    val api: ApiRepository,
    val settingUtils: SettingUtils,
    val locationUtils: LocationUtils,
    val journeyUtil: JourneyUtil,
    fragment: Fragment
) {

    var mapSize: MutableStateFlow<LatLngBounds?> = MutableStateFlow(null)
    /**
     * Bounds last built by showPositions; setBounds returns early while this is null.
     */
    private var longBuild: LatLngBounds? = null
    private var polyLine: List<PolylineOptions>? = null
    val syncData = appData.syncData
    val metaData = syncData.metaData
    var locObserver = LocationObserver(
        fragment, activityData, appData, settingUtils,
        locationUtils,
    )
    /**
     * type becomes 0 once showPositions sees any request entry; prevType keeps the value from the
     * call before, so that transition forces one camera re-fit.
     */
    private var prevType: Int = -1
    private var type = -1

    val btnEnable = MutableLiveData(true)
    private var overlay: TileOverlay? = null
    /**
     * Markers placed by the last showPositions call, all removed and cleared on the next call so
     * they never pile up.
     */
    private var markerList = arrayListOf<Marker?>()
    /**
     * Throws ClassCastException at construction if the fragment is not a BusDriverFragment.
     */
    val bookingFragment = fragment as BusDriverFragment

    val dataMap = ObservableArrayMap<Int?, Boolean>()
    var firstTime = true
    /**
     * Keyed by requestId and read as the enabled state of each request's button.
     */
    var buttonEnable: ObservableMap<Int?, Boolean> = ObservableArrayMap()

    init {
        // Observing the view lifecycle owner ties the inner observers to each new view, so they
        // stop when that view is destroyed.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) {
            mapUtil.locObserver.resumed.observe(it) {
                if (it == true) {
                    pdUtil.appData.getChaffList()
                }
            }

            syncData.currentLoc.asLiveData().observe(it) {
                showPassernger()
                showPositions()
            }

            val data = bookingFragment.viewModel.peekHeight
            data.observe(it) {
                setBounds()
            }
        }
    }

    private val PATTERN_DASH_LENGTH_PX = fragment.resources.getDimension(R.dimen.pattern_dash_length).toFloat()
    private val PATTERN_GAP_LENGTH_PX = fragment.resources.getDimension(R.dimen.pattern_gap_length).toFloat()
    private val DOT: PatternItem = Dot()
    private val DASH: PatternItem = Dash(PATTERN_DASH_LENGTH_PX)
    private val GAP: PatternItem = Gap(PATTERN_GAP_LENGTH_PX)
    private val PATTERN_POLYGON_ALPHA = listOf(GAP, DASH)

    // A drop is only valid when the same driver has no pending pick in the list
    private fun isValid(list: List<ChurfferItem>?, data: ChurfferItem): Boolean {
        // A null list finds nothing, so the drop counts as valid; a drop for driverId 5 is invalid
        // while the list holds a pick with driverId 5.
        return when {
            data.isPick -> true
            else -> {
                list?.find {
                    data.driverId == it.driverId && it.isPick
                } == null
            }
        }
    }

    internal fun setBounds() {
        try {
            if (longBuild == null) return
            val data = bookingFragment.viewModel.peekHeight.value
            val value = mapUtil.mapView.value ?: return
            val c = when {
                // With no first value the bounds fill the whole map with zero padding.
                data?.first == null -> CameraUpdateFactory.newLatLngBounds(longBuild!!, 0)
                else -> {
                    // A pair of (300, 1080) gives width 780 and height 300 for the bounds area.
                    val dat = data.second!! - data.first!!
                    CameraUpdateFactory.newLatLngBounds(longBuild!!, dat, data.first!!, 0)
                }
            }
            value.moveCamera(c)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The default is read from the view model on each call.
     */
    fun showPassernger(list: List<ChurfferItem>? = bookingFragment.viewModel.requestList.value): List<ChurfferItem> {
        val currentLocLatLng = syncData.currentLoc.value?.let { DataUtils.toLatlong(it) }
        val passengers = when {
            // Copied so the placeholder added below never changes the caller's list.
            list != null -> ArrayList(list)
            else -> ArrayList()
        }
        passengers.forEach {
            val location = it.location
            if (location != null) {
                val data = syncData.metaData.value
                var status = true
                if (data != null) {
                    if (it.isPick) {
                        // A missing flag counts as 0 and turns the check off; a missing radius
                        // counts as Int.MAX_VALUE and accepts any distance. With the check on and
                        // a radius of 200, a distance of 250 disables the button, and so does an
                        // unknown current location.
                        val check = data.pdPickRadiusCheck ?: 0
                        if (check == 1) {
                            val radius = data.pdPickupRadius ?: Integer.MAX_VALUE
                            if (currentLocLatLng == null || !(journeyUtil.findDistance(currentLocLatLng, location) < radius)) {
                                status = false
                            }
                        }
                    } else {
                        val check = data.pdDropRadiusCheck ?: 0
                        if (check == 1) {
                            val radius = data.pdDropoffRadius ?: Integer.MAX_VALUE
                            if (currentLocLatLng == null || !(journeyUtil.findDistance(currentLocLatLng, location) < radius)) {
                                status = false
                            }
                        }
                    }
                }
                // Requests without a location get no entry, and any stale entry for them stays.
                buttonEnable.put(it.requestId, status && isValid(list, it))
            }
        }
        // Placeholder entry so the list is never empty
        if (passengers.isNullOrEmpty()) {
            passengers.add(ChurfferItem(nearFlag = 2))
        }
        var nearestpassenger: ChurfferItem? = null
        // return@forEach only skips to the next item, so the last item flagged 2 is the one kept.
        passengers.forEach {
            if (it.nearFlag == 2) {
                nearestpassenger = it
                return@forEach
            }
        }
        when {
            // If any item carries flag 2, every flag stays as it is. Otherwise all are reset and
            // only the first item is marked 1.
            nearestpassenger != null -> {}
            else -> {
                passengers.forEach {
                    it.nearFlag = 0
                }
                passengers.firstOrNull()?.nearFlag = 1
            }
        }

        bookingFragment.requestAdapter?.submitList(passengers)
        return passengers
    }

    fun showPositions() {
        val passData: ArrayList<LatLng?> = ArrayList(bookingFragment.viewModel.requestList.value.map {
            it.location
        })
        var latList = arrayListOf<LatLng?>()
        latList.addAll(passData)
        // Returning here leaves the previous markers on the map while the location is unknown.
        val latLng = syncData.currentLoc.value?.let { DataUtils.toLatlong(it) } ?: return
        val builder = LatLngBounds.Builder()
        latList.add(latLng)
        builder.include(latLng)
        val map = mapUtil.mapView.value ?: return
        // The count of markers from the last call is compared with the count of request entries
        // now. For example, 3 old markers and 3 entries give true, even if the positions moved.
        val isSame = markerList.size == latList.size - 1
        markerList.forEach {
            it?.remove()
        }
        markerList.clear()
        prevType = type
        if (latList.size > 1) {
            type = 0
            latList.forEach {
                when {
                    it != null -> {
                        // A location equal to the driver's own gets no marker.
                        if (latLng != it) {
                            val marker = map.addMarker(MarkerOptions().apply {
                                position(it)
                                icon(BitmpaUtils.mapIcon(bookingFragment, R.drawable.ic_negative_destination))
                            }
                            )!!
                            markerList.add(marker)
                            builder.include(it)
                        }
                    }
                }
            }
        }
        when {
            latList.isNullOrEmpty() -> {}
            // Re-fits the camera only the first time, when the entry count changes or when type
            // changes, so routine location updates leave the camera alone.
            longBuild == null || !isSame || type != prevType -> {
                longBuild = builder.build()
                setBounds()
            }
        }
    }

}

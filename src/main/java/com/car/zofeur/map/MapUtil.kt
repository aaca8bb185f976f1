/*
 * Connects a Google Map, hosted in a child SupportMapFragment, to the owning fragment's lifecycle
 * and to the location and booking state, and provides camera, marker and snapshot operations on
 * it. On construction it registers a LocationObserver and asks each map child for its map whenever
 * the view lifecycle owner changes. It also starts two collectors: one re-applies the my-location
 * layer when permission or the map changes, and one re-positions a map control when the map
 * changes. onMapReady stores the map in mapView; the map-using methods read it and return early
 * while it is null. captureMapScreen waits for a delayed snapshot from captureScreen, uploads it
 * for the active booking and returns its path.
 */
package com.car.zofeur.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.car.zofeur.MainActivity
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.ActivityData
import com.car.zofeur.data.DataContainer
import com.car.zofeur.fragment.booking.ActiveBookingFragment
import com.car.zofeur.location.LocationObserver
import com.car.zofeur.location.LocationUtils
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.BitmpaUtils
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.ImageUtil
import com.car.zofeur.util.SettingUtils
import com.car.zofeur.util.ViewUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Implements OnMapReadyCallback so that it can be passed to getMapAsync in init.
 */
class MapUtil(
    val appData: DataContainer,
    val activityData: ActivityData,
    val settingUtils: SettingUtils,
    val locationUtils: LocationUtils,
    val bookingUtils: BookingUtils,
    val fragment: Fragment,
    val apiRepository: ApiRepository

) : OnMapReadyCallback {
    /**
     * Set to true once showCurrent has animated the camera to an address.
     */
    var autoZoom = false
    private var marker: Marker? = null
    private var locMarker: Marker? = null
    /**
     * Holds the driver marker added by showPdLocation, which removes the previous one before
     * adding a new one, so at most one is kept.
     */
    private var busMarker: Marker? = null
    /**
     * The last bounds that showFragment fitted the camera to.
     */
    private var longBuild: LatLngBounds? = null
    /**
     * The camera mode showFragment last applied: 1 for driver bounds, 2 for route bounds, 0 for a
     * single point and -1 before any. A repeated call that lands in the same mode does not move
     * the camera again.
     */
    var gooleZoom = -1

    /**
     * Copied into isMyLocationEnabled by showCurrentLocation, but only while fine location
     * permission is granted.
     */
    val myLocation = MutableStateFlow(true)
    val curretMarker = MutableStateFlow(true)
    /**
     * Null until onMapReady. Each new value triggers setUpMap through the collector in init.
     */
    var mapView = MutableStateFlow<GoogleMap?>(null)
    /**
     * Added to the fragment lifecycle in init; the permission, location and force-update flows
     * below are taken from it.
     */
    var locObserver = LocationObserver(fragment, activityData, appData, settingUtils, locationUtils)

    val forceLocationUpdate = locObserver.forceLocationUpdate
    val currentLocation = locObserver.currentLocation

    private var markerList = ArrayList<Marker>()
    val activeBooking = bookingUtils.activeBooking
    val locationPermission = locObserver.locationPermission
    /**
     * Emits a pair whenever either the permission or the map changes. The conflated buffer lets a
     * slow collector skip straight to the newest pair. The getter builds a new flow on each
     * access.
     */
    val locationPermissionMap: Flow<Pair<Boolean, GoogleMap?>>
        get() = combine(locationPermission, mapView) { p, map -> Pair(p, map) }
            .flowOn(Dispatchers.Main)
            .buffer(Channel.CONFLATED)

    init {
        fragment.lifecycle.addObserver(locObserver)
        // Fires for the first view owner and for every later one, so a recreated view asks its new
        // map fragment for the map again; onMapReady then runs asynchronously.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) {
            for (f in fragment.childFragmentManager.fragments) {
                if (f is SupportMapFragment) {
                    f.getMapAsync(this)
                }
            }
        }

        // Collection is suspended while the fragment is below CREATED.
        fragment.lifecycleScope.launchWhenCreated {
            locationPermissionMap.collectLatest {
                showCurrentLocation()
            }
        }
        fragment.lifecycleScope.launchWhenCreated {
            mapView.collectLatest {
                setUpMap()
            }
        }
    }

    /**
     * An extra offset added in setUpMap. A new value only takes effect the next time setUpMap
     * runs, that is, when mapView changes.
     */
    val topMargin = MutableStateFlow(0)

    override fun onMapReady(p0: GoogleMap) {
        mapView.value = p0
    }

    @SuppressLint("MissingPermission")
    fun setUpMap() {
        if (mapView.value == null) return
        val mapFragment = fragment.childFragmentManager.fragments.firstOrNull { it is SupportMapFragment }
        mapFragment ?: return
        val view = mapFragment.view ?: return
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        val topBar = fragment.activity as MainActivity

        // Pushes the map's view with id 2 (a sibling of view 1) below the status bar plus topMargin
        if (view.findViewById<View>("1".toInt()) != null) {
            val locationButton: View =
                (view.findViewById<View>("1".toInt()).parent as View).findViewById("2".toInt())
            // Requires the control's layout params to be RelativeLayout params. Only the top
            // margin is replaced; for example, topMargin 48 plus a status bar of 24 gives 72.
            val rlLayoutParams = (locationButton.layoutParams as RelativeLayout.LayoutParams)
            val leftMargin = rlLayoutParams.leftMargin
            val topMargin = this.topMargin.value
            rlLayoutParams.setMargins(
                leftMargin, topMargin + ViewUtils.makeStatusBarHeight(topBar),
                rlLayoutParams.rightMargin, rlLayoutParams.bottomMargin
            )
            locationButton.layoutParams = rlLayoutParams
        }
    }

    fun showCurrentLocation(show: Boolean = true) {
        val map = mapView.value ?: return
        if (show) {
            map.uiSettings.isMyLocationButtonEnabled = true
            // The button is enabled regardless of permission. Without fine location permission,
            // isMyLocationEnabled keeps its previous value, because enabling the layer without
            // permission throws SecurityException.
            if (ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
            ) {
                map.isMyLocationEnabled = myLocation.value
            }
        } else {
            map.uiSettings.isMyLocationButtonEnabled = false
            map.isMyLocationEnabled = false
        }
    }

    /**
     * A null address is ignored. Otherwise the camera animates to the address at zoom 16. Failures
     * are printed, not thrown.
     */
    fun showCurrent(address: Address?) {
        address ?: return
        try {
            val map = mapView.value ?: return
            marker?.remove()
            val location = with(DataUtils) { address.toLatLong() }

            locMarker?.remove()

            map.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 16f))
            autoZoom = true

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks one camera mode in priority order: current location plus driver, then current location
     * plus a non-empty route list, otherwise the current location alone. For example, a first call
     * with a driver set fits both points with 64dp padding; a second identical call does nothing;
     * clearing the driver with an empty list then centres on the current location.
     */
    fun showFragment(cur: Location, list: List<LatLng>?) {
        try {
            val map = mapView.value ?: return
            // A location that cannot be converted ends the call before any camera change.
            val loc = DataUtils.toLatlong(cur) ?: return
            marker?.remove()

            val builder = LatLngBounds.Builder()
            val pickLoc = bookingUtils.activeDriver.value?.latLng()

            if (pickLoc != null) {
                if (gooleZoom != 1) {
                    gooleZoom = 1
                    DataUtils.toLatlong(cur)?.let { builder.include(it) }
                    builder.include(pickLoc)
                    // Bounds updates with padding throw IllegalStateException if the map has not
                    // been laid out yet; the catch below swallows that.
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            builder.build().also { longBuild = it },
                            fragment.resources.getDimension(R.dimen.dp_64).toInt()
                        )
                    )
                }
            } else if (list != null && list.isNotEmpty()) {
                if (gooleZoom != 2) {
                    gooleZoom = 2
                    DataUtils.toLatlong(cur)?.let { builder.include(it) }
                    for (point in list) {
                        builder.include(point)
                    }
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(builder.build().also { longBuild = it }, 0)
                    )
                }
            } else {
                if (gooleZoom != 0) {
                    gooleZoom = 0
                    // Jumps to the point first, then animates the zoom to 16.
                    map.moveCamera(CameraUpdateFactory.newLatLng(loc))
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 16f))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showPdLocation() {
        // The old marker is removed even when no new driver marker follows.
        busMarker?.remove()
        bookingUtils.activeDriver.value?.let { pd ->
            (pd.latLng())?.let { lg ->
                val map = mapView.value ?: return

                val markerOptions = MarkerOptions()
                markerOptions.position(lg)
                markerOptions.icon(BitmpaUtils.mapIcon(fragment, R.drawable.ic_marker_driver))
                busMarker = map.addMarker(markerOptions)
            }
        }
    }

    /**
     * Emits the stored image path of a map snapshot. If the map, screen size or bound size is
     * missing, the flow completes without emitting anything.
     */
    fun captureScreen(fragment: ActiveBookingFragment): Flow<String?> = callbackFlow {
        val mMap = mapView.value ?: return@callbackFlow
        val screenSize = (fragment.mapOperation.getScreenSize().value ?: return@callbackFlow).height
        val mapSize = fragment.mapOperation.boundSize() ?: return@callbackFlow
        fragment.lifecycleScope.launchWhenCreated {
            // Waits one second before taking the snapshot.
            delay(1000)
            mMap.snapshot { bitmap ->
                val scaled = bitmap
                    ?.let { BitmpaUtils.scaleMapCenterCrop(it, screenSize, mapSize.height + ConstantKeys.mapIconSize) }

                val imagePath = with(ImageUtil) { fragment.formatPickImage(bitmap = scaled) }
                // Up to five send attempts, stopping at the first success
                for (attempt in 1..5) {
                    if (trySend(imagePath).isSuccess) break
                }
            }
        }
        // Keeps the flow open until its collector cancels it; first() in captureMapScreen does so
        // after the first non-null path.
        awaitClose { }
    }

    /**
     * Returns null if no path arrives within 50 seconds or if collecting fails. A failed upload is
     * only printed and still returns the path. The upload response data is read but not used.
     */
    suspend fun captureMapScreen(fragment: ActiveBookingFragment): String? {

        var screenMap: String? = null
        withTimeoutOrNull(50000) {
            try {
                val link = captureScreen(fragment).filterNotNull().first()
                try {
                    // Runs the blocking execute() call off the caller's thread.
                    withContext(Dispatchers.IO) {
                        try {
                            with(DataUtils) {
                                apiRepository.addRouteCompleteImage(
                                    activeBooking.value?.id.toString().toRequestBody(),
                                    link?.getImage(APIKEYS.CHAUFFEUR_ROUTE_IMAGE)
                                ).execute().body()?.data
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Assigned only after the upload attempt has finished, successfully or not.
                screenMap = link
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return screenMap

    }

    /**
     * Posts the coordinates and returns the response data as a JsonObject. A null location sends
     * JSON nulls for both fields.
     */
    suspend fun cityPolygone(fragment: ActiveBookingFragment, location: Location?) : JsonObject? {

        var polyGonCity : JsonObject? = null

            withContext(Dispatchers.IO) {
                // Network errors, and data that is not a JSON object (asJsonObject throws), both
                // end here as null.
                polyGonCity = try {

                    apiRepository.cityPolygone(JsonObject().apply {
                        addProperty(APIKEYS.LOCATION_LAT, location?.latitude)
                        addProperty(APIKEYS.LOCATION_LONG, location?.longitude)
                    }).execute().body()?.data?.asJsonObject
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

            }

        return polyGonCity

    }

}

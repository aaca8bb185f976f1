/*
 * Keeps the shared current location in sync with the fused location provider for the life of one
 * fragment. On create it watches settingStatus: a false value starts foreground updates through
 * getLocations, a true value stops them, and locationEnable holds the inverse. On resume it calls
 * createLocationRequest unless manuallySet is set, and on pause it removes the shared callback.
 * Every fix goes through sendLocation, which stores it and may push it over the pusher channel.
 * laltestLocation gives a one-shot flow that falls back to the stored location after a delay.
 */
package com.car.zofeur.location

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.car.zofeur.MainActivity
import com.car.zofeur.data.ActivityData
import com.car.zofeur.data.DataContainer
import com.car.zofeur.util.SettingUtils
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import stubs.location.LocationServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

open class LocationObserver (
    open val fragment: Fragment,
    val activityData: ActivityData,
    val appData: DataContainer,
    val settingUtil: SettingUtils,
    val locationUtils: LocationUtils,
) : LifecycleObserver {
    val forceLocationUpdate = MutableStateFlow(false)

    private var manuallySet = false

    val gpsInterval = locationUtils.gpsInterval

    val syncData = appData.syncData

    /**
     * Read at construction, so the fragment must already be attached to a MainActivity, or
     * requireActivity or the cast throws.
     */
    private var pusherChannel = (fragment.requireActivity() as MainActivity).pusherChanel

    var resumed = MutableLiveData<Boolean?>(null)

    /**
     * Despite its name, this runs on ON_RESUME, and it sets resumed to true only after the request
     * step.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun ON_START() {
        if (!manuallySet) {
            createLocationRequest(fragment)
        }
        resumed.value = true
    }

    /**
     * Runs on ON_PAUSE, so continuous updates from the shared callback stop whenever the fragment
     * is not resumed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun connectListener() {
        client.removeLocationUpdates(locationCallback)
        resumed.value = false
    }

    //interval check
    private var intervalCheck: Long = 0

    val currentLocation = appData.syncData.currentLoc

    val locationPermission = appData.syncData.locationPermission

    /**
     * Stays null until settingStatus first emits a non-null value.
     */
    val locationEnable = MutableStateFlow<Boolean?>(null)

    /**
     * Only the first location of each batch is used, so an empty batch sends null.
     */
    private var locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            sendLocation(locationResult.locations.firstOrNull())
        }
    }

    var locUpdate = MutableLiveData<Boolean>()

    private var client = LocationServices.getFusedLocationProviderClient(fragment.requireActivity())

    /**
     * The getter builds a new flow on each access. The enable value only triggers a re-emission of
     * the current location, and conflate lets slow collectors skip stale values.
     */
    val userLocation get() = currentLocation.combine(locationEnable) { location, _ ->
        location
    }.flowOn(Dispatchers.Main).conflate()

    fun createLocationRequest(fragment: Fragment) {
    }

    @SuppressLint("MissingPermission")
    fun getLocations(locationRequest: LocationRequest?) {
        // The last known location is delivered first if there is one. A failed task throws from
        // result, and that exception is printed and ignored.
        fragment.activity?.let { activity ->
            client.lastLocation.addOnCompleteListener(activity) { task ->
                try {
                    task.result?.let { sendLocation(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        client.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        fragment.lifecycleScope.launch {
            // collectLatest cancels the previous block on each new status, and null statuses are
            // skipped.
            appData.syncData.settingStatus.collectLatest {
                if (it != null) {
                    locationEnable.value = !it
                    if (it == false) {
                        getLocations(locationUtils.foregroundRequests(gpsInterval.value))
                    } else if (it) {
                        client.removeLocationUpdates(locationCallback)
                    }
                }
            }
        }
    }

    /**
     * Requests a fresh location and emits it, falling back to the last stored location.
     */
    @SuppressLint("MissingPermission")
    fun laltestLocation(endBookingInterval: Long? = null) = callbackFlow<Location?> {
        val request = locationUtils.foregroundRequests(null)
        var sent = false
        val callBack = object : LocationCallback() {
            override fun onLocationResult(p0: LocationResult) {
                // The callback removes itself on its first result, so at most one fix is taken.
                client.removeLocationUpdates(this)
                if (!sent) {
                    syncData.currentLoc.value =
                        p0.locations.firstOrNull() ?: syncData.currentLoc.value
                    // up to five attempts to hand the location to the flow
                    repeat(5) {
                        // Here return exits onLocationResult, because repeat is inline. This stops
                        // after the first successful send.
                        sent = trySend(syncData.currentLoc.value).isSuccess
                        if (sent) return
                    }
                }
            }
        }
        client.requestLocationUpdates(request, callBack, Looper.getMainLooper())
        // For example, an endBookingInterval of 3000 waits 6000 ms, and null waits 1000 ms.
        val delay = endBookingInterval?.times(2) ?: 1000L
        launch {
            delay(delay)
            // If no fix has arrived by then, the stored location is emitted instead. The sent flag
            // is shared with the callback.
            if (!sent) {
                sent = trySend(syncData.currentLoc.value).isSuccess
            }
        }
        // The flow never closes itself, so the collector must cancel it after taking a value.
        awaitClose { client.removeLocationUpdates(callBack) }
    }

    fun sendLocation(location: Location?) {
        syncData.currentLoc.value = location
        currentLocation.value = location
        if (System.currentTimeMillis() > pusherChannel.lastLocTime + (intervalCheck / 2)) {
            pusherChannel.sendLocation()
        }
    }
}

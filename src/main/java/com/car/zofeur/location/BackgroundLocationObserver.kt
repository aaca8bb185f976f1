/*
 * Drives fused location updates for a LocationService and pushes each new fix through its pusher
 * channel. Updates are requested again when the settings status flow turns false, when the GPS
 * interval flow changes, or when a fix arrives whose active request no longer matches the
 * interval. Updates are removed when the settings status turns true. Each request also starts a
 * polling flow that calls sendLocation whenever the stored fix is older than the interval. The
 * callback, the collectors and the poller all share currentLoc, gpsInterval and the last request.
 */
package com.car.zofeur.location

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.car.zofeur.LocationService
import com.car.zofeur.util.DataUtils
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import stubs.location.LocationServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class BackgroundLocationObserver(
    val context: LocationService,
    val scope: CoroutineScope
) {

    val configUtil =context.configUtil
    val syncData = context.syncData
    val locationUtils =context.locationUtils
    val gpsInterval =syncData.gpsInterval
    val currentLoc =context.syncData.currentLoc
    private var locFlow: Job? = null
    private var locationUpdateTime: Long = 0
    /**
     * Last interval seen by the init collector. It stays null until the first emission, so the
     * first value never triggers a new request.
     */
    private var lastValue: Pair<Long, Float>? = null
    private var settingCheck: Job? = null

    var used: Boolean = false
    private var locationRerquest: LocationRequest? = null
    private var client = LocationServices
        .getFusedLocationProviderClient(context)


    private var locationCallback = object: LocationCallback() {
        var added: Boolean = false
        var lastData: Boolean = false
        override fun onLocationResult(locationResult: LocationResult) {
            // Only the first location of a batch is used, and an empty batch is ignored.
            val loc = locationResult.locations.firstOrNull() ?:return
            currentLoc.value = loc
            // The current interval and DataUtils.requestData of the active request are compared as
            // text, and a mismatch rebuilds the request.
            val lastRequest = locationRerquest?.let {
                DataUtils.requestData(it)
            }
            val d = gpsInterval.value
            sendLoc(lastData)
            // lastData is cleared after each send, so a true value covers a single fix.
            lastData = false
            if(d.toString() != lastRequest?.toString()){
                createLocationRequest()
            }
        }

    }

    init {
        scope.launch {
            gpsInterval.collectLatest {
                val checkUpdate = lastValue
                    ?.toString() != it.toString() && lastValue != null
                lastValue = it
                if(checkUpdate){
                    createLocationRequest()
                }
            }
        }
    }

    // Emits whenever the last known location is older than the GPS interval
    val secondFlow = flow {
        while (true) {
            // The loop ends once the scope's Job is inactive. A scope without a Job loops until
            // the collector is cancelled.
            val job = scope.coroutineContext[Job]
            if (job != null && !job.isActive)
                break
            val loc = currentLoc.value
            val currentTime = System.currentTimeMillis()
            // With interval first = 10000 ms, a fix 12000 ms old emits and one 8000 ms old does
            // not. Nothing is emitted before the first fix.
            if (loc != null &&
                currentTime - loc.time > gpsInterval.value.first
            ) {
                emit(0)
            }

            // The interval is read again on each pass, so a change takes effect after the current
            // sleep.
            delay(gpsInterval.value.first)
        }
    }

    @SuppressLint("MissingPermission")
    fun createLocationRequest() {
        // Old updates are removed before the permission check. Without fine location permission
        // the observer ends up with no updates, while the poller is still started.
        removeObserver()
        runTester()
        if(ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ){
            return
        }
        val list = locationUtils
            .foregroundRequests(gpsInterval.value)

        // The request is stored so the callback can compare it with the current interval.
        locationRerquest = list
        client.requestLocationUpdates(
            list!!,
            locationCallback,
            Looper.getMainLooper()
        ).addOnFailureListener {
            // A failure is only logged, and locationRerquest keeps the new request.
            it.printStackTrace()
        }
    }

    private fun runTester(){
        // At most one poller job runs at a time.
        if (DataUtils.isRunning(locFlow)) return
        locFlow = scope.launch{
            secondFlow.collectLatest {
                sendLoc(false)
            }
        }
    }

    fun removeObserver(newInterval : Boolean = false){
        // Only newInterval cancels the settings collector. The default call just removes the
        // location callback.
        if(newInterval){
            settingCheck?.cancel()
        }
        client.removeLocationUpdates(locationCallback)
    }

    fun sendLoc(lastData: Boolean){
        locationUpdateTime = System.currentTimeMillis()
        context.pusherChannel.sendLocation(
            lastData
        )
    }

    fun setUpObserver(reConnect: Boolean = false) {
        // reConnect restarts the settings collector; otherwise a running collector is kept. A null
        // status changes nothing.
        if (reConnect && DataUtils.isRunning(settingCheck))
            settingCheck?.cancel()
        if (DataUtils.isRunning(settingCheck)) return
        settingCheck = scope.launch {
            syncData
                .settingStatus.collectLatest {
                    if (it == false) {
                        createLocationRequest()
                    } else if (it == true){
                        removeObserver()
                    }
                }
        }
    }

}

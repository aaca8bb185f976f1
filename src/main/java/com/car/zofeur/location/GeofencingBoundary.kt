/*
 * Watches the current location and, after a driver has spent a configured number of minutes
 * outside every city polygon, calls appScopeOperations.setOnlineStats(true). The constructor
 * starts the collection, and it skips each location while there is an active booking, no login
 * user, black mode, or a non-empty chaufrsList. updateCityTime is the shared timestamp that the
 * wait is measured from. It is reset while the user is not online or is inside a city.
 * collectLatest cancels the work for a location as soon as a newer one arrives.
 */
package com.car.zofeur.location

import android.content.Context

import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.AppScopeOperations
import com.car.zofeur.data.LocationDataUtils
import com.car.zofeur.data.MetaConfig
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.loginUser
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.util.DataUtils.isRunning
import com.car.zofeur.util.DataUtils.toLatlong
import com.car.zofeur.util.TimeUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GeofencingBoundary(
    val context: Context,
    val bookingUtils: BookingUtils,
    val locationUtils: LocationDataUtils,
    val metaDataUtils: MetaDataUtils,
    val appScopeOperations: AppScopeOperations,
    val appDatabase: AppDatabase
) {

    val booking = bookingUtils.activeBooking
    val metadata = metaDataUtils.metaData
    val pdDao = appDatabase.pdDao()
    val location = locationUtils.currentLoc
    /**
     * Starts at construction time, so the first wait is counted from when this object is created.
     */
    var updateCityTime : Long = System.currentTimeMillis()
    /**
     * Holds the Job from the last setOnlineStats call, so a call still in progress is not started
     * again.
     */
    private var api : Job? = null

    init {
        // The scope is made here and never stored, so nothing in this class can cancel the
        // collection.
        CoroutineScope(Dispatchers.IO).launch {
            location.collectLatest { loc ->

                if(loc == null) { return@collectLatest }

                val metaConfig = metadata.value as MetaConfig? ?: return@collectLatest

                if(booking.value != null) { return@collectLatest }

                val loginUser = loginUser(context)?:return@collectLatest

                if(loginUser.blackMode) { return@collectLatest }

                // Resetting here means the out-of-city wait starts over each time the user comes
                // back online.
                if(loginUser.onlineStatus != 1) {
                    updateCityTime = System.currentTimeMillis()
                    return@collectLatest
                }

                if(pdDao.chaufrsList().isNotEmpty()) {
                    return@collectLatest
                }

                val currentCity = loginUser(context)?.cityId

                val city = locationUtils.cityPolygon(loc.toLatlong())?.id

                if(metaConfig.driverOutofCityPolygoneWait != null) {
                    val waitTime = metaConfig.driverOutofCityPolygoneWait!!

                    if(city==null) {
                        // Outside every city polygon: act once the configured wait has passed
                        val waitTimeInMillis = TimeUtils.MINUTES_TO_MILLIS(waitTime)
                        // Worked example: if the wait converts to 300000 ms and updateCityTime is
                        // 1000000, the call fires once the clock reaches 1300000 or later. The
                        // timer is not reset after the call, so later outside locations may call
                        // again once the previous job stops.
                        if ((System.currentTimeMillis() - updateCityTime) >= waitTimeInMillis) {
                            if(api.isRunning) {  return@collectLatest }

                            api = appScopeOperations.setOnlineStats(true)
                        }
                    } else {
                        // Entering any city polygon restarts the wait.
                        updateCityTime = System.currentTimeMillis()
                    }

                }
            }
        }
    }

}

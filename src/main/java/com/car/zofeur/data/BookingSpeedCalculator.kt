/*
 * Watches the active booking and the current location, and while a ride has started, stores each
 * accurate reading at or above the configured speed limit in Room. checkBookingSpeed filters on
 * metadata and speed accuracy, saves the reading, then compares it with the stored reading that
 * lastSpeedLimit returns. sendWarning posts the reading unless the previous request job is still
 * running or this booking's count of successful posts has reached the configured cap.
 */
package com.car.zofeur.data

import android.content.Context
import android.location.Location
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.DataUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlin.math.abs

class BookingSpeedCalculator constructor(
    val context: Context,
    val database: AppDatabase,
    val syncData: SyncData,
    val bookingUtils: BookingUtils,
    val apiRepository: ApiRepository,
) {
    val currentLoc = syncData.currentLoc
    val metaConfig = syncData.metaData
    val activeBooking = bookingUtils.activeBooking

    /**
     * sendWarning returns early while DataUtils.isRunning reports this job running, so readings
     * that arrive during a request are dropped, not queued.
     */
    private var speedApi: Job? = null
    val dao = database.bookingUtilityDao()


    init {
        // Re-evaluate the speed whenever the booking or the location changes, but only while a ride runs.
        CoroutineScope(Dispatchers.Main).launch {

            combine(activeBooking, currentLoc) { booking, location -> booking to location }
                .collectLatest {
                    if (bookingUtils.isRideStarted()) {
                        try {
                            checkBookingSpeed()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
        }
    }

    /**
     * A missing metadata value, location or speed accuracy ends the check silently;
     * locationAccuracyLevel only has to be present and is never compared.
     */
    private fun checkBookingSpeed() {
        val bookingData = activeBooking.value ?: return
        val metaData = metaConfig.value ?: return
        val brackets = metaData.speedLimitInterval ?: return
        val speedLimitVal = metaData.speedLimit ?: return
        val accuracyLevel = metaData.speedAccuracyLevel ?: return
        metaData.locationAccuracyLevel ?: return
        val locationVal = currentLoc.value ?: return

        val speedAccuracy: Float =
            if (locationVal.hasSpeedAccuracy()) locationVal.speedAccuracyMetersPerSecond else return
        // Readings no more precise than the threshold are skipped, e.g. accuracy 3.0 with level
        // 2.5 returns.
        if (speedAccuracy >= accuracyLevel) {
            return
        }

        val speed: Float = DataUtils.fetchSpeed(locationVal) ?: return

        val checkCurrentSpeed: (Float) -> Boolean = {
            it >= speedLimitVal
        }

        if (checkCurrentSpeed(speed)) {

            val speedLimits = BookingSpeedLimits(
                bookingData.id,
                speed,
                System.currentTimeMillis(),
                locationVal.latitude,
                locationVal.longitude
            )

            // The reading is saved before the lookup; if the query returns this same row, the
            // speeds are equal and no warning is sent.
            dao.updateBookingSpeed(speedLimits)

            val lastSpeed = dao.lastSpeedLimit(bookingData.id, speedLimits.speedTime)

            // With no earlier reading a warning goes out; otherwise it needs a change of at least
            // brackets, e.g. with brackets 5 and last 85, a reading of 88 returns and 91 warns.
            if (lastSpeed != null) {
                if (lastSpeed.speed == speed) {
                    return
                }
                if (abs(speed - lastSpeed.speed) < brackets) {
                    return
                }
            }
            sendWarning(speed, locationVal)

        }

    }

    fun speedList() = dao.speedLimitList(activeBooking.value?.id)

    fun maxSpeed() = dao.maxSpeed(activeBooking.value?.id)

    /**
     * Successful posts per booking id, held only in memory, so the count starts from zero for each
     * new instance.
     */
    private val apiCountMap = mutableMapOf<Int, Int>()

    fun sendWarning(speed: Float, location: Location) {
        val bookingData = activeBooking.value ?: return
        val identity = JsonObject().apply {
            addProperty(APIKEYS.SPEED_LIMIT, speed)
            addProperty(APIKEYS.LOCATION_LAT, location.latitude)
            addProperty(APIKEYS.LOCATION_LONG, location.longitude)
            addProperty(APIKEYS.SPEED_ACCURACY, location.speedAccuracyMetersPerSecond)
            addProperty(APIKEYS.LOCATION_ACCURACY, location.accuracy)
            addProperty(APIKEYS.RIDE_ID, activeBooking.value?.id)
        }

        if (DataUtils.isRunning(speedApi)) {
            return
        }

        // With no speedLimitApiCount there is no cap; with 3, the fourth warning for a booking is
        // never sent.
        metaConfig.value?.speedLimitApiCount?.let {
            val sentCount = apiCountMap[bookingData.id]
            if (sentCount != null && sentCount >= it) {
                return
            }
        }

        speedApi = apiRepository.speedLimit(identity) { response ->
            if (response.isSuccess()) {
                // Only successful responses count toward the cap, so failed posts may be retried.
                apiCountMap[bookingData.id] = (apiCountMap[bookingData.id] ?: 0) + 1
            }
        }

    }

}

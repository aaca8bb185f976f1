/*
 * Builds the JSON payload a chauffeur app sends for a ride update or a ride end, paired with the
 * location it was built from. calculateRideUpdateJson waits briefly for a location fix and passes
 * the current location to formatJson. formatJson starts address, ETA, city-polygon and screenshot
 * work in parallel, then fills either the in-progress fields or the ride-end speed and journey
 * fields. calculateChauffeurGoogleETA supplies the distance and minute pairs, preferring stored
 * booking values over a live direction request.
 */
package com.car.zofeur.location

import android.content.Context
import android.location.Location

import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.JourneyUtil
import com.car.zofeur.booking_util.getDirection
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.BookingSpeedCalculator
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.toLatLong
import com.car.zofeur.fragment.booking.ActiveBookingFragment
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.TimeUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import java.util.concurrent.TimeUnit

/**
 * Holds only read-only references, so each call rebuilds its result from the injected helpers.
 */
class ChauffeurRideCalculation(val context: Context,
                               val bookingUtils: BookingUtils,
                               val directionAPI: DirectionAPI,
                               val syncData: SyncData,
                               val journeyUtil: JourneyUtil,
                               val speedCalculator: BookingSpeedCalculator,
                               val addressUtils: AddressUtils) {
    /**
     * Captured once at construction; calculateChauffeurGoogleETA reads its current value on each
     * call.
     */
    val activeBooking = bookingUtils.activeBooking

    /**
     * Runs on the IO dispatcher and returns null only when no current location is held after the
     * wait.
     */
    suspend fun calculateRideUpdateJson(fragment: ActiveBookingFragment, rideEnd: Boolean = false): Pair<JsonObject,Location>? = withContext(Dispatchers.IO) {
        // Wait up to 3 seconds for a fresh location fix
        withTimeoutOrNull(3000L) {
            val fixPer= iff(rideEnd, ConstantKeys.minutes / 40, null)
            // Collected values are discarded; the wait only gives currentLocation a chance to
            // update, and withTimeoutOrNull ends it after 3000 ms at most if the flow has not
            // completed.
            fragment.mapOperation.getMapUtil().locObserver.laltestLocation(fixPer).filterNotNull().collectLatest { location -> }
        }

        // After a timeout, any location already held is still used, so the payload may rest on an
        // older fix.
        val location=fragment.mapOperation.getMapUtil().locObserver.currentLocation.value ?: return@withContext null
        Pair(formatJson(location!!,fragment,rideEnd), location)
    }

    internal suspend fun formatJson(location: Location,fragment: ActiveBookingFragment,rideEnd:Boolean): JsonObject = coroutineScope {
        val bookingStatus = bookingUtils.nextRideStatus()
        val activeBookingNew = bookingUtils.activeBooking.value

        // The start point is resolved only for DRIVER_START_RIDE, so the ETA job below runs only
        // for that status.
        val defaultLocation = if (BookingUtils.DRIVER_START_RIDE == bookingStatus) {
            bookingUtils.alljourneyList().firstOrNull()?.toLatLong()
        } else null

        val jsonObject = JsonObject()
        // These jobs start before the active-booking check. coroutineScope still waits for every
        // child, so an early return of the empty object also waits for them to finish.
        val chauffeurJob = DataUtils.toLatlong(location)?.let { loc ->
            async(Dispatchers.IO) { addressUtils.getLocationAddress(loc, false) }
        }
        val googleRideJob = defaultLocation?.let { latLng ->
            async(Dispatchers.IO) { calculateChauffeurGoogleETA(latLng) }
        }
        val cityPolygonLocationJob = if (rideEnd) {
            async(Dispatchers.IO) {fragment.mapOperation.getMapUtil().cityPolygone(fragment,location)}
        } else null
        // The map capture runs on the main dispatcher, unlike the other jobs.
        val screenShotJob = if (rideEnd) { async(Dispatchers.Main) {fragment.mapOperation.getMapUtil().captureMapScreen(fragment)} } else null

        // With no active booking, the caller gets an empty object rather than null.
        if (activeBookingNew == null) return@coroutineScope jsonObject
        if (!rideEnd) {
            jsonObject.addProperty(APIKEYS.RIDE_STATUS, bookingStatus)
            jsonObject.addProperty(APIKEYS.UPDATE_TIME, TimeUtils.localToUTC())
            jsonObject.addProperty(APIKEYS.RIDE_ID, activeBookingNew?.id)
            jsonObject.addProperty(APIKEYS.chaufrLatitude, location.latitude)
            jsonObject.addProperty(APIKEYS.chaufrLongitude, location.longitude)
        } else {
            // Max-speed fields appear only when a maximum exists. toInt truncates, so 57.9 is sent
            // as 57.
            speedCalculator.maxSpeed()?.let {
                jsonObject.addProperty(APIKEYS.MAX_SPEED, it.speed.toInt())
                jsonObject.addProperty(APIKEYS.MAX_SPEED_LAT, it.latitude)
                jsonObject.addProperty(APIKEYS.MAX_SPEED_LONG, it.longitude)
                jsonObject.addProperty(APIKEYS.MAX_SPEED_TIME, TimeUtils.run { it.speedTime.localToUTCunixTime() })

            }
            val speedHistory = JsonArray()
            speedCalculator.speedList().forEach {
                val speedJson = JsonObject()
                speedJson.addProperty(APIKEYS.SPEED_LIMIT, it.speed.toInt())
                speedJson.addProperty(APIKEYS.LOCATION_LAT, it.latitude)
                speedJson.addProperty(APIKEYS.LOCATION_LONG, it.longitude)
                speedJson.addProperty(APIKEYS.SPEED_TIME, TimeUtils.run { it.speedTime.localToUTCunixTime() })
                speedHistory.add(speedJson)
            }
            jsonObject.add(APIKEYS.SPEED_HISTORY, speedHistory)
            val rideStartInfo = journeyUtil.rideStartInfo()

            jsonObject.addProperty(APIKEYS.RIDE_DISTANCE, rideStartInfo.first)
            jsonObject.add(APIKEYS.RIDE_HISTORY, rideStartInfo.second)
            jsonObject.addProperty(APIKEYS.AVERAGE_SPEED, rideStartInfo.data)
            jsonObject.addProperty(APIKEYS.RIDE_END_LAT, location.latitude)
            jsonObject.addProperty(APIKEYS.RIDE_END_LONG, location.longitude)
            // This empty placeholder is replaced below when the address lookup returns a value.
            jsonObject.addProperty(APIKEYS.RIDE_END_ADDRESS, "")
            jsonObject.addProperty(APIKEYS.RIDE_ID, activeBookingNew?.id)
        }
        // The same resolved address goes under the ride-end key or the general address key,
        // depending on rideEnd.
        val chauffuerAddress = chauffeurJob?.await()
        if (chauffuerAddress != null) {
            if (rideEnd) {
                jsonObject.addProperty(APIKEYS.RIDE_END_ADDRESS, chauffuerAddress)
            } else {
                jsonObject.addProperty(APIKEYS.ADDRESS_KEYS, chauffuerAddress)
            }
        }
        val rideStartChauffeurToCustomer = googleRideJob?.await()
        // The first pair holds the offline estimate and the second holds the stored or
        // direction-API values, each as distance and minutes.
        rideStartChauffeurToCustomer?.let {
            jsonObject.addProperty(APIKEYS.CHAUFFEUR_ACCEPT_RIDE_DISTANCE, it.first.first)
            jsonObject.addProperty(APIKEYS.CHAUFFEUR_ACCEPT_RIDE_TIME, it.first.second)
            jsonObject.addProperty(APIKEYS.CHAUFFEUR_ACCEPT_RIDE_DISTANCE_GM, it.second?.first)
            jsonObject.addProperty(APIKEYS.CHAUFFEUR_ACCEPT_RIDE_TIME_GM, it.second?.second)
        }
        val screenShot = screenShotJob?.await()
        screenShot?.let {
        }
        val cityPolygonLocation = cityPolygonLocationJob?.await()
        // Each id is copied as a string only when its value is not JSON null.
        cityPolygonLocation?.let {cityJson ->
            val jobCity = cityJson[APIKEYS.RIDE_END_POLYGONE_CITY_ID]
            if (jobCity !is JsonNull) {
                jsonObject.addProperty(APIKEYS.RIDE_END_POLYGONE_CITY_ID,jobCity.asString)
            }
            val jobDropOffX = cityJson[APIKEYS.RIDE_END_DROPOFF_ZONE_ID]
            if (jobDropOffX !is JsonNull) {
                jsonObject.addProperty(APIKEYS.RIDE_END_DROPOFF_ZONE_ID,jobDropOffX.asString)
            }
        }

        jsonObject
    }
    internal fun calculateChauffeurGoogleETA(lng: LatLng): Pair<Pair<Double, Long>, Pair<Double, Long>?>? {
        // Missing meta config or a missing active booking yields null, so no ETA fields are added.
        val metaConfig = syncData.metaData.value ?: return null
        val defaultGoogleRequest = iff(metaConfig.chauffeurRideStartDirectionAPIToggle ?: 1 == 1, 0, 1)
        val useGoogleAPI = iff(metaConfig.useDirectionApiCalculationOnRideStart ?: 1 == 1, 0, 1)
        val currentBooking = (activeBooking.value ?: return null)

        // The offline estimate over all journeys is always computed and reported in the first
        // pair, whichever source feeds the second.
        var chaufferETA = DataUtils.calculateOfflineDistance(bookingUtils.alljourneyList())
        // For listed PD request statuses, pickup and drop legs are summed, with missing parts
        // counting as zero. For example, 300 s plus 420 s gives 720 s.
        val pair = if (ConstantKeys.bookingPDRequest.contains(currentBooking.pdBookingRequestStatus)) {
            currentBooking.run {
                val duration=(pdPickupTime ?: 0L) + (pdDropTime ?: 0L)
                val distance=(pdPickupDistance?:0.0) + (pdDropDistance ?:0.0)
                distance to duration
            }
        } else {
            // Otherwise the first leg of the first journey's stored polyline direction is used,
            // when present.
            val defaultLocation = bookingUtils.firstPolyJourney()?.polyLine?.getDirection()?.run { legs?.firstOrNull()}
            if (defaultLocation != null) {
                defaultLocation.run { distance.value to duration.value.toLong() }
            } else null
        }
        // The live direction request is made only when neither stored source produced a value.
        val distance = pair ?: run {
            val googleAPIDirection = directionAPI.findDistanceDuration(lng)
            googleAPIDirection?.legs?.firstOrNull()?.run { distance.value to duration.value.toLong()}
        }
        // Seconds are truncated to whole minutes, so 930 s becomes 15. A missing live result falls
        // back to 1.0 distance and 60 s, which is 1 minute.
        return Pair(
            Pair(DataUtils.run { chaufferETA.first / ConstantKeys.KILOMETER formatAddressFloat 1 }, TimeUnit.SECONDS.toMinutes(chaufferETA.second)),
            Pair(DataUtils.run { (distance?.first ?: 1.0) / ConstantKeys.KILOMETER formatAddressFloat 1 }, TimeUnit.SECONDS.toMinutes(distance?.second ?: 60L))
        )
    }


}

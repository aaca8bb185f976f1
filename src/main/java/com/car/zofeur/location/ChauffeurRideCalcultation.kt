/*
 * Builds the JSON payload for an active booking, either as a routine ride update or, with rideEnd,
 * as the ride-end summary. calculateRideUpdateJson waits up to three seconds for the map's
 * location observer to settle, reads its current location and passes it to formatJson. formatJson
 * starts the address lookup, the route distance and duration, and on ride end the city polygon
 * lookup and map capture all at once. It then fills the fields it can get directly from booking,
 * speed and journey data, and finally awaits the deferred work and merges those results in.
 */
package com.car.zofeur.location

import android.content.Context
import android.location.Location
import android.util.Log
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.JourneyUtil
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
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class ChauffeurRideCalcultation(
    val context: Context,
    val bookingUtils: BookingUtils,
    val directionAPI: DirectionAPI,
    val syncData: SyncData,
    val journeyUtil: JourneyUtil,
    val speedCalculator: BookingSpeedCalculator,
    val addressUtils: AddressUtils
) {

    /**
     * Returns null only when the observer still has no current location after the wait. On ride
     * end, laltestLocation receives ConstantKeys.minutes / 40; otherwise it receives null.
     */
    suspend fun calculateRideUpdateJson(fragment: ActiveBookingFragment, rideEnd : Boolean = false): Pair<JsonObject, Location>? {
        return withContext(Dispatchers.IO) {
            // Call it with a timeout
            withTimeoutOrNull(3000) {
                fragment.mainActivity().mapUtil.locObserver
                    .laltestLocation(if(rideEnd)ConstantKeys.minutes / 40 else null)
                    .collect {
                        Log.e("Location Fetcher", "Collected")
                    }

            }
            Log.e("Location Fetcher", "Completed")

            // This is read whether the collection completed or was cut off by the timeout, so it
            // may hold an older value.
            val location =
                fragment.mainActivity().mapUtil.locObserver.currentLocation.value ?: return@withContext null

            val json = formatJson(location,fragment,rideEnd)
            Pair(json,location)
        }
    }


    fun calculateChauffeurGoogleETA(startLoc: LatLng): Pair<Double?, Long?> {
        val googleChauffeurETA = directionAPI.findDistanceDuration(startLoc)
        // With no route or no legs, both values are null; formatJson then writes both ETA keys as
        // JSON nulls.
        val leg = googleChauffeurETA?.legs?.firstOrNull() ?: return Pair(null, null)
        // A leg that exists must carry distance and duration values, because `!!` throws when
        // either one is null.
        val chauffeurGoogleRideStartDistance = DataUtils.formatAddressFloat(
            leg.distance?.value!!
                    / ConstantKeys.KILOMETER, 1
        )
        // toMinutes truncates, so a 119-second leg gives 1 minute and a 59-second leg gives 0.
        val chauffeurGoogleRideStartDuration = TimeUnit.SECONDS.toMinutes(
            leg.duration?.value!!.toLong()
        )
        return Pair(chauffeurGoogleRideStartDistance, chauffeurGoogleRideStartDuration)

    }

    suspend fun formatJson(location: Location,fragment: ActiveBookingFragment,rideEnd : Boolean): JsonObject {
        return coroutineScope {
            val rideStatus = bookingUtils.nextRideStatus()
            val activeData = bookingUtils.activeBooking.value

            // An ETA is requested only when the next status is DRIVER_START_RIDE and the metadata
            // toggle equals 1. The start point is then the first journey point; in every other
            // case etaDeferred stays null.
            val startLoc = if (BookingUtils.DRIVER_START_RIDE == rideStatus) syncData.metaData.value?.let {
                if (it.chauffeurRideStartDirectionAPIToggle == 1)
                    bookingUtils.alljourneyList().firstOrNull()?.toLatLong()
                else
                    null
            } else null
            val jsonObj = JsonObject()
            val coLoc = DataUtils.toLatlong(location)

            // Deferred for async address and ETA calculations
            val addressDeferred =
                coLoc?.let { async(Dispatchers.IO) {
                addressUtils.getLocationAddress(it, false) } }
            val etaDeferred =
                startLoc?.let { async(Dispatchers.IO) { calculateChauffeurGoogleETA(it) } }
            val polygoneDeferred = if (rideEnd)async(Dispatchers.IO) { fragment.mainActivity().mapUtil.cityPolygone(fragment,location) }else null
            // The capture runs on the main dispatcher. It is awaited on ride end, but its result
            // is never added to the JSON.
            val bitmapDeferred = if (rideEnd)async(Dispatchers.Main) { fragment.mainActivity().mapUtil.captureMapScreen(fragment) }else null

            if (activeData == null) return@coroutineScope jsonObj

            activeData.let {
                // A routine update sends status, time, ride id and position. The ride-end branch
                // instead sends speed data, journey totals and the end position.
                if(!rideEnd) {
                    jsonObj.addProperty(APIKEYS.RIDE_STATUS, rideStatus)
                    jsonObj.addProperty(APIKEYS.UPDATE_TIME, TimeUtils.localToUTC())
                    jsonObj.addProperty(APIKEYS.RIDE_ID, it.id)
                    jsonObj.addProperty(APIKEYS.chaufrLatitude, location.latitude)
                    jsonObj.addProperty(APIKEYS.chaufrLongitude, location.longitude)
                }
                else{
                    // This `it` is the max-speed sample and shadows the booking; the booking's id
                    // is used again at the RIDE_ID line below.
                    speedCalculator.maxSpeed()?.let {
                        jsonObj.addProperty(APIKEYS.MAX_SPEED, it.speed.toInt())
                        jsonObj.addProperty(APIKEYS.MAX_SPEED_LAT, it.latitude)
                        jsonObj.addProperty(APIKEYS.MAX_SPEED_LONG, it.longitude)
                        jsonObj.addProperty(APIKEYS.MAX_SPEED_TIME, TimeUtils.localToUTCunixTime(it.speedTime))
                    }
                    val speedArray = JsonArray()
                    speedCalculator.speedList().forEach {
                        val jsonObject = JsonObject()

                        jsonObject.addProperty(APIKEYS.SPEED_LIMIT, it.speed.toInt())
                        jsonObject.addProperty(APIKEYS.LOCATION_LAT, it.latitude)
                        jsonObject.addProperty(APIKEYS.LOCATION_LONG, it.longitude)
                        jsonObject.addProperty(APIKEYS.SPEED_TIME, TimeUtils.localToUTCunixTime(it.speedTime))

                        speedArray.add(jsonObject)

                    }
                    jsonObj.add(APIKEYS.SPEED_HISTORY, speedArray)

                    // first carries the ride distance, second the ride history array and data the
                    // average speed.
                    val rideDistanceAverageSpeed = journeyUtil.rideStartInfo()
                    jsonObj.addProperty(APIKEYS.RIDE_DISTANCE, rideDistanceAverageSpeed.first)
                    jsonObj.add(APIKEYS.RIDE_HISTORY, rideDistanceAverageSpeed.second)
                    jsonObj.addProperty(APIKEYS.AVERAGE_SPEED, rideDistanceAverageSpeed.data)
                    jsonObj.addProperty(APIKEYS.RIDE_END_LAT, location.latitude)
                    jsonObj.addProperty(APIKEYS.RIDE_END_LONG, location.longitude)
                    // The end address starts empty and is replaced further down when the address
                    // lookup returns a non-null value.
                    jsonObj.addProperty(APIKEYS.RIDE_END_ADDRESS, "")
                    jsonObj.addProperty(APIKEYS.RIDE_ID, it.id)
                }
            }
            val address = addressDeferred?.await()
            if (address != null)
                // The same lookup result goes under the end-address key on ride end and under the
                // general address key otherwise.
                jsonObj.addProperty(if(rideEnd) APIKEYS.RIDE_END_ADDRESS else APIKEYS.ADDRESS_KEYS, address)

            val eta = etaDeferred?.await()
            jsonObj.addProperty(APIKEYS.CHAUFFEUR_ACCEPT_RIDE_DISTANCE, eta?.first)
            jsonObj.addProperty(APIKEYS.CHAUFFEUR_ACCEPT_RIDE_TIME, eta?.second)

            // Wait for the map screenshot to finish
            if (rideEnd) bitmapDeferred?.await()

            val polygonCity = if(rideEnd) polygoneDeferred?.await() else null
            if(polygonCity != null) {
                // Each id is copied as a string when the polygon result holds it; a missing id is
                // written as JSON null.
                jsonObj.addProperty(APIKEYS.RIDE_END_POLYGONE_CITY_ID, polygonCity.get(APIKEYS.RIDE_END_POLYGONE_CITY_ID)?.asString)
                jsonObj.addProperty(  APIKEYS.RIDE_END_DROPOFF_ZONE_ID, polygonCity.get(APIKEYS.RIDE_END_DROPOFF_ZONE_ID)?.asString)
            }
            jsonObj
        }
    }

}

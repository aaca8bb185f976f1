/*
 * Decides when the driver app may call the direction API again, how many car images a booking
 * allows and the ride ETA interval, using metadata settings and the active booking and journey.
 * Every method reads the current value of the injected metaData and activeBooking holders at call
 * time, so results follow their updates. validInterval returns null, not a decision, when its data
 * is missing.
 */
package com.car.zofeur.data

import com.car.zofeur.booking_util.BookingData
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.JourneyUtil
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.map

class ConfigUtil constructor(
    val metaDataUtils: MetaDataUtils,
    val bookingUtils: BookingData,
    val journeyUtil: JourneyUtil
) {
    val context = metaDataUtils.context
    val metaData = metaDataUtils.metaData
    val activeBooking = bookingUtils.activeBooking
    val metaValue = metaDataUtils.metaData
    fun validForDirectionAPI(journeyData: JourneyData): Boolean {

        val interval = metaData.value?.driverDirectionApiInterval ?: ConstantKeys.DirectionAPITime
        val currentTime = System.currentTimeMillis() - journeyData.time
        val isValidInterval = TimeUnit.MILLISECONDS.toSeconds(currentTime) >= interval
        // After the ride starts only validInterval decides, and a null from it counts as not
        // valid.
        return if (bookingUtils.isRideStarted()) {
            validInterval() == true
        } else isValidInterval
    }
    fun validForDirectionAPI(routeObject: RoutesItem?, isWaypoints: Boolean, journeyData: TaskLocation, interval: Int, waypointCount: Int): Boolean {
        var isValidInterval = true
        // Zero or negative waypoints refuse the call outright, before any timing is checked.
        if (waypointCount <= 0) return false

        val currentTime = System.currentTimeMillis() - journeyData.time


        // With waypoints the whole route's duration counts, otherwise only the first leg's.
        val duration:Number? = if (isWaypoints) {
            routeObject?.totalDuration()
        } else {
            routeObject?.legs?.firstOrNull()?.totalDuration()
        }

        duration?.let {
            // The duration is split over waypointCount + 1 gaps: 600 with 2 waypoints allows a
            // call once 200 seconds have passed.
            val result:Long = it.toLong()/(waypointCount+1)
            isValidInterval = TimeUnit.MILLISECONDS.toSeconds(currentTime) >= result
        } ?: kotlin.run {
            isValidInterval = TimeUnit.MILLISECONDS.toSeconds(currentTime) >= interval
        }

        return isValidInterval
    }
    /**
     * return the maximum number of images for the active booking, 3 if not configured
     */
    fun getImagSize():Int {

        // A positive vendorId selects the B2B_MAX_IMAGE key, otherwise MAX_IMAGE; without
        // carImageJson the count is 3.
        metaData.value?.carImageJson?.let {
            return it.get(
                if (activeBooking.value?.vendorId?.toInt()?:0>0)ConstantKeys.B2B_MAX_IMAGE else ConstantKeys.MAX_IMAGE
            ).asInt
        }
        return 3
    }

    fun serverPdETALocationTome(): Long? {
        return metaData.value?.let {
            val serverPDLocationTime = ConstantKeys.serverPDLocationTime
            var intervalRideETA = it.rideETAInterval ?: serverPDLocationTime
            val isIntervalRideETA = it.rideETAintervalEnabled
            // Only a flag of 1 yields a value: rideETAInterval, or the serverPDLocationTime
            // default, times ConstantKeys.seconds; otherwise the result is null.
            if (isIntervalRideETA == 1) {
                return (intervalRideETA.toLong() * ConstantKeys.seconds).toLong()
            }
            null
        }
    }
    fun validInterval(isStopInterval:Boolean = true):Boolean?{
        // An assigned active driver always makes the interval invalid; in stop mode a journey
        // whose status is not DRIVER_START_RIDE is valid at once.
        if(bookingUtils.activeDriver.value != null) return false
        metaValue.value?.let {
            bookingUtils.activePolyJourney()?.let { polyJourney ->
                if(isStopInterval && polyJourney.rideStatus != BookingUtils.DRIVER_START_RIDE) return true
                    // Hourly bookings that don't need a driver, bookings with a drop latitude of
                    // 0.0 and ones already marked near-end are invalid.
                    activeBooking?.value?.let { activeBooking ->
                        if((activeBooking.rideHours ?: 0) > 0 && it.hourlyAutoBookingNeedDriver != 1){
                            return false
                        }
                        if(activeBooking.rideEndLat == 0.0 || activeBooking.pdBookingRequestStatus == ConstantKeys.RIDE_NEAR_END_REQUEST_PD){
                            return false
                        }
                    polyJourney.polyLine?.let { polyLine ->
                        val pair = DataUtils.getGoogleRoute(polyLine)
                        pair?.let { pair ->
                            val duration = pair.legs?.firstOrNull()?.duration?.value!!
                            it.pdPickRequestAfterRideStartEndTime?.let {time ->
                                val pdPickReqValidInterval = TimeUnit.MINUTES.toSeconds(time.toLong())
                                it.afterRideStartDirectionAPICount?.let {requestCount ->
                                    val isRouteWithinTime = duration <= pdPickReqValidInterval
                                    journeyUtil.nearToUser()?.first?.let { distance ->
                                        val isNearUser = distance <= pdPickReqValidInterval
                                        val journeyCount = bookingUtils.activePolyJourneyList(polyJourney.rideStatus!!)
                                        // Stop mode needs journeyCount within requestCount; the
                                        // other mode needs journeyCount to have reached it.
                                        val isCountValid = if(isStopInterval) requestCount >= journeyCount  else requestCount <= journeyCount
                                        // Threshold 600, route 900, near user, valid count: stop
                                        // mode gives true; the other mode is true for any route of
                                        // 600 or less.
                                        return if(isStopInterval) !isRouteWithinTime && isNearUser && isCountValid  else isRouteWithinTime || (isNearUser && isCountValid)
                                    }
                                }
                            }
                        }
                    }
                }
                return null
            }
        }
        return null
    }

    /** Whether the active booking carries the digital rental agreement, followed as it changes. */
    fun isAgreementAddedAsServiceObs() = activeBooking.map { it?.digitalRentalAgreement == true }
}

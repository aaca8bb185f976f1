/*
 * Records location samples for the active booking and works out distances, remaining time and ride
 * progress from those samples and from stored route JSON. addLocation writes samples to
 * bookingDao. The reading methods fetch samples back through bookingUtils, sum the hops between
 * them with SphericalUtil, and compare the result with route legs parsed by getDirection.
 * nextRideEtaDistance builds on nearToUser, and verifyChauffeurDestinationRadius passes a distance
 * check on to bookingUtils for image upload. Every method reads the current activeBooking,
 * activeDriver and metadata values when it is called, so results follow whatever those holders
 * contain at that moment.
 */
package com.car.zofeur.booking_util

import android.location.Location
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.JourneyData
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.PairData
import com.car.zofeur.data.UseActivityUtils
import com.car.zofeur.data.ZofeurRoute
import com.car.zofeur.data.toLatLong
import com.car.zofeur.fragment.booking.ActiveBookingFragment
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.maps.android.SphericalUtil
import java.util.concurrent.TimeUnit

/**
 * Parses the receiver as route JSON with Gson; malformed JSON makes Gson throw rather than return
 * null.
 */
fun String.getDirection(): ZofeurRoute? {
    return Gson().fromJson(this, ZofeurRoute::class.java)
}

class JourneyUtil(
    val metaDataUtils: MetaDataUtils,
    val bookingUtils: BookingData,
    val userActivityUtils: UseActivityUtils
) {

    /**
     * These three are read once, when the object is built, from the injected helpers.
     */
    val context = bookingUtils.context
    val bookingDao = bookingUtils.bookingDao
    val detectedActivity = userActivityUtils.detectedActivity
    /**
     * Returns the stored sample at the same coordinates if one exists; otherwise it inserts a new
     * one. isDistanceCheck forces an insert even when a sample with those coordinates already
     * exists. Returns null when there is no active booking or when anything throws.
     */
    fun addLocation(location: Location, isDistanceCheck: Boolean = false): JourneyData? {
        return try {
            val booking = bookingUtils.activeBooking.value
                ?: return null
            val rideStatus = booking.rideStatus
            val lat = location.latitude
            val lng = location.longitude
            val speed = location.speed
            val time = System.currentTimeMillis()
            val id = booking.id

            // This is null when no activity has been detected or the value is not a
            // DetectedActivity.
            val activity = (detectedActivity.value as? com.google.android.gms.location.DetectedActivity)?.type
            var constraint: JourneyData? = bookingDao.hasData(lat,lng)
            if (constraint == null || isDistanceCheck){
                constraint = JourneyData(lat,lng,speed,time, id,rideStatus,null, activity)
                bookingDao.addJourney(constraint)
            }
            return constraint
        }catch (e: Exception){
            e.printStackTrace()
            null
        }
    }

    /**
     * Great-circle distance in metres.
     */
    fun findDistance(startLatLng: LatLng,endLatLng: LatLng): Double{
        return SphericalUtil.computeDistanceBetween(startLatLng,endLatLng)
    }

    /**
     * Sums the hops between consecutive samples in list order, so three points give two hops. An
     * empty or one-item list gives 0.0.
     */
    fun findDistanceFromList(list: List<JourneyData>): Double{
        var distance = 0.0

        list.forEachIndexed { index, journeyData ->
            if (index + 1 < list.size){
                distance += findDistance(list[index+1].toLatLong(),journeyData.toLatLong())
            }
        }
        return distance
    }

    fun lastLocation(): JourneyData?{
        val booking = bookingUtils.activeBooking.value
        // A null booking id is passed straight on to the DAO.
        return bookingDao.lastLocation(booking?.id)
    }

    /**
     * Estimates the time and distance still left on the first leg of the active route. It
     * subtracts the distance covered by the samples recorded since that route was stored. Returns
     * null if there is no active route, its JSON is missing, or the JSON does not parse.
     */
    fun nearToUser(): PairData<Long, Double>?{
        val oldPolyLine = bookingUtils.activePolyJourney()
            ?: return null
        val polyLine = oldPolyLine.polyLine
            ?: return null
        val direction = polyLine.getDirection()
            ?: return null
        val oldTime = oldPolyLine.time
        // These are the samples newer than the route's timestamp, in the order maxTime returns
        // them.
        val newList = bookingUtils.maxTime(oldTime)
        var timeDiff = 0L
        var distance = 0.0
        if (newList.isNotEmpty()){
            val lastLocation = newList.lastOrNull()
                ?: return null
            val newTime = lastLocation.time
            distance = findDistanceFromList(newList)
            timeDiff = TimeUnit.MILLISECONDS.toSeconds(newTime - oldTime)
        }

        val leg = direction.legs?.firstOrNull()
        var time = leg?.duration?.value?.toLong() ?: 0L
        var distance1 = leg?.distance?.value ?: 0.0

        // This is the route's average speed, its leg distance divided by its leg duration.
        val speed = distance1 / time
        // once at least a minute has passed, deduct the part of the route already covered
        val enableDistance = timeDiff >= 60
        if (enableDistance && distance / timeDiff > 0){
            // Worked example: a 6000 distance over 600 time gives a speed of 10. If 1500 has been
            // covered across 120 seconds of samples, the result is 600 - 150 = 450 time and 4500
            // distance. Both values are clamped at zero below.
            time -= (distance / speed).toLong()
            distance1 -= distance
        }
        return PairData(if (time < 0) 0L else time, if (distance1 < 0) 0.0 else distance1).also {
            // data carries the number of samples used, as text.
            it.data = newList.size.toString()
        }
    }

    /**
     * Returns the time and distance for the ride, converted with Second_Minutes and KILOMETER and
     * truncated to Int. It returns null unless the ride has started and a driver is present.
     */
    fun nextRideEtaDistance(): PairData<Int, Int>? {
        val nearToUser = nearToUser()
        val driver = bookingUtils.activeDriver.value
        val distance = driver?.pdPickDistance ?: 0.0
        val eta = driver?.chauffeurEta ?: 0L
        val startEta = nearToUser?.first ?: 0L
        val startDistance = nearToUser?.second ?: 0.0
        val etaTime = driver?.passengerETA ?: 0L
        val endDistance = driver?.pdDistance ?: 0.0
        var finalTime = 0L
        var finalDistance = 0.0

        // When the driver's chauffeurEta differs from the local estimate, this takes the passenger
        // figures minus the pickup figures as the extra segment.
        if (startEta != eta && eta > 0){
            finalTime = etaTime - eta
            finalDistance = endDistance - distance
        }

        if (bookingUtils.isRideStarted()){
            if (driver != null){
                if (finalTime > 0){
                    // The extra segment is added to whichever pickup estimate is larger, the
                    // driver's or the local one.
                    finalTime += maxOf(eta, startEta)
                    finalDistance += maxOf(distance, startDistance)
                }else{
                    finalTime = maxOf(driver.chauffeurEta ?: 0L, startEta)
                    finalDistance = maxOf(driver.pdPickDistance ?: 0.0, startDistance)
                }
                return PairData((finalTime / ConstantKeys.Second_Minutes).toInt(), (finalDistance / ConstantKeys.KILOMETER).toInt())
            }
        }
        return null
    }

    /**
     * Returns the distance in kilometres of the samples recorded since the ride started, and the
     * samples as a JSON array of coordinates. data holds the average speed, or null when the
     * samples span no positive time.
     */
    fun rideStartInfo(): PairData<Double?, JsonArray>{
        var distance = 0.0
        val startTime: Long?
        val endTime: Long?
        val bookingStartedDriverList = bookingUtils.startedJourneyList()

        if (bookingStartedDriverList.isNotEmpty()){
            startTime = bookingStartedDriverList.first().time
            endTime = bookingStartedDriverList.last().time
        }else{
            startTime = null
            endTime = null
        }

        // The time span runs from the first sample to the last, in seconds, so the list is taken
        // to be in time order.
        val timeDifference = if (startTime != null && endTime != null) TimeUnit.MILLISECONDS.toSeconds((endTime - startTime)) else null

        val driverKm = JsonArray()

        for (i in bookingStartedDriverList.indices){
            val current = bookingStartedDriverList[i]
            val point = JsonObject()
            point.addProperty(APIKEYS.ChaufrLatitude,current.latitude)
            point.addProperty(APIKEYS.ChaufrLongitude,current.longitude)
            driverKm.add(point)

            if (i + 1 < bookingStartedDriverList.size){
                val next = bookingStartedDriverList[i+1].toLatLong()
                distance += SphericalUtil.computeDistanceBetween(next,current.toLatLong())
            }
        }
        return PairData<Double?, JsonArray>().also {
            it.data = timeDifference?.takeIf { t -> t > 0 }?.let { with(DataUtils) { (distance / timeDifference).speedFormat(2) } }
            it.first = distance / 1000
            it.second = driverKm
        }
    }

    /**
     * Returns progress from 0 to 1, a time, and an optional status marker.
     */
    fun userLiveActivity(): Triple<Float, Int, String?>? {
        val booking = bookingUtils.activeBooking.value
            ?: return null

        val driver = bookingUtils.activeDriver.value

        // waiting time
        if (driver != null && !bookingUtils.isRideStarted()){
            // Before the ride starts, a present driver supplies the progress and passengerETA
            // directly.
            return Triple(driver.driverProgress ?: 0F, driver.passengerETA?.toInt() ?: 0,null)
        }else if (driver == null && !bookingUtils.isRideStarted()){
            if (booking.pdStatus in ConstantKeys.PDPickDropStatus) return Triple(1F, 0, ConstantKeys.PD_RIDE_COMPLETED)
        }

        bookingUtils.activeStatusPolyJourneyList()

        val oldPolyLine = bookingUtils.activeStatusPolyJourney()
            ?: return Triple(0F, 0, null)

        val direction = oldPolyLine.polyLine?.getDirection()
        val oldTime = oldPolyLine.time
        val newList = bookingUtils.maxTime(oldTime)

        var timeDiff = 0L
        var distance = 0.0
        if (newList.isNotEmpty()){
            val lastLocation = newList.lastOrNull()
                ?: return Triple(0F, 0, null)
            val newTime = lastLocation.time
            distance = findDistanceFromList(newList)
            timeDiff = TimeUnit.MILLISECONDS.toSeconds(newTime - oldTime)
        }

        // overall
        val legs = if (bookingUtils.riderStarted(oldPolyLine.rideStatus)) direction?.legs
        else {
            val line = direction?.legs?.firstOrNull()
            listOf(line)
        }
        var totalTime = 0
        var totalDistance = 0.0
        legs?.forEach {
            it?.let {
                totalDistance += it.distance.value
            }
        }

        // This is the distance still remaining on the current route after the distance covered
        // since it was stored.
        val overAllDistance = totalDistance - distance

        // Old
        bookingUtils.oldPolyJourneyList()
        val olData = bookingUtils.oldPolyJourney()
        var percentage = 0F
        if (olData != null) {
            val olDirection = olData.polyLine?.getDirection()
            val olLegs = if (bookingUtils.riderStarted(olData.rideStatus)) olDirection?.legs
            else {
                val line = olDirection?.legs?.firstOrNull()
                listOf(line)
            }
            var olDistance = 0.0
            olLegs?.forEach {
                it?.let {
                    olDistance += it.distance.value
                    totalTime += it.duration.value.toInt()
                }
            }
            // Worked example: the older route is 10000, the current route is 8000 and 2000 has
            // been covered, so 6000 remains and progress is 0.4. The time comes from the older
            // route's legs and stays 0 when there is no older route.
            percentage = if (olDistance > 0) ((olDistance - overAllDistance) / olDistance).toFloat() else 0F
        }

        val isNegativePercentage = percentage < 0

        return Triple(if (isNegativePercentage) 0F else percentage, totalTime, null)
    }

    /**
     * Returns true, so the check passes, when there is no metadata, the relevant check is off, no
     * radius is set, there is no destination, or the upload state is unset. Returns false when
     * there is no booking. Otherwise bookingUtils decides from whether the location lies within
     * the radius.
     */
    fun verifyChauffeurDestinationRadius(location: Location, fragment: ActiveBookingFragment): Boolean{
        val meta = metaDataUtils.metaData.value ?: return true
        val booking = bookingUtils.activeBooking.value ?: return false

        // DRIVER_ONWAY uses the arrival radius settings; any other status uses the start radius
        // settings.
        val radius = if (booking.rideStatus == BookingUtils.DRIVER_ONWAY){
            if (meta.rideArrivalRadiusCheck == 1){
                meta.chauffeurArrivalRadius
            }else return true
        }else{
            if (meta.rideStartRadiusCheck == 1){
                meta.chauffeurStartRadius
            }else return true
        }
        if (radius != null){
            val latlong = if (bookingUtils.riderStarted(booking.rideStatus)){
                // A zero end latitude is treated as no destination, which skips the check.
                if (booking.rideEndLat != 0.0)LatLng(booking.rideEndLat,booking.rideEndLong)
                    else null
            }else{
                LatLng(booking.rideStartLat,booking.rideStartLong)
            }
            if (latlong == null) return true

            // Distance from the current location to the target, in metres, compared with the
            // radius.
            val isWithinRadius = SphericalUtil.computeDistanceBetween(DataUtils.toLatlong(location), latlong) <= radius.toDouble()

            val boolean = fragment.requestViewModel.imageUploaded.value ?: return true
            val imageUploadEnable = bookingUtils.imageUploadEnable(isWithinRadius,boolean.first)
            return imageUploadEnable
        }else return true
    }
}

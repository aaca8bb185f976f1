/*
 * Builds Google Directions API requests from device location, booking coordinates, stored
 * preferences and metadata, then parses the first returned route. Every request builder appends
 * departure_time=now when the traffic preference is true and avoid=tolls when avoidTolls is 1. If
 * no key is stored in the preference JSON, the builder returns null before any network call. The
 * booking-request and active-booking paths record each parsed route in apiMap with its origin, and
 * checkInOldData lets an accepted ride reuse a nearby earlier response. Exceptions inside the
 * request blocks are printed and turned into null.
 */
package com.car.zofeur.location

import com.google.maps.android.SphericalUtil

import android.content.Context

import androidx.databinding.ObservableArrayMap

import com.car.zofeur.booking_util.BookingData
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.BookingRequest
import com.car.zofeur.data.ConfigUtil
import com.car.zofeur.data.DirectionApiResponse
import com.car.zofeur.data.LocationDataUtils
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.PairData
import com.car.zofeur.data.ZofeurRoute
import com.car.zofeur.data.getPreference
import com.car.zofeur.data.loginUser
import com.car.zofeur.data.toLatLong
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.server.HostSetting
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils.toJSONOBject
import com.car.zofeur.util.DataUtils.toLatLong
import com.car.zofeur.util.DataUtils.toLatlong
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.net.HttpURLConnection
import java.net.URL

import kotlin.math.round

/**
 * The only state the class keeps is apiMap and the metaData and activeBooking references;
 * everything else comes from the injected helpers.
 */
class DirectionAPI(
    val context: Context,
    val apiRepository: ApiRepository,
    val metaDataUtils: MetaDataUtils,
    val configUtil: ConfigUtil,
    val bookingUtils: BookingData,
    val locationDataUtils: LocationDataUtils
) {

    /**
     * Both references are captured once at construction, and each call reads their current value.
     */
    val metaData = metaDataUtils.metaData
    val activeBooking = bookingUtils.activeBooking

    /**
     * load the route between two points, using the current location when no end point is given
     * */

    fun findDistanceDuration(startLoc: LatLng,lng: LatLng? = null): ZofeurRoute? {
        // Any exception while building, fetching or parsing yields null rather than propagating.
        return try {
            var end=lng;
            if (end==null){
                // With no explicit end and no current location, the method returns null before
                // touching preferences or the network.
                end = locationDataUtils.currentLoc.value?.toLatlong() ?: return null

            }

            // Coordinates are written as "lat,lng", so a query looks like
            // origin=12.9,77.6&destination=13.0,77.7.
            val endpoint = "${end.latitude},${end.longitude}"
            val startpoint = "${startLoc.latitude},${startLoc.longitude}"
            var link = "origin=${startpoint}&destination=${endpoint}"


            // isPeople is also true when no user is logged in, since null never equals 1; only
            // driverType 1 selects directionAPIKey, and every other case selects
            // PD_DirectionAPIKey.
            var isPeople = context.loginUser()?.driverType != 1
            val prefData = context.getPreference(ConstantKeys.android)?.toJSONOBject()

            val googleAPI = prefData?.get(
                if (!isPeople) ConstantKeys.directionAPIKey else ConstantKeys.PD_DirectionAPIKey
            )?.let {
                // A JSON null value counts as a missing key.
                if (!it.isJsonNull && it != null)
                    it.asString
                else null
            }

            // A missing or JSON-null traffic setting defaults to false.
            val trafficEnabled = prefData?.get(ConstantKeys.trafficKey)?.let {
                if (!it.isJsonNull && it != null)
                    it.asBoolean
                else null
            } ?: false

            if (trafficEnabled) {
                link = "${link}&departure_time=now"
            }

            // The key is appended last among the preference parameters; without it the method
            // returns null.
            googleAPI?.let {
                link = "${link}&key=$googleAPI"
            } ?: return null


            val avoidTollRoute = metaData.value?.avoidTolls?.toInt() == 1
            if (avoidTollRoute) {
                link = "${link}&avoid=tolls"
            }


            val dumbURL =
                "https://maps.googleapis.com/maps/api/directions/json?$link"


            val res = apiRepository.googleAPI(dumbURL)

            // The request tag is left null here, and only the route half of the pair is returned.
            val data= parseGoogleData(res.d().b.toString())
            data?.first
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    /**
     * Records a distance for a pending booking request in dataMap, keyed by the request's address
     * text. It returns a route only when both straight-line mode and the disabled-API shortcut are
     * skipped.
     */
    fun findDistanceDuration(destinatin: BookingRequest, dataMap: ObservableArrayMap<String, PairData<Double?, Double?>>): ZofeurRoute? {
        val config = metaData.value ?: return null
        // In straight-line mode the value is the great-circle distance in metres from the ride
        // start to the current location; the method then returns null without a request.
        var isAreal = config.calculateArealDistanceOnPendingRequest?.toInt() == 1
        val end = locationDataUtils.currentLoc.value?.toLatlong() ?:return null;
        if(isAreal){
            val distance=SphericalUtil.computeDistanceBetween(destinatin.startLatLng(),end)
            dataMap[destinatin.addressText()]=PairData(distance)
            return null;
        }else{
            // When the new-request direction flag is not 1, the booking's own distance is stored
            // instead and no request is made.
            val directionAPIenable = config.chauffeurNewBookingRequestDirectionAPIenable?.toInt() == 1
            if (!directionAPIenable){
                dataMap[destinatin.addressText()]=PairData(destinatin.distance)
                return null;
            }
        }

        return try {
            // Here the current location becomes the origin, and the ride start becomes the
            // destination.
            val startLatLng = end;
            // A missing or non-numeric ride start throws here; the catch turns that into null.
            val end = LatLng(
                destinatin.rideStartLat?.toDouble()!!,
                destinatin.rideStartLong?.toDouble()!!
            )

            val endpoint = "${end.latitude},${end.longitude}"
            val startpoint = "${startLatLng?.latitude},${startLatLng?.longitude}"
            var link = "origin=${startpoint}&destination=${endpoint}"


            val prefData = context.getPreference(ConstantKeys.android)?.toJSONOBject()

            // This path always uses directionAPIKey, whatever the driver type.
            val googleAPI = prefData?.get(
                ConstantKeys.directionAPIKey
            )?.let {
                if (!it.isJsonNull && it != null)
                    it.asString
                else null
            }

            val trafficEnabled = prefData?.get(ConstantKeys.trafficKey)?.let {
                if (!it.isJsonNull && it != null)
                    it.asBoolean
                else null
            } ?: false

            if (trafficEnabled) {
                link = "${link}&departure_time=now"
            }

            val avoidTollRoute=metaData?.value?.avoidTolls?.toInt()==1

            if (avoidTollRoute){
                link = "${link}&avoid=tolls"
            }

            googleAPI?.let {
                link = "${link}&key=$googleAPI"
            } ?: return null


            val dumbURL =
                "https://maps.googleapis.com/maps/api/directions/json?$link"

            val res = apiRepository.googleAPI(dumbURL)

            val data= parseGoogleData(res.d().b.toString())
            // The entry is keyed by the "lat,lng" destination text and is written even when
            // parsing found no route. A later accepted-ride lookup can then match it by proximity.
            apiMap[endpoint]= Pair(data, startLatLng!!)
            data?.first
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    /**
     * Insertion-ordered, so checkInOldData returns the earliest stored entry that matches.
     */
    val apiMap: MutableMap<String, Pair<PairData<ZofeurRoute, String>?, LatLng>> = LinkedHashMap()
    /**
     * An entry matches when its key parses to a point within 50 m of destiny and its stored origin
     * lies within 100 m of origin. Keys that do not parse are skipped. For example, a destination
     * 30 m away with an origin 120 m away does not match.
     */
    fun checkInOldData(destiny: LatLng,origin:LatLng):PairData<ZofeurRoute, String>?{
        return   apiMap.entries.firstOrNull {
         val pointData=it.key.toLatLong()?.takeIf { point ->
             SphericalUtil.computeDistanceBetween(destiny,point)<50
         }
         pointData?:return@firstOrNull false
            SphericalUtil.computeDistanceBetween(origin,it.value.second)<100
        }?.value?.first
    }

    /**
     * load direction poly path for the active booking
     * */

    fun findDirection(): String? {


        // Each gate below returns null, and so does any exception.
        val directionAPIenable =
            metaData.value?.chauffeurActiveBookingRequestDirectionAPIenable?.toInt() == 1

        if (!directionAPIenable)
            return null

        val active = activeBooking.value ?: return null
        val lastJounrney = bookingUtils.lastJounrney() ?: return null

        if (!BookingUtils.bookingDirectionPolys.contains(active.rideStatus))
            return null

        val assignedPdUser = bookingUtils.activeDriver.value
        val bookingList = bookingUtils.activeBookingList()
        val startedTask = bookingList.findLast {
            bookingUtils.riderStarted(it.rideStatus)
        }

        // && binds tighter than ||, so this reads as (driver assigned and no started task) or PD
        // ride completed. Only then does an on-way or accepted status return null.
        if (assignedPdUser != null && startedTask == null ||
            active.pdStatus==ConstantKeys.PD_RIDE_COMPLETED
        )
            if (
                active.rideStatus == BookingUtils.DRIVER_ONWAY ||
                active.rideStatus == BookingUtils.DRIVER_RIDE_ACCEPTED
            )
                return null


        if (!active.isActiveForETA())
            return null

        // Before pickup the destination defaults to activeBookingCustomer()?.location().
        var end: String? = bookingUtils.activeBookingCustomer()?.location()
        val startTag = active.rideStratTag()
        val riderStarted = bookingUtils.riderStarted(status = active.rideStatus)
        var waypoints = ""
        // After the rider has started, the waypoint tags are joined with "|", for example "a|b".
        if (riderStarted) {
            bookingUtils.findWayPints().forEach {
                waypoints = waypoints + (if (waypoints.isEmpty()) "" else "|") + it.tag()
            }
        }
        // If end is non-null and differs from the start tag, the start tag becomes the only
        // waypoint; if end is null, the start tag becomes the destination and no waypoint is
        // added.
        if (!riderStarted)
            end?.let {
                if (it != startTag) {
                    waypoints = startTag!!
                }
            } ?: kotlin.run {
                end = startTag
            }

        if (riderStarted) {
            end = active.rideEndTag()
            // A ride end latitude of zero counts as no destination.
            if (active.rideEndLat == 0.0)
                return null
        }

        return try {
            val start = "${lastJounrney.latitude},${lastJounrney.longitude}"

            val waypoint =
                if (waypoints.isNotEmpty()) "$waypoints|" else ""
            // The key is origin, waypoints and destination joined by "|", for example
            // "12.9,77.6|a|b|end". It becomes the route's requestTag and is compared against the
            // cached polyline's tag.
            val key = "$start|${waypoint}${end}"

            var link =
                if (waypoints.isEmpty()) "origin=${start}&destination=${end}" else "origin=${start}&destination=${end}&waypoints=${waypoints}"


            val googleAPI =
                context.getPreference(ConstantKeys.android)?.toJSONOBject()
                    ?.get(ConstantKeys.directionAPIKey)?.let {
                        if (!it.isJsonNull && it != null)
                            it.asString
                        else null
                    }

            val prefData = context.getPreference(ConstantKeys.android)?.toJSONOBject()
            val trafficEnabled = prefData?.get(ConstantKeys.trafficKey)?.let {
                if (!it.isJsonNull && it != null)
                    it.asBoolean
                else null
            } ?: false

            if (trafficEnabled) {
                link = "${link}&departure_time=now"
            }


            val avoidTollRoute=metaData.value?.avoidTolls?.toInt()==1
            if (avoidTollRoute){
                link = "${link}&avoid=tolls"
            }


            googleAPI?.let {
                link = "${link}&key=$googleAPI"
            } ?: return null


            val dumbURL =
                "https://maps.googleapis.com/maps/api/directions/json?$link"


            // skip the request when the cached polyline was already made for this route
            val cachedData = bookingUtils.activePolyJourney()
            cachedData?.apply {
                // A cached journey that configUtil rejects also ends the call with null.
                if (!configUtil.validForDirectionAPI(cachedData))
                    return null
                val gson = Gson()
                gson.fromJson(cachedData.polyLine, ZofeurRoute::class.java)?.apply {
                    val first = requestTag
                    first?.let {
                        if (it.contains(key))
                            return null
                    }
                }
            }

            // Only an accepted ride looks for an earlier response near this destination and
            // origin; a parse failure of end yields no lookup.
            val checkPointData=if (active.rideStatus==BookingUtils.DRIVER_RIDE_ACCEPTED)
            {
                end!!.toLatLong()?.let { checkInOldData(it, lastJounrney.toLatLong()) }
            }else null

            // A match reuses the raw response text stored in data and skips the network request;
            // the text is parsed again under the new key.
            val res = checkPointData?.data?:apiRepository.googleAPI(dumbURL).d().b.toString()

            val data= parseGoogleData(res,key)
            // The cache key is the destination text, so a later call for the same end replaces
            // this entry.
            apiMap[end!!]= Pair(data, lastJounrney.toLatLong())
            // A response with no routes makes data null, and the !! throws into the catch.
            data!!.second?.let {
                bookingUtils.updateJourneyDirection(it, lastJounrney.latitude, lastJounrney.longitude)
            }

            // Returns the serialized route JSON that was handed to updateJourneyDirection.
            data.second
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The first point is the origin and the last is the destination. Points in between become
     * waypoints in list order, for example [A,B,C] gives waypoints "B".
     */
    fun findNormalDirection(list:List<LatLng>): DirectionApiResponse? {

        // An empty list gives null. A one-point list produces a request with the same origin and
        // destination and no waypoints.
        var first=list.firstOrNull()?:return null
        var end=list.lastOrNull()?:return null

        return try {
            var key="";
            var waypoints = ""
            list.forEach { latLng ->
                if (latLng!=null){
                    // Points equal to the first or last point are left out, so repeats of the
                    // endpoints never appear as waypoints.
                    if (latLng!=first&& latLng!=end)
                        waypoints = waypoints + (if (waypoints.isEmpty()) "" else "|") +
                            "${latLng.latitude},${latLng.longitude}"
                }

            }

            // The whole list's text becomes the request tag.
            key=list.toString()


            var link =
                if (waypoints.isEmpty()) "origin=${first.latitude},${first.longitude}&destination=${end.latitude},${end.longitude}" else "origin=${first.latitude},${first.longitude}&destination=${end.latitude},${end.longitude}&waypoints=${waypoints}"


            val googleAPI = context.getPreference(ConstantKeys.android)?.toJSONOBject()
                ?.get(ConstantKeys.directionAPIKey)?.let {
                    if (!it.isJsonNull && it != null)
                        it.asString
                    else null
                }

            val prefData = context.getPreference(ConstantKeys.android)?.toJSONOBject()
            val trafficEnabled = prefData?.get(ConstantKeys.trafficKey)?.let {
                if (!it.isJsonNull && it != null)
                    it.asBoolean
                else null
            } ?: false

            if (trafficEnabled) {
                link = "${link}&departure_time=now"
            }

            // Null metadata simply omits the toll parameter.
            metaData.value?.apply {

                if (avoidTolls?.toInt()==1)
                    link = "${link}&avoid=tolls"

            }

            googleAPI?.let {
                link = "${link}&key=$googleAPI"
            } ?: return null

            val dumbURL =
                "https://maps.googleapis.com/maps/api/directions/json?$link"

            // This path connects directly through HostSetting.url and GoogleUtilAPI.formatResponse
            // instead of apiRepository.
            val googleURL = URL(HostSetting.url(dumbURL))
            val urlConnection = googleURL.openConnection() as HttpURLConnection
            urlConnection.connect()

            return parseDirectionData(GoogleUtilAPI.formatResponse(urlConnection),key)?.first


        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns the first route as a DirectionApiResponse, paired with its re-serialized JSON, with
     * data holding the raw input. An empty routes array gives null; a missing routes field makes
     * the cast throw, and the callers catch that.
     */
    fun parseDirectionData(
        string: String,
        tag: String?=null
    ): PairData<DirectionApiResponse, String>? {
        val gson= Gson()
        val json = gson.fromJson<JsonObject>(string,JsonObject::class.java)
        val data = json["routes"] as JsonArray
        if (data.size()>0){
            val response = gson.fromJson(
                data.get(0),
                DirectionApiResponse::class.java
            )
            response.requestTag=tag
            response.dataTime=System.currentTimeMillis()
            response.directionLegs?.forEach {
                // round uses half-even ties, so a duration of 12.5 becomes 12.0 and 13.5 becomes
                // 14.0.
                it.duration.value=round(it.duration.value)
            }



            val data = PairData(response, gson.toJson(response)).apply {
                this.data = string
            }

            return data
        }
        return null
    }
    /**
     * Mirrors parseDirectionData for ZofeurRoute. The stored raw string is what lets
     * checkInOldData replay the response later.
     */
    fun parseGoogleData(string: String, tag: String?=null): PairData<ZofeurRoute, String>? {
        val gson= Gson()
        val json = gson.fromJson<JsonObject>(string,JsonObject::class.java)
        val data = json["routes"] as JsonArray
        if (data.size()>0){
            val route = gson.fromJson(
                data.get(0),
                ZofeurRoute::class.java
            )
            route.requestTag=tag
            route.dataTime=System.currentTimeMillis()
            route.legs?.forEach {
                // A null leg entry throws here, and the callers' catch handles it.
                it!!.duration.value=round(it.duration.value)
            }
            val data = PairData(route, gson.toJson(route)).apply {
                this.data = string
            }

            return data
        }
        return null
    }

}

/*
 * Builds a Google Directions request URL from a start point to a given or current location, sends
 * it, and turns the first returned route into a ZofeurRoute. The API key comes from the stored
 * preference JSON and depends on whether the logged-in user is a driver. Stored flags add
 * traffic-aware timing and toll avoidance. parseGoogleData can also be called on its own; it
 * returns the parsed route together with its re-serialized JSON.
 */
package com.car.zofeur.location

import android.content.Context
import app.task.RideTracker
import app.task.TaskPointUpdater
import com.car.zofeur.data.ConfigUtil
import com.car.zofeur.data.LocationDataUtils
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.ZofeurRoute
import com.car.zofeur.data.getPreference
import com.car.zofeur.data.loginUser
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject

class TaskDirectionAPI(val context: Context, val apiRepository: ApiRepository, val metaDataUtils: MetaDataUtils,
                       val configUtil: ConfigUtil,
                       val taskUtils: TaskPointUpdater, val taskLocationUtils: RideTracker,
                       val locationDataUtils: LocationDataUtils){
    val metaData = metaDataUtils.metaData
    val activeTask = taskUtils.activeTaskState
    val currentLocation =   locationDataUtils.currentLoc
    fun findDistanceDuration(startLoc: LatLng, lng: LatLng? = null) : ZofeurRoute? {
        // An explicit lng wins; otherwise the device's current location is converted, and if both
        // are absent the method returns null before any request is made.
        val endLoc = lng?: locationDataUtils.currentLoc.value?.let{DataUtils.toLatlong(it)} ?: return null
        try {
            var location: String? = endLoc.latitude.toString() + ","
            location += endLoc.longitude.toString()
            var origin = startLoc.latitude.toString() + "," + startLoc.longitude
            // The query starts as origin=lat,lng&destination=lat,lng, so start 1.5,2.5 and end
            // 3.0,4.0 give origin=1.5,2.5&destination=3.0,4.0.
            origin = "origin=$origin&destination=$location"
            val isDriver = loginUser( context)?.driverType == 1
            val userPreference = context.getPreference(ConstantKeys.android)
            val mapData = userPreference?.let { DataUtils.toJSONOBject(it) }
            // Users with driverType 1 read taskDirectionAPIKey and everyone else reads
            // PD_DirectionAPIKey; a missing preference or key leaves apiKey null, and the method
            // returns null.
            val directionApi = mapData?.get(if(isDriver) ConstantKeys.taskDirectionAPIKey else ConstantKeys.PD_DirectionAPIKey)
            val trafficApi = mapData?.get(ConstantKeys.blackTrafficKey)
            val apiKey = if (directionApi == null || directionApi is JsonNull) null else directionApi.asString
            val isBlack = if (trafficApi == null || trafficApi is JsonNull) null else trafficApi.asBoolean
            // departure_time is added only when the traffic flag is explicitly true; null or false
            // leave it out.
            if (isBlack == true) {
                origin += "&departure_time=now"
            }
            if (apiKey != null) {

                origin += "&key=" + apiKey
            }
            else {
                return null
            }
            metaData.value?.avoidTolls?.let{
                if(it == 1) origin += "&avoid=tolls"
            }
            origin = "https://maps.googleapis.com/maps/api/directions/json?$origin"
            val result = apiRepository.googleAPI(origin)
            val response = result.d().b.toString()
            // Only the route half of the pair is returned, and any exception from the request or
            // the parsing is caught below and becomes null.
            return parseGoogleData(response)?.first
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
    }
    fun parseGoogleData(string: String, tag: String? = null): Pair<ZofeurRoute, String>? {
        val gson = Gson()
        val jsonObject = gson.fromJson(string, JsonObject::class.java)

        // A missing routes member makes this cast throw; an empty array makes the method return
        // null.
        val jArray = jsonObject["routes"] as JsonArray
        val arraySize: Int = jArray.size()
        if (arraySize > 0) {
            val data = gson.fromJson(jArray.get(0), ZofeurRoute::class.java)
            data.requestTag = tag
            data.dataTime = System.currentTimeMillis()

            data.legs?.forEach {
                // Math.rint rounds each leg duration to the nearest whole value, with ties going
                // to the even one, so 12.5 becomes 12.0 and 12.6 becomes 13.0.
                it!!.duration?.let{d ->
                    d.value = Math.rint(d.value)
                }
            }
            // Serialized after stamping, so the string includes requestTag, dataTime and the
            // rounded durations.
            val dataJson = gson.toJson(data)

            return Pair(data, dataJson)
        }
        return null
    }
}

/*
 * Builds and sends a Routes API computeRoutes request for the active task, and returns the
 * response as an annotated JSON string. The destination, the intermediate points and the origin
 * are chosen differently before and after the current driver is ready. The call is throttled by
 * comparing this request with the last stored direction and by counting recent stored directions
 * with the same request body. Limits for that come from metadata and differ by readiness. Each
 * returned leg is tagged with the waypoint it ends at. The request copy, a location tag and the
 * time are attached to the result.
 */
package com.car.zofeur.location

import android.content.Context
import app.task.RideTracker
import app.task.TaskPointUpdater
import app.task.TaskStatusHelper
import com.car.zofeur.data.ConfigUtil
import com.car.zofeur.data.DropoffWayPoint
import com.car.zofeur.data.LocationDataUtils
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.ZofeurRoute
import com.car.zofeur.data.getPreference
import com.car.zofeur.database.TaskUtilDao
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject

class TaskRouteAPI(val context: Context, val apiRepository: ApiRepository, val metaDataUtils: MetaDataUtils,
                   val configUtil: ConfigUtil, val taskUtils: TaskPointUpdater,
                   val taskLocationUtils: RideTracker, val locationDataUtils: LocationDataUtils,
                   val taskUtilDao: TaskUtilDao){
    val metaData = metaDataUtils.metaData
    val activeTask = taskUtils.activeTaskState
    val currentLocation =   locationDataUtils.currentLoc
    fun findDirection() : String? {

        try {
            // Returns null unless there is an active task with a notifiable ride status and
            // metadata has loaded.
            val task = activeTask.value ?: return null
            if(!TaskStatusHelper.notifiableStatuses.contains(task.rideStatus)) return null
            val config = metaData.value?: return null
            val data = JsonObject()

            val pickUpList = mutableListOf<DropoffWayPoint>()
            task.wayPoints?.let { pickUpList.addAll(it) }
            // Waypoints whose tag matches a point from taskUtilDao.pointList(true) are dropped; a
            // null list throws, and the catch turns that into null.
            pickUpList.let { list ->
                taskUtilDao.pointList(true)!!.forEach {p ->
                    list.removeAll{
                        it.tag() ==   p.pointTag
                    }
                }
            }
            val currentDriverReady = taskUtils.isCurrentDriverReady
            val isStarted = taskUtils.isTaskStarted(task)
            // Before readiness the before-limits are used, and after readiness the after-limits.
            val maxApiCount = if(currentDriverReady) config.activeTaskApiCountAfter else config.activeTaskApiCountBefore
            val minApiGap = if(currentDriverReady) config.activeTaskApiGapAfter else config.activeTaskApiGapBefore
            val startPoint = task.startLatLong()
            val endPoint = task.endLatLong()
            // dropPoint is the task's end point if it has one, otherwise the first remaining
            // waypoint.
            var dropPoint = endPoint?.let{DropoffWayPoint(location = it)} ?: pickUpList.firstOrNull()
            // After readiness the destination is dropPoint; before it, the destination is the
            // first remaining waypoint, falling back to the task start.
            var pickUpPoint :  DropoffWayPoint? = if(currentDriverReady) dropPoint else  pickUpList.firstOrNull()
            if(!currentDriverReady){
                if(pickUpPoint == null) pickUpPoint = DropoffWayPoint(location = startPoint)
            }
            if(pickUpPoint == null) return null

            // The origin is the task start while the driver is ready but the task hasn't started,
            // and the current device location otherwise; if either is missing the method returns
            // null.
            val originLatLng =
                 if(currentDriverReady && !isStarted)  task.startLatLong() ?: return null
                 else currentLocation.value?.let { DataUtils.toLatlong(it) } ?: return null


            data.add("destination", latLngJson(pickUpPoint.loc()))


            val criteria = context.getPreference(ConstantKeys.android)?.let { DataUtils.toJSONOBject(it) }
            val apiKey =
                if (criteria?.has(ConstantKeys.taskRouteDirectionAPIKey) == true) criteria[ConstantKeys.taskRouteDirectionAPIKey]?.asString
                else null
            if(apiKey == null) return null
            val  trafficApi = criteria?.get(ConstantKeys.blackTrafficKey)
            if (!(trafficApi == null || trafficApi is JsonNull) && trafficApi.asBoolean) {
                data.addProperty(
                    "extraComputations",
                    "TRAFFIC_ON_POLYLINE"
                )
                data.addProperty("routingPreference", "TRAFFIC_AWARE_OPTIMAL")
            }
            data.addProperty("travelMode", "DRIVE")
            // The toll modifier is always sent, and it is true only when avoidBTolls is 1.
            val isAvoidToll =  metaData.value?.avoidBTolls == 1
            val avoidTolls = JsonObject()
            avoidTolls.addProperty(ConstantKeys.avoidTolls, isAvoidToll)
            data.add("routeModifiers", avoidTolls)

            //Pickup points
            if(pickUpList.size > 0){

                // Before readiness the task start is put first and the destination is taken out,
                // so remaining [A, B] with destination A become intermediates [start, B].
                if(!currentDriverReady) {
                    pickUpList.add(0, DropoffWayPoint(location = task.startLatLong()!!))
                    pickUpList.remove(pickUpPoint)
                }
                else{
                    // After readiness the first waypoint is dropped when its text equals
                    // dropPoint's, so the destination is not repeated as an intermediate.
                    pickUpList.firstOrNull()?.let {
                        if(it.toString() == dropPoint?.toString())
                            pickUpList.remove(it)
                    }
                }
               if(pickUpList.size > 0) {
                   val intermedaries = JsonArray()
                   pickUpList.forEach {
                       val latLngJson = latLngJson(it.loc())
                       intermedaries.add(latLngJson)
                   }
                   data.add("intermediates", intermedaries)
               }
            }
            // The copy is taken before the origin is added, so the request's identity ignores the
            // moving origin.
            val jsonTag = data.deepCopy()
             val jsonStringTag = jsonTag.toString()
            val lastData =  taskLocationUtils.findLastLocation()
            val locationTag =  if(taskUtils.isCurrentDriverReady) task.endTag() else task.rideStratTag()


            val lastObj = lastData?.let {
                Gson().fromJson(it.polyLine, ZofeurRoute::class.java)
            }
            val lastJsonTag = lastObj?.jsonTag
            if (lastData != null && lastObj != null) {
                val lastLoc = lastJsonTag?.toString()
                val lastLocTag = lastObj.dataTag
                val tripDirections = taskLocationUtils.getDirectionList(maxApiCount)
                // Counts how many of the most recent stored directions, up to maxApiCount, were
                // made for this same request body.
                val tripDirectionList = tripDirections?.filter{
                    val routes = Gson().fromJson(it.polyLine, ZofeurRoute::class.java)
                    routes?.jsonTag?.toString() == jsonStringTag
                }

                val tripDirectionCount = tripDirectionList?.size ?: 0
                val steplist = lastObj.routes
                // What is left of the budget is passed as maxApiCount minus the matching count.
                val isValidDirection = configUtil.validForDirectionAPI(steplist?.firstOrNull(), currentDriverReady,
                lastData, minApiGap, maxApiCount-tripDirectionCount)

                if(!isValidDirection){
                    // When the call is not yet allowed, it is skipped only if both the last
                    // request body and the last location tag match the current ones; a changed
                    // request still goes ahead.
                    if(lastLoc!= null && lastLoc == jsonStringTag && lastLocTag == locationTag){

                        return null
                    }
                }


                // A hard cap applies whatever the validity check says: with a limit of 3 and 3
                // matching directions, no request is sent.
                if (tripDirectionCount >= maxApiCount) {

                    return null
                }

            }
            data.add("origin", latLngJson(originLatLng))

            var result = apiRepository.googleRouteAPI(
                "https://routes.googleapis.com/directions/v2:computeRoutes", apiKey,
                "routes.duration,routes.distanceMeters,routes.polyline,routes.legs.duration,routes.legs.staticDuration,routes.legs.distanceMeters,routes.legs.polyline,routes.travelAdvisory,routes.legs.travelAdvisory", data
            )

            val json = result.d().b  as JsonObject?
           if(json == null) return null
            // Leg i is tagged from pickUpList[i], and later legs are tagged from the destination.
            // With intermediates [start, B] and destination A, the legs end at start, B and A in
            // turn.
            json[ConstantKeys.route_Key].asJsonArray?.forEach {
                if(it.asJsonObject.has(ConstantKeys.route_Leg_Key)) {
                    val legs = it.asJsonObject[ConstantKeys.route_Leg_Key].asJsonArray
                    legs.forEach {
                        val listIndex = legs.indexOf(it)
                        var currentDropOff =  if(listIndex < pickUpList.size)
                            pickUpList[legs.indexOf(it)]
                         else pickUpPoint
                        val leg =  it.asJsonObject
                        leg.addProperty(ConstantKeys.dataTag, currentDropOff.tag())
                        leg.addProperty(ConstantKeys.dropoffId, currentDropOff.dropoutId)
                    }
                }
            }
            // Attaching the request copy, location tag and time records what this result was
            // computed for.
            json.add(ConstantKeys.jsonTag, jsonTag)

            json.addProperty(ConstantKeys.locationTag, locationTag)
            json.addProperty(ConstantKeys.currentTime, System.currentTimeMillis())
            return json.toString()

        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
    }
    fun findDistanceDuration(startLoc: LatLng, lng: LatLng? = null) : ZofeurRoute? {
        return null
    }

    /**
     * Origin, destination and intermediates all use this nested location.latLng shape.
     */
    fun latLngJson(latLng: LatLng): JsonObject {
        val json = JsonObject()
        val location = JsonObject()
        val latLong = JsonObject()
        latLong.addProperty("latitude", latLng.latitude)
        latLong.addProperty("longitude", latLng.longitude)
        location.add("latLng", latLong)
        json.add("location", location)
        return json
    }

}

/*
 * Tracks an active ride by storing each location fix in the task DAO under the ride's status and a
 * leg tag. It measures the path driven since a task point was last updated against the matching
 * Google route leg, and marks that point done when the leg's time is used up. The same stored
 * trail feeds the ETA estimates and the live-activity payload sent through ApiRepository. Shared
 * state is activeTask from TaskPointUpdater, the route and routes flows, and lastActivity,
 * lastActivityUpdate and updateJob, which throttle sends. onLocationChanged is the entry point and
 * always ends by calling updateLiveActivity.
 */
package app.task

import android.content.Context
import android.location.Location
import android.util.Log
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.ConfigUtil
import com.car.zofeur.data.LocationDataUtils
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.RoutesItem
import com.car.zofeur.data.TaskActivity
import com.car.zofeur.data.TaskLocation
import com.car.zofeur.data.TaskPoint
import com.car.zofeur.data.ZofeurRoute
import com.car.zofeur.data.toLatLong
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.location.TaskDirectionAPI
import com.car.zofeur.location.TaskRouteAPI
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.GoogleGeocodingUtils
import com.car.zofeur.util.TimeUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.Triple
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RideTracker(
    context: Context,
    appDatabase: AppDatabase,
    val taskUtils: TaskPointUpdater,
    val apiRepository: ApiRepository,
    metaDataUtils: MetaDataUtils,
    val locationDataUtils: LocationDataUtils,
    configUtil: ConfigUtil,
    geocodingUtils: GoogleGeocodingUtils,
) {
    val taskDao = appDatabase.taskUtilDao()
    val geocodingUtils = geocodingUtils
    val activeTask = taskUtils.activeTaskState
    /**
     * route is read by computeEta for leg lookups once the driver is ready, while routes is read
     * by onLocationChanged, which matches the first item's legs against the active point tag.
     */
    val route = MutableStateFlow<ZofeurRoute?>(null)
    val routes = MutableStateFlow<List<RoutesItem>?>(null)

    init {
        // Property initializers and init blocks run in declaration order, so this coroutine is
        // launched before directionApi and routeApi below are assigned.
        CoroutineScope(Dispatchers.IO).launch { StartFlowsLambda(this@RideTracker)(this) }
    }

    /**
     * Both APIs receive this tracker, so they share the same flows and DAO state.
     */
    val directionApi = TaskDirectionAPI(context, apiRepository, metaDataUtils, configUtil, taskUtils, this, locationDataUtils)
    val routeApi =
        TaskRouteAPI(context, apiRepository, metaDataUtils, configUtil, taskUtils, this, locationDataUtils, taskDao)
    /**
     * updateJob holds the last live-activity call so that a new send is skipped while it runs.
     * lastActivityUpdate is that send's epoch millis, and its starting value of 0 makes the first
     * delay check exceed any configured limit.
     */
    var updateJob: Job? = null
    var lastActivityUpdate: Long = 0

    init {
        CoroutineScope(Dispatchers.IO).launch {
            // Clearing both route flows when the task becomes null stops a later ride from
            // matching its points against old legs.
            activeTask.collect { task ->
                if (task == null) {
                    route.value = null
                    routes.value = null
                }
            }
        }
    }

    val metaConfig = metaDataUtils.metaData

    init {
        locationDataUtils.currentLoc
    }

    /**
     * Holds the last payload the server accepted, because it is set only in the update callback.
     * updateLiveActivity compares progress and tags against it.
     */
    val lastActivity = MutableStateFlow<TaskActivity?>(null)
    val timeFormat = SimpleDateFormat("hh:mm aaa", Locale.ENGLISH)

    /**
     * Returns null with no active task, and a null rideStatus is queried as an empty string.
     */
    fun findLastLocation(): TaskLocation? {
        val ride = activeTask.value ?: return null
        val last = taskDao.lastPolyLocation(ride.rideStatus ?: "")
        return last
    }

    /**
     * Stores the location for the active task and moves on to the next task point
     * once the estimated time of the current leg has run out.
     */
    fun onLocationChanged(
        location: Location, force: Boolean = false
    ) {
        // No fix is stored and no point advances until metadata has loaded.
        metaConfig.value ?: return
        activeTask.value?.let {
            // The fix is written only when hasData returns null for these coordinates and status,
            // or when force is set, which the recursive call below does.
            val count = taskDao.hasData(
                location.latitude, location.longitude, it.rideStatus ?: ""
            )
            if (count == null || force) {
                val dir = routeApi.findDirection()
                // This tag is what updateLiveActivity later looks up as endPointTag.
                val polyTag = if (taskUtils.isCurrentDriverReady) it.endTag() else it.rideStratTag()
                var taskLocation = TaskLocation(
                    latitude = location.latitude,
                    longitude = location.longitude,
                    speed = location.speed,
                    time = System.currentTimeMillis(),
                    taskId = it.id,
                    taskStatus = it.rideStatus,
                    polyLine = dir,
                    dataTag = polyTag
                )
                // A failed insert is only printed, so the point-advance check and the
                // live-activity update still run.
                try {
                    taskDao.addTaskLocation(taskLocation)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The point-advance check runs only for a started task that has an active point.
        val iStart = taskUtils.isTaskStarted(taskUtils.activeTaskState.value)
        val it = if (iStart) taskDao.activePoint() else null

        it?.let { point ->
            routes.value?.let { routes ->
                routes.firstOrNull()?.let { route ->
                    route.legs?.let { legs ->
                        legs.find { it.dataTag == point.pointTag }?.let {
                            val dis = it.distanceMeters
                            // Durations are strings reduced to their digits, so "754s" becomes 754
                            // seconds.
                            val d = it.duration ?: it.staticDuration
                            var googleDuration = d!!.filter { c -> c.isDigit() }.toLong()
                            val updateTime = point.updateTime
                            activeTask.value?.let {
                                // The locations stored after the point's updateTime are treated as
                                // the path driven on this leg.
                                val max = taskDao.maxTimeAll(it.rideStatus!!, updateTime)
                                max?.let { max ->
                                    val pointList = max.map { LatLng(it.latitude, it.longitude) }
                                    val remainingDistance = if (pointList.isNotEmpty()) {
                                        DataUtils.totalDistance(pointList)
                                    } else 0.0
                                    // Worked example: a leg of 3000 m over 600 s gives 5 m/s. A
                                    // driven path of 3200 m takes 640 s, so 600 - 640 = -40 and
                                    // the point advances.
                                    val avgSpeed = dis / googleDuration
                                    val sec = (remainingDistance / avgSpeed)
                                    googleDuration -= sec.toLong()
                                    Log.e("GDC", "googleDuration<<$googleDuration>>")
                                    // When the leg time is used up, the point is marked, the next
                                    // position is queued if the route has more than one leg, and
                                    // the method re-enters with force. That stores this fix again
                                    // under the new state and checks the next point at once.
                                    if (googleDuration <= 0L) {
                                        taskDao.updateTaskPoint(point.pointTag ?: "")
                                        if (legs.size > 1) {
                                            taskUtils.addPendingTaskPoint(
                                                point.position + 1, activeTask.value
                                            )
                                        }
                                        onLocationChanged(location, true)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This runs on every call, and updateLiveActivity itself returns early when there is no
        // ride or no customer to notify.
        updateLiveActivity()
    }

    /**
     * Returns the stored locations for the active ride's status filtered by the given value, or
     * null when no task is active.
     */
    fun getDirectionList(rideStatus: Int): List<TaskLocation>? {
        activeTask.value?.let {
            val list = taskDao.directionApiList(it.rideStatus ?: "", rideStatus)
            return list
        }
        return null
    }

    /**
     * Estimates the remaining distance, the remaining time and the active leg index,
     * and writes them into [response] when one is given.
     */
    fun computeEta(
        response: JsonObject?, route: ZofeurRoute?
    ): Triple<Double, Long, Int>? {
        // Returns null when nothing has been stored yet or when maxTime yields null.
        val lastPoint = findLastLocation() ?: return null

        val time = lastPoint.time
        // The path length of these locations is taken as the distance already covered against the
        // route.
        val max = activeTask.value?.let { taskDao.maxTime(it.rideStatus!!, time) }

        max?.let {
            val pointList = max.map { LatLng(it.latitude, it.longitude) }
            val remainingDistance = if (pointList.isNotEmpty()) {
                DataUtils.totalDistance(pointList)
            } else 0.0

            var distanceMeters = 0.0
            var eta = 0L

            // A route in legs form uses its first leg's values. Otherwise the raw route is used
            // whole once the driver is ready, and its first leg is used before that.
            route?.legs?.firstOrNull()?.let { leg ->
                lastPoint.let {
                    distanceMeters += leg.distance.value
                    eta += leg.duration.value.toLong()
                }
            } ?: run {
                val rawRoute = route?.routes?.firstOrNull()
                val currentReady = taskUtils.isCurrentDriverReady
                var legDistance = (rawRoute?.distanceMeters ?: 0.0).toLong()
                var legDuration = rawRoute?.duration ?: rawRoute?.staticDuration
                if (!currentReady && rawRoute != null) {
                    rawRoute.legs?.firstOrNull()?.let { leg ->
                        legDistance = leg.distanceMeters.toLong()
                        legDuration = leg.duration ?: leg.staticDuration
                    }
                }

                // The digits are parsed to seconds, and a missing or unparsable value counts as 0.
                val legEta = legDuration?.filter { it.isDigit() }
                    ?.let { d -> d.toLongOrNull() } ?: 0L

                distanceMeters += legDistance
                eta += legEta
            }
            // Example: a route of 5000 m and 900 s with 1000 m covered gives 4000 m remaining and
            // 900 - 1000/(5000/900) = 720 s.
            var remainingDistance1 = (distanceMeters - remainingDistance)
            // With eta 0 the double division gives Infinity or NaN, and eta stays 0 until the
            // clamp below.
            eta -= ((remainingDistance / (distanceMeters / eta)).toLong())
            val activePoint: TaskPoint? = taskDao.activePoint()
            // Falls back to the default point when none is active, and the index becomes 0 when
            // neither exists.
            val point = activePoint ?: taskDao.defaultPointPoint()
            val pointIndex = point?.let { pa ->
                pa.position
            } ?: 0
            // The clamps to 0 m and 1 s sit inside this block, so the returned Triple is clamped
            // only when a response object is given.
            response?.let { json ->
                if (remainingDistance1 <= 0.0) remainingDistance1 = 0.0
                if (eta <= 0L) eta = 1L
                json.addProperty(APIKEYS.Distance, remainingDistance1)
                json.addProperty(APIKEYS.Duration, eta)
                json.addProperty(APIKEYS.LegDistance, remainingDistance1)
                json.addProperty(APIKEYS.LegDuration, eta)
                json.addProperty(APIKEYS.ActiveLegIndex, pointIndex)
                // Once the driver is ready, the leg fields are overwritten from this.route's leg
                // whose tag matches the point, or from its first leg.
                if (taskUtils.isCurrentDriverReady) {
                    val c = this.route.value
                    val legs = c?.routes?.firstOrNull()?.legs
                    val rawRoute = legs?.find { it.dataTag == point?.pointTag } ?: legs?.firstOrNull()
                    rawRoute?.let {
                        val distanceMeters = it.distanceMeters
                        val legEta = (it.duration ?: it.staticDuration)?.filter { c -> c.isDigit() }?.let { d -> d.toLongOrNull() }
                        legEta?.let { leg ->
                            var eta = leg
                            if (point != null) {
                                val updateTime = point.updateTime
                                activeTask.value?.let { task ->
                                    val max = taskDao.maxTimeAll(task.rideStatus!!, updateTime)
                                    max?.let { list ->
                                        val pointList = list.map { LatLng(it.latitude, it.longitude) }
                                        val totalDistance = DataUtils.totalDistance(pointList)
                                        var remainingDistance = distanceMeters - totalDistance
                                        // This is the same speed-based reduction as in
                                        // onLocationChanged, measured from the point's updateTime.
                                        eta -= ((totalDistance / (distanceMeters / eta)).toLong())
                                        if (remainingDistance <= 0) remainingDistance = 0.0
                                        if (eta <= 0) eta = 1
                                        Log.e("LegETA", "<<$eta>>")
                                        json.addProperty(APIKEYS.LegDistance, (remainingDistance))
                                        json.addProperty(APIKEYS.LegDuration, eta)
                                    }
                                }
                            } else {
                                // Without a point, the full leg distance and duration are sent.
                                json.addProperty(APIKEYS.LegDistance, distanceMeters)
                                json.addProperty(APIKEYS.LegDuration, eta)
                            }
                        }
                    }
                }
            }
            // The Triple holds the remaining metres, the remaining seconds and the active point's
            // position.
            return Triple(
                remainingDistance1, eta, pointIndex
            )
        }
        return null
    }

    /**
     * Sends the live activity state of the ride for iOS customers when enough has changed
     * since the last update.
     */
    fun updateLiveActivity(force: Boolean = false) {

        // The method proceeds only when allowBlackLiveActivity is 1 or null, since the elvis binds
        // before !=.
        metaConfig.value?.let { meta ->
            if (meta.allowBlackLiveActivity ?: 1 != 1) return
            val ride = activeTask.value
            val customer = ride?.customer
            val activity = lastActivity.value

            // The cached activity is dropped when there is none, no ride, or a different ride, and
            // the method stops only when no ride exists.
            if (activity == null || ride == null || activity.taskId != ride.id) {

                lastActivity.value = null
                if (ride == null) return
            }

            // Only iOS customers receive live-activity updates.
            if (customer == null || !customer.isIos) return

            val iReady = taskUtils.isCurrentDriverReady
            val updateTags = if (iReady) listOf(
                "driver-start-task", "driver-i-am-ready"
            ) else listOf(
                "pending", "driver-on-the-way"
            )
            // The defaults are a progress step of 0.05 (5%) and a maximum gap of 60 seconds.
            val distanceToUpdate = meta.task_activity_update_interval ?: 0.05
            val updateDelay = meta.taskLiveActivityMaxDelay?.toDouble() ?: 60.0
            val endPointTag = if (iReady) ride.endTag() else ride.rideStratTag()
            // endLocation is the stored fix tagged with the phase's end tag, and its polyline is
            // decoded into the remaining route.
            val list = taskDao.polyList(ride.id, updateTags, endPointTag!!)
            val endLocation = list.find { it.dataTag == endPointTag }
            val currentTime = System.currentTimeMillis()

            // This is the number of seconds since the last send.
            val timeDelayFromLastUpdate =
                TimeUnit.MILLISECONDS.toSeconds(currentTime - lastActivityUpdate)

            val remainingPolyLine = endLocation?.polyLine?.let {
                DataUtils.getGoogleRoute(it)
            }

            val task = activeTask.value?.let { current ->
                val covered = activeTask.value?.let {
                    val ready = taskUtils.isCurrentDriverReady
                    val updateTags = if (ready) listOf(
                        "driver-i-am-ready", "driver-start-task"
                    ) else listOf(
                        "pending", "driver-on-the-way"
                    )
                    val startPointTag = if (ready) it.endTag() else it.rideStratTag()!!
                    val startLocation = taskDao.distanceCovered(updateTags, startPointTag)
                    DataUtils.totalDistance(startLocation.orEmpty().map { LatLng(it.latitude, it.longitude) })
                } ?: 0.0
                val ready = taskUtils.isCurrentDriverReady
                val o = remainingPolyLine?.routes?.firstOrNull()
                var distanceMeters = (o?.distanceMeters ?: 0.0).toLong()
                var d = o?.duration ?: o?.staticDuration
                if (!ready && o != null) {
                    o.legs?.firstOrNull()?.let { leg ->
                        distanceMeters = leg.distanceMeters.toLong()
                        d = leg.duration ?: leg.staticDuration
                    }
                }

                val itdistance = 0.0 + distanceMeters
                val duration = d?.filter { it.isDigit() }?.toLongOrNull() ?: 0L
                // A calendar is created only when endLocation exists, so time stays null
                // otherwise.
                val updateTime = endLocation?.let { Calendar.getInstance() }

                // calculate eta to destination route
                var eta = duration - (covered / (itdistance / duration)).toLong()

                // calculate progress from 0 to 1
                val translation = (if (covered <= 0) 0.0 else covered / itdistance).coerceIn(
                    0.0, 1.0
                ).let { p ->
                    val status = current.rideStatus
                    // A completed ride forces progress to 1.0. Otherwise, for example, 1500 m
                    // covered of 6000 m gives 0.25, clamped to the range 0 to 1.
                    if (status == "driver-complete-task") 1.0 else p
                }

                if (eta <= 0) eta = 0
                // When the driver is ready, the task's own start and end addresses are used.
                // Before that, the start is geocoded from endLocation and the end is the task's
                // start address.
                val endAddress = if (ready) current.endAddress() else current.startAddress()
                val address = geocodingUtils.getAddress(endLocation?.toLatLong(), true)
                val startAddress = if (ready) current.startAddress() else address
                // Minutes are at least 1, so 90 s shows "1 min" and 150 s shows "2 mins".
                var minutes = TimeUnit.SECONDS.toMinutes(eta)
                if (minutes <= 0L) minutes = 1L

                // generate time
                updateTime?.add(Calendar.MINUTE, minutes.toInt())
                // The arrival time is now plus those minutes, formatted by TimeUtils and
                // lowercased.
                val time = updateTime?.let {
                    with(TimeUtils) { it.formatDayTime() }.lowercase(Locale.getDefault())
                }
                val driverDistance =
                    "$minutes min${if (minutes > 1) "s" else ""}"

                TaskActivity(
                    driverDistance,
                    startAddress,
                    endAddress,
                    null,
                    time,
                    current.rideStatus,
                    String.format(Locale.US, "%.2f", translation).toDouble(),
                    true,
                    current.id,
                    current.rideStatus != "driver-complete-task"
                )
            }
            task?.let {

                // Progress gain since the last accepted payload, or 0.0 when there is none.
                val progressDiff = activity?.let { lastActivity -> it.carProgress - lastActivity.carProgress } ?: 0.0

                // A send happens when the delay has elapsed, when forced, when there is no
                // previous payload, when the path tag changed, or when progress moved more than
                // the step.
                if (timeDelayFromLastUpdate > updateDelay || force || activity == null || activity.dataTag() !=  // Check if path has changed
                        it.dataTag() || progressDiff > distanceToUpdate
                ) // Check if the progress since the last update exceeds the update interval
                {
                    val isJobRunning =
                        DataUtils.isRunning(updateJob)
                    // A running job blocks any send that is not forced.
                    if (isJobRunning && !force) return

                    val json = Gson().toJson(it)
                    val json2 = DataUtils.toJSONOBject(json)

                    json2?.let { body ->
                        lastActivityUpdate = System.currentTimeMillis()
                        updateJob = apiRepository.updateTaskActivity(body) { lastActivity.value = task }
                    }
                }
            }
        }
    }
}

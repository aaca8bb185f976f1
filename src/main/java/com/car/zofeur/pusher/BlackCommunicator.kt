/*
 * Streams the chauffeur's location and active-task route to a Pusher private channel and posts
 * them to the server. An init collector watches the active task and its stored polyline, and on a
 * change it forces a location update and a channel send. sendDataChannel throttles sends and
 * allows one at a time, then pusherMessage gzips the JSON built by json(), splits it into chunks
 * and triggers one client event per chunk before savePolyline may upload the route.
 * sendLocationtoServer separately posts the location with a resolved address on its own interval.
 * The Job fields and timestamps are shared state that gate each path.
 */
package com.car.zofeur.pusher

import android.content.Context
import android.location.Location
import com.car.zofeur.booking_util.BookingData
import com.car.zofeur.booking_util.JourneyUtil
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.ApiController
import com.car.zofeur.data.CompressUtils
import com.car.zofeur.data.ConfigUtil
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.ZofeurRoute
import com.car.zofeur.data.getPreference
import com.car.zofeur.data.loginUser
import com.car.zofeur.data.updatePreference
import com.car.zofeur.location.AddressUtils
import com.car.zofeur.location.DirectionAPI
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.PusherDataUtils
import com.google.gson.JsonObject
import com.pusher.client.channel.Channel
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.channel.impl.ChannelImpl
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.task.RideTracker
import app.task.TaskStatusHelper

@OptIn(ExperimentalCoroutinesApi::class)
class BlackCommunicator(
    context: Context,
    applicationData: SyncData,
    apiRepository: ApiRepository,
    directionAPI: DirectionAPI,
    mapType_: Int,
    configUtil: ConfigUtil,
    bookingUtils: BookingData,
    journeyUtil: JourneyUtil,
    utils: AddressUtils,
    val taskLocationUtils: RideTracker,
    val taskUtils: TaskStatusHelper,
    pusherChannel: PusherChannel,
    apiController: ApiController,
) : Communicator(
    context,
    applicationData,
    apiRepository,
    directionAPI,
    configUtil,
    mapType_,
    bookingUtils,
    journeyUtil,
    utils,
    pusherChannel, apiController
) {
    /**
     * Running onLocationChanged job; a non-forced updateLocation is dropped while it is active.
     */
    private var addLocation: Job? = null
    /**
     * Latest sendLocation job; sendLocationtoServer skips non-forced calls while it is active.
     */
    var api: Job? = null
    private var polylineApi: Job? = null
    val taskList = taskUtils.taskListFlow
    val memberList = taskUtils.memberListFlow
    val taskInfo = taskUtils.taskListInfoFlow
    val activeTask = taskUtils.activeTaskFlow
    val currentLocation = taskLocationUtils.locationDataUtils.currentLoc
    /**
     * In-flight channel send; sendDataChannel returns this job instead of starting a second one.
     */
    private var hit: Job? = null
    /**
     * Route key from the previous init emission; it stays null until the first one, so the first
     * emission never forces a location update.
     */
    private var inputData: String? = null
    /**
     * Time in milliseconds of the last accepted sendLocationtoServer call.
     */
    private var lastTime = 0L


    init {
        // Re-sends the task location whenever the active task's route or its stored polyline changes
        scope.launch {
            // flatMapLatest drops the polyline flow of the previous task when the active task
            // changes; a null rideStatus throws here.
            activeTask.filterNotNull().flatMapLatest {
                taskLocationUtils.taskDao.lastPolyLocationFlow(it.rideStatus!!, it.id)
                    .map { it?.polyLine }
                    .distinctUntilChanged()

            }.combine(activeTask.map {
                it?.let {
                    // Concatenated key, so a change in status, start, end or stops yields a new
                    // value; it is null when there is no active task.
                    it.rideStatus + it.startLatLong() + it.endLatLong() + it.stopsList
                }
            }.distinctUntilChanged()) { polyline, rideID ->
                polyline to rideID
            }.distinctUntilChanged().collectLatest {
                val rideID = it.second
                // A change of polyline alone skips the forced location update but still reaches
                // the send below.
                if (inputData != null && rideID != inputData) {
                    currentLocation.value?.let { location -> updateLocation(location, true) }
                }
                // Forced send, so the interval is ignored, but it is still skipped while hit is
                // running.
                searchChannel()?.let { channel ->
                    sendDataChannel(channel, true)
                }
                inputData = rideID
            }
        }
    }

    /**
     * Configured seconds become milliseconds, for example 5 gives 5000; a missing value gives 0.
     */
    override var pusherInterval: Long =
        TimeUnit.SECONDS.toMillis(applicationData.metaData.value?.pdPusherInterval?.toLong() ?: 0L)


    /**
     * Returns null with no location, metadata or interval, or when throttled. For example, with a
     * 10 s interval and a last send at 100000 ms, a non-forced call at 105000 returns null because
     * 110000 > 105000. The timestamp is set before the launch, so a send that builds no payload
     * still counts.
     */
    fun sendDataChannel(channel: Channel, forceful: Boolean = false): Job? {
        val location = getCurrentLoc()
        if (location == null) return null
        if (DataUtils.isRunning(hit)) return hit
        val meta = metaData.value ?: return null
        val interval =
            TimeUnit.SECONDS.toMillis(meta.chauffeurTaskPusherInterval?.toLong() ?: return null)
        val time = System.currentTimeMillis()
        if (!forceful && pusherLastMessage + interval > time)
            return null
        pusherLastMessage = time
        hit = scope.launch {
            val data = json(location)?.deepCopy() ?: return@launch
            pusherMessage(data, channel, forceful)
        }
        return hit
    }

    private suspend fun pusherMessage(
        t: JsonObject,
        channel: Channel?,
        forceful: Boolean = false
    ) {
        val location = getCurrentLoc() ?: return
        try {
            val meta = metaData.value ?: return
            t.addProperty(APIKEYS.locationBearing, location.bearing)
            // The gzipped payload is split into chunks that share one message id
            val splitData = with(CompressUtils) { t.toString().compressStringToGzip() }
            // Chunk size defaults to 9000 bytes; for example, a 20000-byte gzip gives 3 chunks
            // sent with count 3 and indices 0 to 2.
            val list = with(PusherDataUtils) { splitData.readBytesInChunks(meta.pusherContentSize ?: 9000) }
            val timeStamp = System.currentTimeMillis()

            for (i in list) {
                JsonObject().apply {
                    // All chunks carry the same timestamp id, so a receiver can group them;
                    // indexOf compares arrays by reference, so it yields each chunk's own
                    // position.
                    addProperty(ConstantKeys.pusherMessageId, timeStamp)
                    addProperty(ConstantKeys.pusherMessageCount, list.size)
                    addProperty(ConstantKeys.pusherMessageIndex, list.indexOf(i))
                    addProperty(ConstantKeys.pusherMessageContent, String(i, Charsets.UTF_8))
                }.also {
                    // A channel that is not a PrivateChannel throws here, and the catch below ends
                    // the loop.
                    channel?.let { target -> (target as PrivateChannel).trigger(taskEvent, it.toString()) }
                }
            }
            // Runs only after every chunk has been triggered without an exception.
            savePolyline()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Sends only on a channel that is already subscribed; otherwise searchChannel starts a
     * subscription and this call returns null.
     */
    override fun checkConnection(forceful: Boolean): Job? {
        val pusher = pusherChannel.pusher.value ?: return null
        val channelName = taskInfo.value?.channelName ?: return null
        pusher.getPrivateChannel(channelName)?.let {
            if ((it as ChannelImpl).isSubscribed) {
                return sendDataChannel(it, forceful)
            }
        }
        searchChannel()
        return null
    }


    /**
     * False only when both the task list and the member list are null or empty.
     */
    override fun isValid(): Boolean {
        return !(taskList.value.isNullOrEmpty() && memberList.value.isNullOrEmpty())
    }

    /**
     * Returns null without a logged-in user; task id, status, ETA and polyline are added only
     * while a task is active. computeEta writes into this object using a route parsed from the
     * last stored polyline.
     */
    override suspend fun json(location: Location): JsonObject? {
        val user = context.loginUser() ?: return null
        return JsonObject().apply {
            addProperty(APIKEYS.chaufrLatitude, location.latitude)
            addProperty(APIKEYS.driverId, user.driverId)
            addProperty(APIKEYS.userOnline, user.onlineStatus == 1)
            addProperty(APIKEYS.driverType, user.driverType)
            addProperty(APIKEYS.chaufrLongitude, location.longitude)
            activeTask.value?.let { task ->
                val location = taskLocationUtils.findLastLocation()
                val polyline = location?.polyLine
                var route: ZofeurRoute? = null
                if (location != null && polyline != null) {
                    route = DataUtils.getGoogleRoute(polyline)
                }
                taskLocationUtils.computeEta(this, route)
                addProperty(
                    APIKEYS.taskID, task.id
                )
                addProperty(APIKEYS.taskStatus, task.rideStatus)
                location?.let {
                    val polyline = it.polyLine
                    var poly: JsonObject? = null
                    if (polyline != null) {
                        poly = DataUtils.toJSONOBject(polyline)?.let { routeJson ->
                            with(PusherDataUtils) { routeJson.formatRouteData(false) }
                        }
                    }
                    lastPolyline = polyline
                    add(APIKEYS.taskPolyLine, poly)
                }
            }
        }
    }

    private var lastPolyline: String? = null
    private var lastPolylineUpdateTime = 0L

    /**
     * Uploads the route when its tag differs from the stored preference or the update interval has
     * passed. For example, with an interval of 30 and a last upload 45 s ago, polylineIn is 1, so
     * an unchanged tag still uploads. lastPolylineUpdateTime starts at 0, so the first check
     * passes whenever an interval is configured.
     */
    suspend fun savePolyline() {
        val polyline = taskLocationUtils.route.value?.jsonTag ?: return
        val tag = polyline.toString() ?: return
        val location = getCurrentLoc() ?: return
        val tasks = json(location) ?: return
        val now = System.currentTimeMillis()
        // 1 once more than the configured update interval has passed since the last upload
        val polylineIn =
            TimeUnit.MILLISECONDS.toSeconds(now - lastPolylineUpdateTime).let {
                val interval = (metaData.value ?: return).taskPolyLineUpdateInterval
                if (interval != null && it > interval.toInt()) 1 else 0
            }
        if (context.getPreference(ConstantKeys.lastActivePolyLine) == tag && polylineIn == 0) return
        activeTask.value ?: return
        val value = currentLocation.value ?: return
        // The gzipped JSON of the current location is attached as a property of the request body.
        tasks.addProperty(APIKEYS.encryptedPolyLine, with(CompressUtils) { json(value).toString().compressStringToGzip() })
        // The timestamp is updated only when a new upload actually starts, not while one is in
        // flight.
        if (DataUtils.isRunning(polylineApi)) return
        lastPolylineUpdateTime = now
        polylineApi = apiRepository.saveTaskPolyline(tasks) {
            if (it.isSuccess()) {
                // The tag is stored only on success, so a failed upload is retried on the next
                // call.
                context.updatePreference(ConstantKeys.lastActivePolyLine, tag)
            }
        }
    }


    /**
     * A forced update starts a new job even while the earlier one is still running.
     */
    override fun updateLocation(location: Location, fource: Boolean) {
        if (DataUtils.isRunning(addLocation) && fource.not()) return
        addLocation = scope.launch {
            taskLocationUtils.onLocationChanged(location, fource)
        }
    }

    /**
     * Returns the known private channel. If none exists, it asks pusherChannel to subscribe and
     * returns null this time. It also returns null when the task info has no channel name.
     */
    override fun searchChannel(): Channel? {
        val pusher = pusherChannel.pusher.value
        val channelName = taskInfo.value?.channelName
        return channelName?.let {
            pusher?.getPrivateChannel(channelName).also {
                if (it == null) {
                    pusherChannel.isChanelSubscribed(channelName, taskEvent)
                }
            }
        }
    }

    /**
     * Pusher only accepts client-triggered events whose names start with "client-" on private
     * channels.
     */
    val taskEvent = "client-task-location"

    /**
     * Uses the active-task interval while a task is active and the general task interval
     * otherwise. A call proceeds when it is forced or when ConstantKeys.seconds times the interval
     * has passed since lastTime; lastTime is updated before the address lookup.
     */
    override suspend fun sendLocationtoServer(forceful: Boolean) {
        if (api?.isActive == true && !forceful) {
            return
        }
        val meta = metaData.value ?: return
        val l1 = getCurrentLoc() ?: return
        val latlong = DataUtils.toLatlong(l1) ?: return
        val time = System.currentTimeMillis()
        val activeTask = activeTask.value
        val interval = if (activeTask != null) {
            meta.chauffeurActiveTaskLocationUpdateInterval
        } else meta.chauffeurTaskLocationUpdateInterval
        (interval ?: return).let {
            if (forceful || time >= lastTime + ConstantKeys.seconds * it.toLong()) {
                lastTime = time
                scope.launch {
                    addressUtils.textAddressList(
                        MutableStateFlow(null),
                        mapOf("" to latlong),
                        useGoogleApi()
                    ).collectLatest { add ->
                        if (add == null) return@collectLatest
                        val tasks = json(l1) ?: return@collectLatest
                        tasks.addProperty(APIKEYS.ADDRESS_KEYS, add[latlong])
                        // api is set only after the address resolves, so the check at the top sees
                        // this request and not the lookup.
                        api = apiRepository.sendLocation(tasks) { }
                    }
                }

            }
        }
    }
}

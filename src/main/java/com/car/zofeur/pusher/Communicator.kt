/*
 * Tracks the device location and shares it for the current bookings and the assigned driver. It
 * broadcasts location payloads over Pusher private channels, posts location to the server,
 * requests pd ETAs and pushes live-activity progress for iOS bookings. It also routes incoming
 * Pusher events into notifications, customer location or assigned-driver state. The usual outbound
 * path is checkConnection, then removeChannels and either searchChannel or sendData, then json,
 * then sendToPusher. A separate path runs sendLocationtoServer, which calls customerLiveJson,
 * getPDETA and checkRestriction before an address lookup and sendLocation. Shared timestamps
 * (lastTime, pusherLastMessage, pdEtaTime, lastPaidGeoLocationInterval) throttle each path, and
 * the Job fields stop a call from starting while its previous request is still active.
 */
package com.car.zofeur.pusher

import android.content.Context
import android.location.Location
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingData
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.JourneyUtil
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.ApiController
import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.data.BookingLiveActivity
import com.car.zofeur.data.ConfigUtil
import com.car.zofeur.data.JourneyData
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.loginUser
import com.car.zofeur.location.AddressUtils
import com.car.zofeur.location.DirectionAPI
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.NotificationUtils
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.pusher.client.Pusher
import com.pusher.client.channel.Channel
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.impl.ChannelImpl
import com.pusher.client.channel.impl.PrivateChannelImpl
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.math.abs
import ui.ShowMessageRunnable

/**
 * The class is open, so subclasses can override json, sendLocationtoServer, checkConnection,
 * searchChannel, sendToPusher, setPdData and updateLocation while reusing the throttling state
 * below.
 */
open class Communicator(
    val context: Context,
    val applicationData: SyncData,
    val apiRepository: ApiRepository,
    val directionAPI: DirectionAPI,
    val configUtil: ConfigUtil,
    val communicationType: Int,
    val bookingUtils: BookingData,
    val journeyUtil: JourneyUtil,
    val addressUtils: AddressUtils,
    val pusherChannel: PusherChannel,
    val apiController : ApiController,
) {
    /**
     * Each of these properties is read once at construction from the shared holders, so later
     * reads go through the same flows and lists that other components update.
     */
    val currentLoc = applicationData.currentLoc
    val bookingUtilsDao = applicationData.bookingUtils.database.bookingUtilityDao()
    val activeBooking = applicationData.activeBooking
    val activeDriver = bookingUtils.activeDriver
    val activityList = applicationData.activityList
    val loginData = pusherChannel.loginData
    val metaData = applicationData.metaData
    /**
     * The Job handles below are checked with DataUtils.isRunning or isCompleted so that no second
     * request of the same kind starts while one is still active.
     */
    private var api: Job? = null
    private var activityApi: Job? = null
    private var pdEtaAPI: Job? = null
    /**
     * This holds the time in milliseconds of the last accepted server location send, and
     * sendLocationtoServer compares it against the configured interval; json uses a local variable
     * with the same name.
     */
    private var lastTime = 0L
    /**
     * json compares this against the journey or driver time to fill APIKEYS.IsUpdated, so the flag
     * is true only when that time changed since the previous payload.
     */
    private var lastEtaTime: Long? = null
    /**
     * This is the minimum gap in milliseconds between Pusher broadcasts; the init block keeps it
     * in step with metaData and the driver type.
     */
    open var pusherInterval = 0L
    /**
     * This is set only after a successful pd ETA response, so getPDETA waits a full interval after
     * each success.
     */
    private var pdEtaTime = 0L
    private var hit: Job? = null
    private var direction: Job? = null
    /**
     * This holds the earliest time in milliseconds at which useGoogleApi may return true again.
     */
    private var lastPaidGeoLocationInterval = 0L
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * This holds the time of the last Pusher broadcast; sendToPusher sets it before sending, so a
     * broadcast attempt that fails still counts toward the interval.
     */
    var pusherLastMessage: Long = 0

    /**
     * The driver-channel events are this value and messageEventDriver with the driver id appended,
     * as searchChannel subscribes them.
     */
    val event = "client-chaufr"
    val locationEvent = "client-location"
    val messageEvent = "client-message"
    val messageEventDriver = "client-message-driver"
    /**
     * Keys are ConstantKeys.bookingChannel plus a booking channel name, or
     * ConstantKeys.busDriverChannel for the driver channel; values are the channel names passed to
     * unsubscribe in removeChannels.
     */
    val channeleMap = LinkedHashMap<String, String>()

    /**
     * Returns null when there is no fix. It also returns null for a mock-provider fix, after
     * posting the failed_location message on the UI thread of the current activity if one is set.
     */
    fun getCurrentLoc(): Location? {
        val location = currentLoc.value ?: return null
        if (location.isFromMockProvider) { // mock locations are rejected
            applicationData.activity.value?.let {
                it.runOnUiThread(ShowMessageRunnable(it, R.string.failed_location, false))
            }
            return null
        }
        return location
    }

    /**
     * The starting interval comes from chauffeurPusherInterval in seconds. If that is absent it is
     * 0, which means no throttling until the flow below first emits.
     */
    init {
        pusherInterval = TimeUnit.SECONDS.toMillis(metaData.value?.chauffeurPusherInterval?.toLong() ?: 0)
        scope.launch {
            // flatMapLatest switches to a new interval source whenever driverType changes, and
            // collectLatest converts each emitted value from seconds to milliseconds. A null value
            // falls back to 30, so pdPusherInterval 5 gives 5000 ms and a missing value gives
            // 30000 ms.
            loginData.driverType.flatMapLatest {
                when (it) {
                    2 -> {
                        metaData.map { it?.pdPusherInterval }
                    }
                    1 -> {
                        // For driver type 1 the interval is recomputed on every metaData or
                        // activeBooking emission. A booking that has not started yet uses
                        // pusherLiveLocationShareBeforeRideStart, and every other case uses
                        // chauffeurPusherInterval.
                        metaData.combine(bookingUtils.activeBooking) { s, l ->
                           if (l != null && !bookingUtils.isRideStarted())
                                s?.pusherLiveLocationShareBeforeRideStart
                            else
                                s?.chauffeurPusherInterval
                        }
                    }
                    else -> {
                        metaData.map { it?.chauffeurPusherInterval }
                    }
                }
            }.collectLatest {
                pusherInterval = TimeUnit.SECONDS.toMillis(it?.toLong() ?: 30)
            }
        }
    }

    /**
     * Returns null when no user is logged in. The latitude, longitude, driver id and driver type
     * are added to every payload, and the status, ride, duration, distance and speed fields are
     * added only while a booking is active.
     */
    open suspend fun json(currentLocation: Location): JsonObject?
    {
        val user = context.loginUser() ?: return null
        val journey: JourneyData?
        val booking = activeBooking.value
        var eta = 0L
        var distance: Double? = 0.0
        var lastTime : Long? = 0L
        val activeDriver = bookingUtils.activeDriver.value
        if (booking != null)
        {
            // nearToUser supplies the ETA as first and the distance as second; before the ride
            // starts these are replaced by the assigned driver's passenger values when a driver
            // exists.
            val pair = journeyUtil.nearToUser()
            eta = pair?.first ?: 0
            distance = pair?.second

            if(!bookingUtils.isRideStarted())
            {
                journey = bookingUtils.activePolyJourney()
                lastTime = journey?.time
                activeDriver?.let {
                    lastTime = it.lastTime
                    eta = it.passengerETA ?: 0
                    distance = it.passengerDistance
                }
                // A nonzero ETA is increased by pdBookingRequestStatus parsed as a number, and
                // text that is not a number adds 0. For example, an ETA of 300 with status "60"
                // becomes 360.
                if(eta != 0L)  booking.pdBookingRequestStatus?.let { eta += (it.toLongOrNull()?.toInt() ?: 0) }
            }
            else
            {
                journey = bookingUtils.activePolyJourney()
                lastTime = journey?.time
            }
        }

        val time = eta / ConstantKeys.second_Minutes
        val km = distance?.div(ConstantKeys.KILOMETER)
        // The comparison runs before lastEtaTime is overwritten, so each call compares its time
        // with the time from the previous call.
        val isUpdated = lastEtaTime != lastTime
        val userActivity =  applicationData.detectedActivity.value
        lastEtaTime = lastTime
        val json = JsonObject()
        json.addProperty(APIKEYS.chaufrLatitude, currentLocation.latitude)
        json.addProperty(APIKEYS.driverId, user.driverId)
        json.addProperty(APIKEYS.driverType, user.driverType)
        json.addProperty(APIKEYS.chaufrLongitude, currentLocation.longitude)
        booking?.let {
            json.addProperty(APIKEYS.IsUpdated, isUpdated)
            val rideStatus = it.rideStatus
            // An accepted ride that has an assigned driver is reported as ConstantKeys.assignedPd
            // instead of its raw rideStatus.
            json.addProperty(APIKEYS.chaufrStatus, if(activeDriver != null && rideStatus == BookingUtils.DRIVER_RIDE_ACCEPTED) ConstantKeys.assignedPd else rideStatus)
            if(userActivity != null) json.addProperty(APIKEYS.userActivity, (userActivity as DetectedActivity).type)
            json.addProperty(APIKEYS.RIDE_ID, it.id)
            json.addProperty(APIKEYS.duration, time.toInt())
            json.addProperty(APIKEYS.distance, km ?: 0)
            json.addProperty(APIKEYS.speed, DataUtils.fetchSpeed(currentLocation))
        }
        return json
    }

    /**
     * customerLiveJson runs before any early return, so live-activity updates continue even when
     * the location send is skipped. A running send job blocks a new one unless forceUpdate is set.
     */
    open suspend fun sendLocationtoServer(forceUpdate: Boolean = false) {
        val booking = activeBooking.value
        booking?.let { /* delay notification when location updated */ apiController.delayNotification() }
        customerLiveJson()
        if (DataUtils.isRunning(api) && !forceUpdate) return
        val info = metaData.value?: return
        var isJobRunning = false
        // While a booking is active, the server update happens only when
        // updateChauffeurLocationAPIinActiveBooking is exactly 1.
        if ((info.updateChauffeurLocationAPIinActiveBooking == null || info.updateChauffeurLocationAPIinActiveBooking != 1) && booking != null) return
        val activeDriver = activeDriver.value
        isJobRunning = activeDriver?.isAssignedPD() == true
        // Once the item is in the pd car, the send continues only when allowUpdateLocationInPdCar
        // is 1, and in that case getPDETA is not reached either.
        if (bookingUtils.isPdPicked()) { // if item in pd car
            if (info.allowUpdateLocationInPdCar != 1)
                return
        }
        // The pd ETA is requested when there is a booking or an assigned driver; isJobRunning
        // tells getPDETA to proceed even without a drop-off request.
        if (booking != null || isJobRunning) {
            getPDETA(isJobRunning)
        }

        val currentLocation = getCurrentLoc() ?: return
        val lng = DataUtils.toLatlong(currentLocation) ?: return
        val currentTime = System.currentTimeMillis()
        // The interval comes from the booking-specific setting during a booking and from the idle
        // setting otherwise, with ConstantKeys.serverLocationTime as the fallback for both.
        val locationUpdateInterval: Long = if (booking != null) {
            info.chauffeurBookingCurrentLocationUpdateInterval?.toLong() ?: ConstantKeys.serverLocationTime.toLong()
        } else {
            info.chauffeurCurrentLocationUpdateInterval?.toLong() ?: ConstantKeys.serverLocationTime.toLong()
        }
        // delayTime becomes non-negative once ConstantKeys.seconds times the interval has passed
        // since lastTime. Because lastTime starts at 0, the first call always passes this check.
        val delayTime = currentTime - (lastTime + (ConstantKeys.seconds * locationUpdateInterval))
        if (forceUpdate || delayTime >= 0) {
            // A blocked restriction returns before lastTime changes, so the next call checks again
            // instead of waiting a full interval.
            if (!checkRestriction()) return
            // This position is recorded before the address lookup, so the escalation radius in
            // bookingLocationRestriction is measured from the last accepted send.
            lastUpdateLocation = currentLoc.value
            var originAddress : Map<LatLng, String?>? =null
            // The current point is looked up alone under the key "". collectLatest cancels the
            // json building and send for an older address emission when a newer one arrives, and
            // null emissions are ignored.
            scope.launch { addressUtils.textAddressList(MutableStateFlow(originAddress), mapOf("" to lng), useGoogleApi()).collectLatest {
                it?: return@collectLatest
                val json = json(currentLocation) ?: return@collectLatest
                json.addProperty(APIKEYS.ADDRESS_KEYS, it[lng])
                api = apiRepository.sendLocation(json) { }
            } }

            // The timestamp is set as soon as the lookup is launched, not when the send completes.
            lastTime = currentTime
        }
    }
    private var lastUpdateLocation : Location ?= null

    /**
     * A true result lets checkRestriction pass. It returns true when metadata is missing or no
     * location has been sent yet. Otherwise it returns true only when checkUserMovement reports
     * movement and the device is more than escalateLocationRadius metres from the last sent
     * location; with a radius of 50, a move of 30 m returns false.
     */
    fun bookingLocationRestriction() : Boolean
    {
        val config = metaData.value ?: return true
        var isRestrict  = true
        lastUpdateLocation?.let {
            isRestrict = false
            if(checkUserMovement())
            {
                isRestrict = currentLoc.value!!.distanceTo(it) > config.escalateLocationRadius
            }
        }
        return isRestrict
    }

    /**
     * Subscribed booking channels are collected before removeChannels drops stale ones. If any
     * booking in the list lacks a subscribed channel, searchChannel is started and this round
     * sends nothing. A missing driver channel also starts searchChannel, but the send still
     * happens.
     */
    open fun checkConnection(forceJob: Boolean = false) : Job? {
        val pusher = pusherChannel.pusher.value ?: return null
        val list = bookingUtils.bookingList.value
        var channels =  list.map { pusher.getPrivateChannel(it.channelName) }.filter { it != null && (it as ChannelImpl).isSubscribed }
        val activeDriver = activeDriver.value
        removeChannels(pusher)
        if(list.isNotEmpty() && channels.size != list.size)
        {
            searchChannel()
            return null
        }
        val channel =  activeDriver?.pdChannelName?.let { pusher.getPrivateChannel(it)  }
        if(activeDriver != null && (channel == null || !(channel as ChannelImpl).isSubscribed)) // if the driver channel is not subscribed
        {
            searchChannel()
        }
        return sendData(channels.filterNotNull(), channel)
    }

    /**
     * Returns false only when the matching escalation flag is 1 and bookingLocationRestriction
     * returns false. escalate_location_booking applies during a booking and escalate_location
     * otherwise.
     */
    fun checkRestriction() : Boolean
    {
        if(activeBooking.value != null) // add restriction in case of active booking
        {
            if(metaData.value?.escalate_location_booking == 1 && !bookingLocationRestriction()) return false
        }
        else if (metaData.value?.escalate_location == 1 && !bookingLocationRestriction()) // add in case of last update location
            return false

        return true
    }

    /**
     * Returns false only when every recorded activity is STILL. When any entry is not STILL the
     * list is cleared and true is returned, so [STILL, WALKING] gives true and an empty list,
     * while [STILL, STILL] gives false and is kept. An empty list also counts as movement.
     */
    fun checkUserMovement(): Boolean  { // fun to check user still or move
        if (activityList.isEmpty()) return true
        val list = ArrayList<DetectedActivity>()
        activityList.forEach {
            if (it.type == DetectedActivity.STILL) list.add(it)
        }
        if (list.size != activityList.size) {
            activityList.clear()
            return true
        }
        return false
    }

    /**
     * This runs only for iOS bookings when liveBookingActivityFlow is 1. isAlert sends a cancel
     * update at once, and a running request blocks new updates unless isFinish is set.
     */
    fun customerLiveJson(isFinish : Boolean = false,isAlert: Boolean = false) {
        val booking = activeBooking.value ?: return
        val config = metaData.value?: return
        if (config.liveBookingActivityFlow == 1 && booking.isIos()) {
            if(isAlert)
            {
                updateLiveActivity(0f, 0f, 0f, 0L, null, true)
                return
            }
            if(DataUtils.isRunning(activityApi) && !isFinish) return
            val (progress, etatSeconds, status) = journeyUtil.userLiveActivity() ?: return
            // The update is skipped when all of these hold: the ride is not completed, the ETA is
            // not positive, either the ride has not started or rideEndLat is nonzero, and the
            // status is one of bookingRunningTags.
            if (status != ConstantKeys.PD_RIDE_COMPLETED && etatSeconds <= 0 && (!bookingUtils.isRideStarted() || booking.rideEndLat != 0.0) && booking.rideStatus in BookingUtils.bookingRunningTags) return
            // The configured percentages become fractions; for example interval 30 gives a step of
            // 0.3, and the defaults give reach-by 0.9 and close-by 0.95.
            val interval = config.bookingActivityUpdateInterval?.toFloat() ?: 30f
            val updateProgress = interval / 100
            val reachBy = (config.driverReachByPercent ?: 90) / 100f
            val driverClose = (config.driverCloseByPercent ?: 95) / 100f
            var currentProgress = progress
            // An arrived or ended ride is shown as complete, progress is capped at 1, and before
            // arrival it is held at 0.96 at most.
            currentProgress  = if(booking.rideStatus == BookingUtils.DRIVER_ARRIVED || booking.rideStatus == BookingUtils.DRIVER_RIDE_END) 1f else currentProgress
            if(currentProgress > 1) currentProgress = 1f
            if(bookingUtils.beforeArrived() && currentProgress >= 0.96) currentProgress = 0.96f
            val bookingActivity = BookingLiveActivity(System.currentTimeMillis(), booking.id, currentProgress, booking.rideStatus)
            val lastActivity = bookingUtilsDao.lastBookingActivity()
            // For the same status, a change no larger than the step is skipped unless progress
            // crosses a threshold or isFinish is set. For example, stored 0.5 and current 0.6 with
            // step 0.3 is skipped, while stored 0.88 and current 0.91 crosses 0.9 and is sent. The
            // inner progress is the value stored for this booking and status, and it shadows the
            // destructured value.
            if (lastActivity != null && bookingActivity.rideStatus == lastActivity.rideStatus) {
                val difference = abs(bookingActivity.progress - lastActivity.progress)
                val progress = bookingUtilsDao.checkProgress(booking.id, booking.rideStatus!!)
                if (difference <= updateProgress && (if (currentProgress >= driverClose) progress > driverClose else !(currentProgress >= reachBy && progress <= reachBy)) && !isFinish) return
            }
            updateLiveActivity(currentProgress, reachBy, driverClose, etatSeconds.toLong(), bookingActivity)

        }
    }

    /**
     * Only one direction lookup runs at a time; calls made while one is running are dropped.
     */
    fun findDirection() {
        if (DataUtils.isRunning(direction)) return
        direction = scope.launch {
            directionAPI.findDirection()
        }
    }

    /**
     * The request is skipped while a previous one is still running. It also needs some active
     * booking whose rider has not started, or isEstimateFinish, plus an assigned driver. A
     * drop-off request id selects the drop ETA when a booking is active; otherwise the pick ETA is
     * used, with pickupRequestId as the fallback id.
     */
    fun getPDETA(isEstimateFinish : Boolean) {
        if (pdEtaAPI?.isCompleted == false) return
        val running = bookingUtils.activeBookingList().any { !bookingUtils.riderStarted(it.rideStatus) }
        if(!running && !isEstimateFinish)return // skip when every booking's rider has started
        val driver = bookingUtils.activeDriver.value
        driver?.let { info ->
            if(info.dropoffRequestId == null && !isEstimateFinish) return
            val isDropCheck = activeBooking.value != null && info.dropoffRequestId != null
            val currentTime = System.currentTimeMillis()
            // The request is sent only once interval milliseconds have passed since pdEtaTime.
            // Because pdEtaTime changes only on success, a failed call can be retried on the next
            // invocation.
            configUtil.serverPdETALocationTome()?.let { interval ->
                if (currentTime >= pdEtaTime + interval)
                    pdEtaAPI = apiRepository.getPdEta(JsonObject().apply {
                        addProperty(APIKEYS.PD_ID, info.id)
                        addProperty(APIKEYS.PD_REQUEST_FOR, if (isDropCheck) APIKEYS.ETA_FOR_DROP else APIKEYS.ETA_FOR_PICK)
                        addProperty(APIKEYS.PD_DROP_REQ_ID, info.dropoffRequestId ?: info.pickupRequestId)
                    }) { applyPdEtaResponse(info, this, it) }
            }
        }
    }

    open fun isValid() : Boolean { return  activeBooking.value != null || activeDriver.value != null  }
    /**
     * Unsubscribes booking channels whose bookings are no longer active, and the driver channel
     * when there is no assigned driver or its channel name changed. filter returns a new map, so
     * removing entries from channeleMap inside the loop does not disturb the iteration.
     */
    fun removeChannels(pusher: Pusher) // remove history channel
    {
        val bookings = bookingUtils.activeBookingList().map{ ConstantKeys.bookingChannel + it.channelName }
        val requestsMap = channeleMap.filter { it.key.startsWith(ConstantKeys.bookingChannel) }
        requestsMap.forEach{
            if(bookings.contains(it.key).not())
            {
                channeleMap.remove(it.key)
                pusher.unsubscribe(it.value)
            }
        }
        val storedChannel = channeleMap.get(ConstantKeys.busDriverChannel)
        storedChannel?.let {
            val activeDriver = bookingUtils.activeDriver.value
            if (!(activeDriver != null && activeDriver.pdChannelName == it)) {
                pusher.unsubscribe(it)
                channeleMap.remove(ConstantKeys.busDriverChannel)
            }
        }
    }

    /**
     * Each unsubscribed booking channel is recorded in channeleMap and handed to
     * pusherChannel.isChanelSubscribed with the location and message events. The driver channel
     * uses the driver-suffixed events, and the method returns null in every path.
     */
    open fun searchChannel() : Channel? {
        val user = context.loginUser() ?: return null
        val loginChannel =  user.loginChannel
        val activeDriver = activeDriver.value
        bookingUtils.activeBookingList().forEach {book ->
            val channel = pusherChannel.pusher.value?.getPrivateChannel(book.channelName)
            if(channel != null && (channel as ChannelImpl).isSubscribed) return@forEach
            channeleMap[ConstantKeys.bookingChannel + book.channelName] = book.channelName
            pusherChannel.isChanelSubscribed(book.channelName, locationEvent, messageEvent)
        }
        val pdChannelName = activeDriver?.pdChannelName
        if(activeDriver != null && pdChannelName != null)
        {
            val channel = pusherChannel.pusher.value!!.getPrivateChannel(pdChannelName)
            if(channel == null || !(channel as ChannelImpl).isSubscribed)
            {
                channeleMap[ConstantKeys.busDriverChannel] = pdChannelName
                pusherChannel.isChanelSubscribed(pdChannelName, event + user.driverId, messageEventDriver + user.driverId)
            }
        }
        return null
    }
    /**
     * Code 1 triggers messageEvent on the active booking's channel with the ride id, and code 2
     * triggers messageEventDriver on the driver channel with the pd id. For any other code
     * dataChannel stays null, so nothing is triggered; a missing user, booking, driver or channel
     * also returns silently.
     */
    open fun sendBirdPusher(pusher: Pusher, sendNotification: Int) { // send notification for sendBird chat
        try {
            context.loginUser() ?: return
            val json = JsonObject()
            var message = ""
            var dataChannel: Channel? = null

            if (sendNotification == 1) {
                message = messageEvent
                val booking = activeBooking.value ?: return
                dataChannel = pusher.getPrivateChannel(booking.channelName) ?: return
                json.addProperty(APIKEYS.SEND_BIRD_NOTIFICATIOM_CODE, APIKEYS.SEND_BIRD_CODE)
                json.addProperty(APIKEYS.RIDE_ID, booking.id.toString())
            }
            if (sendNotification == 2) {
                message = messageEventDriver
                val activeDriver = activeDriver.value ?: return
                dataChannel = pusher.getPrivateChannel(activeDriver.pdChannelName) ?: return
                json.addProperty(APIKEYS.SEND_BIRD_NOTIFICATIOM_CODE, APIKEYS.SEND_BIRD_CODE)
                json.addProperty(APIKEYS.PD_REQ_ID, activeDriver.id.toString())
            }
            (dataChannel as PrivateChannelImpl?)?.trigger(message, json.toString())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Returns the existing job when there is no usable location or a send is still active.
     * Otherwise it launches a job that starts the direction lookup, builds the payload and
     * broadcasts it.
     */
    fun sendData(bookingChannel: List<Channel>,channel: Channel?): Job? {
        val currentLocation = getCurrentLoc() ?: return hit
        if (hit?.isCompleted == false && hit?.isActive == true)
        {
            return hit
        }
        hit = scope.launch {
            findDirection() // direction en-route
            val json = json(currentLocation)?: return@launch
            sendToPusher(json,bookingChannel,channel)
        }
        return hit
    }

    /**
     * Broadcasts are dropped until pusherInterval has passed since pusherLastMessage. Only booking
     * channels are sent to, and only while a booking is active.
     */
    open fun sendToPusher(jsonObject: JsonObject, bookingList: List<Channel>?,pdChannel: Channel?) {
        try {
            val currentTime = System.currentTimeMillis()
            if (pusherLastMessage + pusherInterval > currentTime) return
            pusherLastMessage = currentTime
            val activeBookings = bookingUtils.activeBookingList()
            val booking = activeBooking.value
            if (booking != null && bookingList != null) {
                bookingList.forEach {
                    val channelName = (it as ChannelImpl).name
                    var isPdmessageSend = true
                    var json: JsonObject
                    // Channels of other bookings get a deep copy, so changes here never reach the
                    // payload sent on the active booking's channel. The copy is sent only when
                    // that booking has a pdBookingRequestStatus, and the channel is skipped when
                    // nextRideEtaDistance is null.
                    if(booking.channelName != channelName) // multiple channel case
                    {
                        val userBooking = activeBookings.findLast {b -> b.channelName == channelName  }
                        isPdmessageSend = userBooking?.pdBookingRequestStatus != null
                        json = jsonObject.deepCopy()
                        if(booking.enableChat == true) // enable chat case
                        {
                            json.addProperty(APIKEYS.SEND_BIRD_NOTIFICATIOM_CODE, APIKEYS.SEND_BIRD_CODE)
                            json.addProperty(APIKEYS.RIDE_ID, booking.id)
                        }
                        json.addProperty(APIKEYS.chaufrStatus, BookingUtils.DRIVER_RIDE_ACCEPTED)
                        val estimate = journeyUtil.nextRideEtaDistance() ?: return@forEach
                        val activeDriver = bookingUtils.activeDriver.value
                        if(bookingUtils.isRideStarted() && activeDriver != null) {
                            json.addProperty(APIKEYS.duration, estimate.first)
                            json.addProperty(APIKEYS.distance, estimate.second)
                        }
                    }else json = jsonObject

                    if (isPdmessageSend) {
                        (it as PrivateChannelImpl).trigger(locationEvent, json.toString())
                    }
                }
            }
        }catch (exp : Exception){
            exp.printStackTrace()
        }
    }

    fun sendbirdBookingData(pusher: Pusher,sendNotification : Int){
        try {
            sendBirdPusher(pusher,sendNotification)
        } catch (exp : Exception){
            exp.printStackTrace()
        }
    }

    /**
     * Login-channel user events, messageEvent and driver message events are routed to
     * NotificationUtils, and locationEvent updates the customer location. Any other event updates
     * the assigned driver and is ignored when there is none.
     */
    open fun setPdData(pusherEvent: PusherEvent) {
        val user = context.loginUser() ?: return
        val data = DataUtils.toJSONOBject(pusherEvent.data)?: return
        if (pusherEvent.channelName == user.loginChannel && pusherEvent.eventName == user.eventName) {
            NotificationUtils.performAction(context, DataUtils.getMap(data))
            return
        }
        if (pusherEvent.eventName == messageEvent) {
            NotificationUtils.performAction(context, DataUtils.getMap(data))
            return
        }
        if (pusherEvent.eventName.startsWith(messageEventDriver)) {
            NotificationUtils.performAction(context, DataUtils.getMap(data))
            return
        }
        if (pusherEvent.eventName == locationEvent) {
            DataUtils.toJSONOBject(pusherEvent.data)?.let { bookingUtils.updateCustomerLoc(it) }
            return
        }

        val driver = activeDriver.value ?: return

        val pdStatus = data.get(APIKEYS.PD_STATUS)
        // The status is kept only when it is a JSON primitive, so a null or object value leaves
        // the previous pdPickDropStatus in place.
        val status = if(pdStatus is JsonNull) null else if(pdStatus is JsonPrimitive) data.get(APIKEYS.PD_STATUS).asString else null
        if(data.has(APIKEYS.DRIVER_PROGRESS)) driver.driverProgress = data.get(APIKEYS.DRIVER_PROGRESS).asFloat

        // chauffeurEta is taken from an event only while it is still null; after that,
        // applyPdEtaResponse keeps it current.
        if (driver.chauffeurEta == null) {
            val eta = data.get(APIKEYS.PD_ETA)
            val distance = data.get(APIKEYS.PD_DISTANCE)
            var ETA: Long? = if (eta is JsonNull) null else if (eta is JsonPrimitive) eta.asLong else null
            var DISTANCE: Double? = if (distance is JsonNull) null else if (distance is JsonPrimitive) distance.asDouble else null
            if (driver.chauffeurEta == null && ETA != null) {
                driver.chauffeurEta = ETA
                driver.pdDistance = DISTANCE
            }
        }

        // When TOTAL_DISTANCE is present, TOTAL_ETA is read as well.
        if (data.has(APIKEYS.TOTAL_DISTANCE)) {
            driver.passengerETA = data.get(APIKEYS.TOTAL_ETA).asLong
            driver.passengerDistance = data.get(APIKEYS.TOTAL_DISTANCE).asDouble
        }

        if (data.has(APIKEYS.PD_PICKUP_TIME_UPDATE)) {
            driver.pickupDistanceUpdate = data.get(APIKEYS.PD_PICKUP_Distance_UPDATE).asDouble
            driver.pickupTimeUpdate = data.get(APIKEYS.PD_PICKUP_TIME_UPDATE).asLong
        }

        if (data.has(APIKEYS.PD_DROP_TIME_UPDATE)) {
            driver.dropDistanceUpdate = data.get(APIKEYS.PD_DROP_Distance_UPDATE).asDouble
            driver.dropTimeUpdate = data.get(APIKEYS.PD_DROP_TIME_UPDATE).asLong
        }

        driver.rideId = activeBooking.value?.id
        driver.pdPickDropStatus = status ?: driver.pdPickDropStatus

        driver.latitude = data.get(APIKEYS.chaufrLatitude).asDouble
        // Once a channel name is set, later events never replace it.
        driver.pdChannelName = driver.pdChannelName  ?: data.get(APIKEYS.PD_CHANNEL).asString
        driver.longitude = data.get(APIKEYS.chaufrLongitude).asDouble


        // updatePdStatus runs after every field is set, so it publishes the full set of changes
        // together.
        bookingUtils.updatePdStatus(driver)
    }

    /**
     * An accepted or on-way ride is reported as DRIVER_REACH_BY at or above updateProgress and as
     * DRIVER_CLOSE_BY at or above closeProgress, with the later check taking precedence. For
     * example, 0.96 with thresholds 0.9 and 0.95 gives close-by. The ETA is converted from seconds
     * to whole minutes, so 150 becomes 2.
     */
    fun updateLiveActivity(progress : Float, updateProgress : Float, closeProgress : Float, etaTime : Long, currentActivity: BookingLiveActivity?, isAlert: Boolean = false)
    {
        val activeBooking = this.activeBooking.value ?: return
        val json = JsonObject()
        // an alert clears all progress values and marks the activity as cancelled
        val progress = if (isAlert) 0f else progress
        val updateProgress = if (isAlert) 0f else updateProgress
        val closeProgress = if (isAlert) 0f else closeProgress
        val etaTime = if (isAlert) 0L else etaTime
        if (isAlert) json.addProperty(APIKEYS.STATUS_CODE, "cancel")
        json.addProperty(APIKEYS.RIDE_ID,activeBooking.id)
        json.addProperty(APIKEYS.RIDE_STATUS,activeBooking.rideStatus)
        if((activeBooking.rideStatus == BookingUtils.DRIVER_RIDE_ACCEPTED || activeBooking.rideStatus == BookingUtils.DRIVER_ONWAY)
            && progress >= updateProgress) json.addProperty(APIKEYS.RIDE_STATUS, APIKEYS.DRIVER_REACH_BY)
        if((activeBooking.rideStatus == BookingUtils.DRIVER_RIDE_ACCEPTED || activeBooking.rideStatus == BookingUtils.DRIVER_ONWAY)
            && progress >= closeProgress) json.addProperty(APIKEYS.RIDE_STATUS, APIKEYS.DRIVER_CLOSE_BY)
        json.addProperty(APIKEYS.RIDE_ETA, TimeUnit.SECONDS.toMinutes(etaTime))
        json.addProperty(APIKEYS.RIDE_RTA_CHECK, activeBooking.waitingForInspection)
        // Ride progress is reported as 1 until the ride has started; driver progress always
        // carries the actual value.
        json.addProperty(APIKEYS.RIDE_PROGRESS, if(bookingUtils.isRideStarted()) progress else 1)
        json.addProperty(APIKEYS.DRIVER_PROGRESS, progress)
        activityApi = apiRepository.bookingLiveActivity(json) { saveLiveActivity(currentActivity, this, it) }
    }

    /**
     * Only records the point in journeyUtil; forceUpdate has no effect here.
     */
    open fun updateLocation(location : Location, forceUpdate : Boolean = false){
        journeyUtil.addLocation(location)
    }

    /**
     * With the paid flag set to 1, this returns true at most once per
     * intervalPaidUpdateLocationPaidAPI seconds. For example, with an interval of 60, a true
     * result at time t blocks the paid API until t + 60000 ms.
     */
    fun useGoogleApi() : Boolean
    {
        val config = metaData.value ?: return false
        var isGoogleApi = metaData.value?.usedPaidUpdateLocationPaidAPI == 1
        if(isGoogleApi)
        {
            val interval = TimeUnit.SECONDS.toMillis(config.intervalPaidUpdateLocationPaidAPI)
            isGoogleApi = lastPaidGeoLocationInterval < System.currentTimeMillis()
            if(isGoogleApi) lastPaidGeoLocationInterval = System.currentTimeMillis() + interval
        }
        return isGoogleApi
    }

    companion object{
        /**
         * The update is tried first and an insert follows only when no row changed, so each
         * activity is stored once; the response data is not read.
         */
        private fun saveLiveActivity(currentActivity : BookingLiveActivity?,communicator : Communicator,data : ServerDataa<*>)
        {
            currentActivity?.let {
                val update = communicator.bookingUtilsDao.updateBookingActivity(it)
                if (update == 0)
                    communicator.bookingUtilsDao.addBookingActivity(it)
            }
        }
        /**
         * This applies only a successful response. It copies the passenger ETA, the chauffeur ETA
         * with appTime and the distance, then publishes the driver and stamps pdEtaTime so
         * getPDETA waits a full interval; JSON nulls leave the earlier values unchanged.
         */
        private fun applyPdEtaResponse(obj: AssignedPdUser,communicator: Communicator,data : ServerDataa<*>) {
            if (data.isSuccess()) {
                val json = data.data as JsonObject?
                val time = json?.get(APIKEYS.TIME)
                if (time != null && time !is JsonNull) obj.passengerETA = time.asLong
                val passengerETA = json?.get(APIKEYS.CHAUFFEUR_ETA)
                if (passengerETA != null && passengerETA !is JsonNull) {
                    obj.chauffeurEta = passengerETA.asLong
                    obj.appTime = System.currentTimeMillis()
                }
                val pdDistance = json?.get(APIKEYS.distance)
                if (pdDistance != null && pdDistance !is JsonNull)
                    obj.pdDistance = pdDistance.asDouble
                communicator.bookingUtils.updatePdStatus(obj)
                communicator.pdEtaTime = System.currentTimeMillis()
            }
        }
    }
}

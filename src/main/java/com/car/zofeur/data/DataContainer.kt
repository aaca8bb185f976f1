/*
 * Keeps the app's shared helpers together and starts the network requests that refresh bookings,
 * metadata, profile, passenger lists and pending requests, writing the results through the booking
 * utilities and DAOs. Each request is held in its own Job field, and most methods skip a new call
 * while the previous one is still running. The init collector watches loginData.driverType and
 * calls setChuafrFlow for each new non-null type. That rebuilds the long-running collectors:
 * active-booking and near-ride-end handling for type 1, location pushes for any other type. State
 * shared between calls includes the arrival timer handler, lastBookingStatus, autoPdCount and
 * pdFindRequestTime.
 */
package com.car.zofeur.data

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.booking.chat.BackgroundTask
import app.chat.GroupChatController
import helpers.HashUtils
import app.telnevel.sync.PdRequestSync
import app.task.TaskStatusHelper
import com.car.zofeur.booking_util.BookingSyncingUtil
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.JourneyUtil
import com.car.zofeur.booking_util.PdFindUtils
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.location.AddressUtils
import com.car.zofeur.location.DirectionAPI
import com.car.zofeur.pusher.PusherChannel
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.server.DataCallBack
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.InternetUtils
import com.car.zofeur.util.SoundUtil
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Most entry points return early when no user is logged in. Several also return early when the
 * user's blackMode is set.
 */
class DataContainer(
    val context: Context,
    val apiRepository: ApiRepository,
    val journeyUtil: JourneyUtil,
    val syncData: SyncData,
    val soundUtil: SoundUtil,
    val directionAPI: DirectionAPI,
    val bookingUtils: BookingUtils,
    val pdFindUtils: PdFindUtils,
    val configUtil: ConfigUtil,
    val apiController: ApiController,
    val addressUtils: AddressUtils,
    val pdUtils: PdRequestSync,
    val database: AppDatabase,
    val internetUtils: InternetUtils,
    val pusherChannel: PusherChannel,
    val loginDataOperations: LoginDataOperations,
    val pdChannel: GroupChatController,
    val taskUtils: TaskStatusHelper,
    val loginData: LoginData
) {
    var isUpdatePopup = false
    /**
     * The Job fields below act as in-flight guards, so repeated calls collapse into one
     * outstanding request per kind.
     */
    private var pdAPI: Job? = null
    private var rideRequeset: Job? = null
    private var actiApi: Job? = null
    private var passengerAPI: Job? = null
    private var response: Job? = null
    private var delayNotificationApi: Job? = null
    /**
     * Non-null while an arrival notification is scheduled. checkNotification will not schedule a
     * second one until this one fires and clears it.
     */
    private var handler: Handler? = null
    var resultCode: PairData<Int, Int>? = null
    var settingIntent: Intent? = null
    private var profileAPI: Job? = null
    private var twillioAPI: Job? = null
    private var metaApi: Job? = null
    var lastBookingStatus: String? = null
    private var needPdAPI: Job? = null
    private var rideEndJob: Job? = null
    private var chaufrFlowJob: Job? = null
    var bookingSyncUtil: BookingSyncingUtil? = null
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Epoch milliseconds before which no automatic request is sent. The starting value of 0 lets
     * the first one through.
     */
    private var pdFindRequestTime: Long = 0
    /**
     * Holds the booking id and the number of automatic requests already sent for that booking.
     */
    private var autoPdCount = PairData<Int, Int>(0, 0)
    /**
     * The driver type the current flows were built for. It prevents a rebuild when the same type
     * is emitted again.
     */
    private var driverType: Int? = null
    val bookingDao = bookingUtils.bookingDao
    val activeBooking = syncData.activeBooking
    val metaData = syncData.metaData
    val driverDao = database.pdDao()
    val notificationStatus = MutableStateFlow<PairData<Int, String>?>(null)
    val foregroundServicePermission = MutableStateFlow(false)

    init {
        // Rebuild the booking flows whenever the driver type changes
        scope.launch {
            loginData.driverType.distinctUntilChanged().collectLatest { type ->
                if (type == null) return@collectLatest
                // driverType is recorded only after setChuafrFlow returns, so a cancelled rebuild
                // is retried on the next differing emission.
                if (driverType == type) return@collectLatest
                setChuafrFlow()
                driverType = type
            }
        }
    }

    fun saveConfigData(jsonObject: JsonObject, bookingSync: Boolean = false) {
        DataUtils.formatMeta(this.context, jsonObject, bookingSync)
        // The driver's metadata (after login or at start) syncs the booking list (DriverBookingListSync)
        // and retries the Pusher connection, which waits for the stored `android` keys.
        if (bookingSync) activeRide()
        pusherChannel.authorize()
    }

    fun activeRide(listener: MutableLiveData<Boolean>? = null) {
        // Returns while the previous active-request call is still running, so the listener of a
        // duplicate call never gets a value.
        if (rideRequeset?.isCompleted == false) {
            return
        }
        val userData = context.loginUser() ?: return
        if (userData.blackMode) {
            return
        }
        rideRequeset = apiRepository.activeRequest {
            // The listener gets the outcome on every response, success or failure. The sync
            // preference below is written as the string "true" or "false".
            listener?.setValue(it.isSuccess())
            if (it.isSuccess()) {
                val data = it.data
                if (data != null) {
                    bookingUtils.saveData(data)
                }
            }
            context.updatePreference(ConstantKeys.DriverBookingListSync, it.isSuccess().toString(), true)
        }
    }

    fun activePD(listener: MutableStateFlow<PairData<PdDetail?, String>?>? = null) {
        val userData = context.loginUser() ?: return
        if (userData.blackMode) {
            return
        }
        // Unlike activeRide, the user checks come before the in-flight check. A failed response
        // leaves the listener untouched.
        if (pdAPI?.isCompleted == false) {
            return
        }
        pdAPI = apiRepository.activePD {
            if (it.isSuccess()) {
                bookingUtils.addPdDetail(it.data)
                val data = PairData<PdDetail?, String>(it.data, "")
                if (data != listener?.value) {
                    listener?.value = data
                }
            }
        }
    }

    /**
     * Persists the accepted agreement on the active booking. Does nothing when there is no active
     * booking.
     */
    fun activeBookingAgreementSubmitted() {
        val booking = activeBooking.value ?: return
        booking.aggrementAccepted = true
        bookingDao.updateBooking(booking)
    }

    fun checkNotification() {
        val booking = activeBooking.value ?: return
        // A timer is scheduled only in the DRIVER_ARRIVED state and only when none is pending.
        if (handler != null || booking.rideStatus != BookingUtils.DRIVER_ARRIVED) return
        val metaConfig = metaData.value ?: return
        val delayTime = metaConfig.customerArriveWaitTime ?: return
        val df = booking.scheduledDatetime ?: 0L
        val am = booking.arrivedTime ?: return
        // The countdown starts from the later of the scheduled time and the arrival time. A
        // missing schedule counts as 0, so the arrival time is used.
        val t = if (df > am) df else am
        val ucc = System.currentTimeMillis() - t
        // Example: a wait time of 300 s with 120000 ms already elapsed gives 300000 − 120000 =
        // 180000 ms. If the wait has already passed, the delay becomes 1 ms and the timer fires
        // almost at once.
        val lastCount = TimeUnit.SECONDS.toMillis(delayTime) - ucc
        val finalCount = if (lastCount <= 0) 1L else lastCount
        // Scheduled on the main Looper, so callers on worker threads such as Dispatchers.IO
        // also schedule it.
        val looper = Looper.getMainLooper()
        handler = Handler(looper)
        handler?.postDelayed({
            apiController.delayNotification(handler)
            handler = null
        }, finalCount)
    }

    /**
     * Restarts the collector that sends an automatic request while a ride is in progress. It is
     * limited by the enable flag, the per-booking count and the cooldown from metadata.
     */
    fun requestDriverBeforRideEnd() {
        rideEndJob?.cancel()
        rideEndJob = this.scope.launch {
            bookingUtils.activePolyJourneyFlow().collectLatest { booking ->
                if (booking?.rideStatus != BookingUtils.DRIVER_START_RIDE) return@collectLatest
                val bookingId = activeBooking.value ?: return@collectLatest
                val value = metaData.value?.countLimitAutoPdAssign ?: 0
                val ex = TimeUnit.SECONDS.toMillis(metaData.value?.intervalAutoPdAssign ?: 0L)
                val pdSetting = metaData.value ?: return@collectLatest
                if (pdSetting.enableAutoPdAssign != 1) return@collectLatest
                if (pdFindRequestTime > System.currentTimeMillis()) {
                    return@collectLatest
                }
                val bid = autoPdCount.first
                val rep = autoPdCount.second
                val realRep = rep ?: 0
                val booId = bookingId.id
                // The first time a booking is seen, its counter resets to 0.
                if (bid == null || booId != bid) {
                    autoPdCount = PairData(bookingId.id, 0)
                }
                // A booking not yet counted always passes this check, so one request goes out for
                // it even when the limit is 0. Example: with a limit of 2 and an interval of 60 s,
                // there are two requests at least 60 s apart, then no more for that booking.
                if (bid == null || booId != bid || realRep < value) {
                    if (configUtil.validInterval(false) == true) {
                        if (DataUtils.isRunning(needPdAPI)) {
                            return@collectLatest
                        }
                        // Runs in a separate Main-dispatcher scope rather than as a child of
                        // rideEndJob, so cancelling or restarting that collector does not stop it.
                        needPdAPI = CoroutineScope(Dispatchers.Main).launch {
                            pdFindUtils.needDriver(bookingId)?.collectLatest { pdResult ->
                                autoPdCount = PairData(bookingId.id, (autoPdCount.second ?: 0) + 1)
                                pdFindRequestTime = System.currentTimeMillis() + ex
                                if (pdResult?.isSuccess() == true) {
                                    bookingUtils.updateBookingPDRequestStatus(ConstantKeys.RIDE_NEAR_END_REQUEST_PD, bookingId.id)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads metadata in two steps. First it saves the non-single response without a booking sync.
     * Then, only for an approved user, it makes a single call whose save also triggers activeRide.
     */
    fun requestMetData() {
        if (DataUtils.isRunning(metaApi)) {
            return
        }
        // metaApi is reassigned to the second call, so the isRunning guard also covers the
        // follow-up request.
        metaApi = apiRepository.metaData(isSingle = false) { beforeLogin ->
            saveConfigData(beforeLogin.data!!)
            // update_available (1 an update, 2 a required one) opens the update prompt on the running activity.
            if ((beforeLogin.updateAvailable ?: 0) > 0) syncData.activity.value?.let { BackgroundTask(it, beforeLogin.updateAvailable == 2, 4).run() }
            val userData = context.loginUser()
            if (userData != null && userData.approved == 1) {
                metaApi = apiRepository.metaData(isSingle = true) { afterLogin ->
                    val jsonObject = afterLogin.data!!
                    val user = context.loginUser()
                    saveConfigData(jsonObject, user != null && user.approved == 1)
                }
            }
        }
    }

    /**
     * Always refreshes the passenger list first. isRefresh ignores the in-flight check and
     * replaces the job reference without cancelling the old request.
     */
    fun getChaffList(isRefresh: Boolean = false) {
        getPassengerList()
        if (response?.isCompleted == false && !isRefresh) {
            return
        }
        response = apiRepository.getChaufferList({
            if (it.isSuccess()) {
                // Sync errors are printed and swallowed so that a bad payload does not crash the
                // coroutine.
                scope.launch {
                    try {
                        pdUtils.syncPdRequests(it.data!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }, Dispatchers.IO)
    }

    /**
     * Cancels both existing collectors first, so switching types never leaves two sets running.
     */
    suspend fun setChuafrFlow() {
        rideEndJob?.cancel()
        chaufrFlowJob?.cancel()
        val userData = context.loginUser()
        if (userData?.driverType == 1) {
            // A fresh BookingSyncingUtil is created on each rebuild for driver type 1.
            bookingSyncUtil = BookingSyncingUtil(this@DataContainer, directionAPI, addressUtils, database, internetUtils)
            requestDriverBeforRideEnd()
            chaufrFlowJob = scope.launch {
                bookingUtils.activeBooking.collectLatest {
                    if (it != null) {
                        soundUtil.closeBookingSound()
                        checkNotification()
                    }
                    // Both statuses null also counts as equal, so the live activity is refreshed
                    // only when the status changed between emissions.
                    if (!lastBookingStatus.equals(it?.rideStatus, false)) {
                        // isCancel is true only when a non-null status turns into no booking.
                        // Example: DRIVER_ARRIVED to null gives true; null to a status gives
                        // false.
                        this@DataContainer.forceUpdateRegularLiveActivity((lastBookingStatus != null && it == null))
                    }
                    lastBookingStatus = it?.rideStatus
                }
            }
        } else {
            chaufrFlowJob = this.scope.launch {
                // Each source is de-duplicated, so sendLocation runs only when either list
                // actually changes.
                val d1 = driverDao.chaufrsListFlow().distinctUntilChanged()
                val d2 = driverDao.activePassengersFlow().distinctUntilChanged()
                combine(d1, d2) { _, t2 -> Pair(t2, t2) }.collectLatest {
                    pusherChannel.sendLocation(true)
                }
            }
        }
    }

    /**
     * Mirrors the server's passenger list into the local DAO by updating or inserting each entry,
     * then deleting any passenger whose id is absent.
     */
    fun getPassengerList() {
        if (DataUtils.isRunning(passengerAPI)) {
            return
        }
        passengerAPI = apiRepository.chauffeurInBus {
            if (it.isSuccess()) {
                val data = it.data
                if (data != null) {
                    val ids = ArrayList<Int>()
                    val dao = pdUtils.pdDao
                    for (passenger in data.drivers!!) {
                        ids.add(passenger.id)
                        // An update that changes 0 rows means the passenger is new, so it is
                        // inserted instead.
                        if (dao.updatePassenger(passenger) == 0) {
                            dao.addPassenger(passenger)
                        }
                    }
                    // An empty list also clears the stored dropoff locations.
                    if (ids.isEmpty()) {
                        pdUtils.database.pdLocationDao().removeDropoffLocations()
                    }
                    dao.removeOtherPass(ids)
                }
            }
        }
    }

    /**
     * Fetches pending booking requests for driver type 1 and returns the running job, or null when
     * the user does not qualify.
     */
    fun pendingRequests(isScroll: Boolean = false, back: DataCallBack<ServerDataa<List<BookingRequest>>>? = null): Job? {
        val userData = context.loginUser() ?: return null
        val isWindowUp = syncData.windowStatus.value
        val mainActivity = syncData.activity.value
        val chufferType = userData.driverType
        if (chufferType == null || chufferType != 1) {
            return null
        }
        if (userData.blackMode) {
            return null
        }
        // Without isScroll, nothing is fetched while a booking is active, and the existing job is
        // returned instead.
        if (!isScroll && bookingUtils.activeBooking.value != null) {
            return actiApi
        }
        // When there is no callback, a raised window with a hidden main activity also skips the
        // fetch.
        if (back == null && isWindowUp && (mainActivity != null && !HashUtils.isActivityVisible(mainActivity))) {
            return actiApi
        }
        if (DataUtils.isRunning(actiApi) && (!isScroll)) {
            return actiApi
        }
        actiApi = apiRepository.activeServices {
            // A callback receives the raw response. Otherwise a non-empty list is shown on the UI
            // thread and an empty one stops the booking sound.
            if (back != null) {
                back.formatResponse(it)
            } else if ((it.data?.size ?: 0) > 0) {
                val list = it.data!!.toMutableList()
                mainActivity?.runOnUiThread { mainActivity.showPendingRequests(list) }
            } else {
                soundUtil.closeBookingSound()
            }
        }
        return actiApi
    }

    /**
     * The returned LiveData becomes true once a response arrives, even if saving it throws. It
     * stays false when the call is skipped.
     */
    fun getProfile(isRefresh: Boolean = false): MutableLiveData<Boolean> {
        val result = MutableLiveData(false)
        context.loginUser() ?: return result
        if (DataUtils.isRunning(profileAPI) && !isRefresh) {
            return result
        }
        profileAPI = apiRepository.getProfile {
            try {
                loginDataOperations.setData(it.data, apiRepository)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            result.setValue(true)
        }
        return result
    }

    private fun forceUpdateRegularLiveActivity(isCancel: Boolean) {
        // Does nothing when there is no communicator.
        this.pusherChannel.communicator()?.customerLiveJson(true, isCancel)
    }
}

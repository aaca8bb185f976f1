/*
 * Manages the driver's online and offline status from a background coroutine scope. setOnlineStats
 * builds a status request from the logged-in user, the shift timings and the latest location, and
 * sends it through apiRepository. On success it records the new status, clears pendingOffline and
 * updates shift times through loginDataOperations. scheduledOffline waits a configured number of
 * minutes, then forces offline only if an offline is still pending and the driver is idle.
 * updateShift reacts to notification extras, and collectActiveRequest dismisses a dialog once
 * pendingOffline becomes null.
 */
package com.car.zofeur.data

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.location.InstantLocationProvider
import com.car.zofeur.pusher.PusherChannel
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.TimeUtils
import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ui.hideLoadingIndicator
import ui.showLoadingIndicator

class AppScopeOperations(
    val context: Context,
    val database: AppDatabase,
    val configUtil: ConfigUtil,
    val syncData: SyncData,
    private val apiCallTime: ApiCallTime,
    val bookingUtils: BookingUtils,
    val apiRepository: ApiRepository,
    private val loginDataOperations: LoginDataOperations,
    private val instantLocationProvider: InstantLocationProvider,
    val pusherChannel: PusherChannel
) {

    val activeRequestTime = apiCallTime.activeRequestTime

    val metadata = syncData.metaData

    val pendingOffline = syncData.pendingOffline

    val pdDao = database.pdDao()

    /**
     * Nothing in this class cancels this scope, so launched jobs run independently of any caller's
     * lifecycle.
     */
    val scope = CoroutineScope(Dispatchers.Default)

    fun resetShiftTime(
        requestTime: Long? = null
    ) {
        loginDataOperations.resetShiftTime(requestTime)
    }

    fun scheduledOffline(
        shiftName: String
    ): Job {
        // An inactive shift uses shiftSleepActionWaitTime and any other shift uses
        // shiftEndSleepActionWaitTime; if the chosen value is null, the job ends at once without
        // going offline.
        val inActive = shiftName.contains(ConstantKeys.ShiftInActive)
        return scope.launch {
            val waitTime = if (inActive) metadata.value?.shiftSleepActionWaitTime else metadata.value?.shiftEndSleepActionWaitTime
            waitTime?.let {
                // After the configured wait, go offline only if still pending and the driver is idle
                delay(TimeUtils.MINUTES_TO_MILLIS(it.toDouble()))
                if (pendingOffline.value != null
                    && bookingUtils.activeBooking.value == null
                    && pdDao.chaufrsList().isEmpty()
                ) {
                    setOnlineStats(
                        forceOffline = true,
                        showLoader = false,
                        shiftType = shiftName
                    )
                }
            }
        }
    }



    /**
     * Holds the in-flight status job so that overlapping calls share one request instead of
     * sending a second.
     */
    private var onlineAPI: Job? = null
    fun setOnlineStats(
        forceOffline: Boolean = false, fragment: Fragment? = null,
        shiftTime: String? = null, shiftType: String? = null,
        showLoader: Boolean = false,
        shiftChange: Boolean = false,
    ): Job? {
        val loginUser = context.loginUser() ?: return null
        // A call made while a request is running gets the existing job, and its own arguments are
        // ignored.
        if (DataUtils.isRunning(onlineAPI))
            return onlineAPI
        onlineAPI = scope.launch {
            // A status update means going online: this is true only when the call is not forced
            // offline and the user's onlineStatus is not already 1; otherwise the request sends
            // status 0.
            var isStatusUpdate = !forceOffline && loginUser.onlineStatus != 1
            if (showLoader) {
                fragment?.showLoadingIndicator(true)
            }
            val allShiftTiming = CityPolyGone.getShiftTimings(context)
            val nextMainShiftStartTime = allShiftTiming?.second?.time?.time
            var isEndShiftApi = false
            val location = instantLocationProvider.latestLocation()
            val params = JsonObject().apply {
                if (!isStatusUpdate) {
                    // A shift end is flagged when shiftChange is set, or when a shiftType is given
                    // that is not ShiftInActive.
                    val isShiftEnd = shiftChange || !(shiftType == null || shiftType == ConstantKeys.ShiftInActive)
                    // This is true when the user's parsed shift time is at or after the next main
                    // shift start, and false if either value is missing.
                    val isPastTime = loginUser.parseShiftTime()?.let { nextMainShiftStartTime?.let { time -> it.time >= time } }
                        ?: false
                    // For example, if the next start and shiftLasUpdatedTime are both 1000, the
                    // end of this shift was already sent, so a past time alone adds no END_SHIFT.
                    val isNotUpdateShiftToday = nextMainShiftStartTime != loginUser.shiftLasUpdatedTime
                    isEndShiftApi = isShiftEnd || (isPastTime && isNotUpdateShiftToday)
                    if (isEndShiftApi) {
                        addProperty(APIKEYS.END_SHIFT, 1)
                    }
                }
                // Falls back to the cached current location, and leaves out latitude and longitude
                // if neither is known.
                val locValue = location ?: syncData.currentLoc.value
                if (locValue != null) {
                    addProperty(APIKEYS.LOCATION_LAT, locValue.latitude)
                    addProperty(APIKEYS.LOCATION_LNG, locValue.longitude)
                }
                addProperty(APIKEYS.ONLINE_STATUS, if (isStatusUpdate) 1 else 0)
            }
            val data = apiRepository.updateDriverStatus(params)
            fragment?.hideLoadingIndicator()
            // A null response skips every state change and the pusher connection check.
            if (data == null) return@launch
            // The request time is recorded even when the response reports failure.
            activeRequestTime.value = System.currentTimeMillis()
            if (data.isSuccess()) {
                if (loginUser.blackMode && metadata.value?.regularUpdateStatusOnBlack == 1) {
                    apiRepository.updateDriverStatus(params, true)
                }
                syncData.pendingOffline.value = null
                loginDataOperations.updateOnlineStatus(if (isStatusUpdate) 1 else 0, shiftTime)
                if (isStatusUpdate) {
                    resetShiftTime()
                } else if (isEndShiftApi) {
                    loginDataOperations.updateShiftLastUpdatedTime(nextMainShiftStartTime)
                }
            }
            pusherChannel.communicator()?.checkConnection(true)
        }
        return onlineAPI
    }

    fun updateShift(extras: Bundle) {
        val notfKey = extras.getString(ConstantKeys.Notf_Btn_Key)
        val shiftType = extras.getString(ConstantKeys.ShiftType)
        val shiftFutureTime = extras.getLong(ConstantKeys.AlarmTime)
        val isActiveShiftInactive =
            shiftType?.contains(ConstantKeys.ShiftInActive) == true
        val isShiftStartingNow =
            shiftType?.contains(ConstantKeys.ShiftStartTime) == true
        // A rejected call sends the driver online if a shift is starting now, and offline
        // otherwise.
        if (notfKey?.equals("CallRejected", ignoreCase = true) == true)
            setOnlineStats(forceOffline = !isShiftStartingNow, shiftType = shiftType)
        else if (!isShiftStartingNow) {
            if (!isActiveShiftInactive) {
                resetShiftTime(shiftFutureTime)
            }
            apiCallTime.activeRequestTime.value = System.currentTimeMillis()
        } else {
            loginDataOperations.updateOfflineTime()
        }

        // Runs in every branch, so any pending offline is dropped after a shift notification.
        syncData.pendingOffline.value = null
    }

    /** Keeps SyncFragment open while an offline request is pending; closes it once none is. */
    suspend fun collectActiveRequest(dialog: androidx.fragment.app.DialogFragment) {
        // collect suspends for as long as the flow keeps emitting, so the caller must cancel the
        // coroutine to stop it.
        pendingOffline.collect { if (it == null) dialog.dismissAllowingStateLoss() }
    }
}

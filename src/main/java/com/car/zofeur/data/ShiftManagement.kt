/*
 * ShiftManagement watches the request time, the active booking, the logged-in user and the active
 * driver, and keeps a timer running for an idle driver. When the timer runs out and the driver is
 * still online with no newer request, it posts a shift notification and sets the pendingOffline
 * bundle. It may also schedule an offline call. A separate collector vibrates the device while
 * that bundle is set. The timer jobs, lastTime and lastBooking are shared between setUpAlarm and
 * the coroutines it launches, all on Dispatchers.IO.
 */
package com.car.zofeur.data

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.car.zofeur.NotificationService
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.database.LogDao
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.TimeUtils
import com.car.zofeur.util.VibrationUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.task.TaskPointUpdater

class ShiftManagement(val context: Context,
                      val database: AppDatabase,
                      val configUtil: ConfigUtil,
                      val syncData: SyncData,
                      private val apiCallTime: ApiCallTime,
                      val bookingUtils: BookingUtils,
                      private val vibrationUtils: VibrationUtils,
                      private val appScopeOperations: AppScopeOperations,
                      val loginData: LoginData) {
    val taskUtil: TaskPointUpdater = bookingUtils.taskUtils
    val activeTask = taskUtil.activeTaskState
    val loginDao:LogDao = database.logDAO()
    val windowStatus = syncData.windowStatus
    val metaData = syncData.metaData
    private val activeRequestTime = apiCallTime.activeRequestTime
    val activeBooking = bookingUtils.activeBooking
    val activeDriver = bookingUtils.activeDriver
    private val pendingOffline = syncData.pendingOffline
    val pdDao = database.pdDao()
    var scheduleAPI:Job? = null
    private var shiftCaller:Job? = null
    /**
     * The request time the current timer was armed for, so a repeat emission with the same time
     * does not restart the countdown.
     */
    private var lastTime:Long? = null
    /**
     * The booking id seen last; when it changes, lastTime is cleared so the next idle period arms
     * a fresh timer.
     */
    private var lastBooking:Int? = null

    val scope = CoroutineScope(Dispatchers.IO)
    init {
        // Vibrate while an offline prompt is pending, stop once it is cleared
        scope.launch{
            // Remembers the previous emission so cancelVibration runs only on a set-to-null
            // change, not on a starting null.
            var lastData:Bundle? = null
            pendingOffline.collect{ currentBundle ->
                if (currentBundle!=null){
                    vibrationUtils.vibrateDevice()
                }else {
                    if (lastData!=null){
                        vibrationUtils.cancelVibration()
                    }
                }
                lastData = currentBundle
            }
        }
        // Re-arm the shift alarm whenever request time, booking, user or driver changes
        scope.launch{
            // combine emits only once all four flows have a value, then on every change;
            // setUpAlarm ignores the pairs and reads each flow's current value.
            activeRequestTime.combine(activeBooking){a,b-> a to b}
                .combine(loginData.loginUser) {a,b->
                    a to b
                }.combine(activeDriver){a,b->
                    a to b
                }
                .collect{
                    setUpAlarm()
                }
        }
    }

    private fun setUpAlarm(){
        val assignedRequest = activeBooking.value
        val assignedDriver = activeDriver.value
        val driver = context.loginUser()
        // Drivers with blackMode return before either branch, so a timer already running is
        // neither restarted nor cancelled.
        if (driver?.blackMode == true) return
        if (lastBooking!=assignedRequest?.id){
            lastTime = null
            lastBooking = assignedRequest?.id
        }
        // The timer applies only to a driverType 1 user with no assigned driver and no booking;
        // any other state cancels both jobs and clears the prompt.
        if (assignedDriver==null && driver?.driverType == 1 && assignedRequest == null){
            val requestTime = activeRequestTime.value
            if (requestTime!=null){
                // A change in login user or driver with the same request time keeps the live
                // countdown instead of restarting it.
                if (DataUtils.isRunning(shiftCaller) && (requestTime == lastTime)) return
                lastTime = requestTime
                metaData.value?.shiftSleepTime?.let {shiftTime->
                    if (shiftTime <= 0.0){
                        return
                    }
                    shiftCaller?.cancel()
                    scheduleAPI?.cancel()
                    // After the sleep period, offer going offline if the driver is still online
                    shiftCaller = scope.launch{
                        delay(TimeUtils.MINUTES_TO_MILLIS(shiftTime))
                        val loginDriver = loginData.loginUser.value
                        if (
                            loginDriver != null &&
                            loginDriver.onlineStatus == 1
                        ){
                            activeRequestTime.value?.let{ latestTime ->
                                val current = System.currentTimeMillis()
                                // Re-reads the request time after the wait. Example: armed at t0
                                // with shiftTime 10 and a new request at t0+3, so at t0+10 the
                                // check needs more than t0+13 and no prompt is shown.
                                if (current > (latestTime + TimeUtils.MINUTES_TO_MILLIS(shiftTime))){
                                    startSubscribing(bundleOf(
                                        ConstantKeys.ShiftStartTime to ConstantKeys.ShiftInActive,
                                        ConstantKeys.ShiftType to ConstantKeys.ShiftInActive
                                    ))
                                }
                            }
                        }
                    }
                }
            }
        }else {
            shiftCaller?.cancel()
            scheduleAPI?.cancel()
            // Setting pendingOffline to null also stops the vibration started by the collector in
            // init.
            pendingOffline.value = null
            lastTime = null
        }
    }
    /**
     * Raises the offline prompt only when there is no active task, no driver, no booking and the
     * chaufrsList query returns nothing; any of these makes it return without side effects.
     */
    fun startSubscribing(bundle: Bundle){
        if (activeTask.value != null){
            return
        }
        if (bookingUtils.activeDriver.value!=null || bookingUtils.activeBooking.value != null){
            return
        }
        if (pdDao.chaufrsList().isNotEmpty()){
            return
        }
        val appStatus = windowStatus.value
        // Throws if the bundle has no ShiftType; the bundle built in setUpAlarm always sets it to
        // ShiftInActive.
        val shiftType = bundle.getString(ConstantKeys.ShiftType)!!
        val serviceType = appStatus
        bundle.putString(ConstantKeys.ServicesType,ConstantKeys.ShiftUpdate)
        NotificationService.startNotificationService(context,!serviceType,bundle)
        // Setting this bundle starts the vibration loop in init and marks the prompt as pending
        // until setUpAlarm clears it.
        pendingOffline.value = bundle
        // Only shift types that differ from ShiftStartTime schedule an offline call, and the job
        // is kept so setUpAlarm can cancel it.
        if (shiftType!=ConstantKeys.ShiftStartTime){
            scheduleAPI = appScopeOperations.scheduledOffline(shiftType)
        }
    }
}

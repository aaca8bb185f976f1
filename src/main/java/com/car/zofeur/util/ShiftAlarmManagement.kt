/*
 * Keeps one exact alarm in step with the driver's shift. A collector started in init combines six
 * flows: the login user, the stored shift time, the active booking, the chauffeur list, the alarm
 * permission and the active task. Each emission calls alarmType, which picks a path by online
 * status: online users get an alarm at shift end, and the others get one ahead of shift start,
 * moved past any leave. When the computed moment has already passed, either path hands a bundle to
 * shiftManagement.startSubscribing instead of scheduling. startAlarm always reuses one request
 * code, so a new alarm replaces the earlier one.
 */
package com.car.zofeur.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import com.car.zofeur.AlarmReceiver
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.CityPolyGone
import com.car.zofeur.data.LeaveItem
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.ShiftManagement
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.loginUser
import com.car.zofeur.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.task.TaskStatusHelper
import java.util.Calendar
import java.util.Date

class ShiftAlarmManagement(
    val context: Context,
    val appDatabase: AppDatabase,
    val shiftManagement: ShiftManagement,
    val metaDataUtils: MetaDataUtils,
    val syncData: SyncData,
    val bookingUtils: BookingUtils,
    val taskUtils: TaskStatusHelper,
    val loginData: LoginData,
) {
    val activeTask = taskUtils.activeTask
    val metaData = metaDataUtils.metaData
    val utilDAO = appDatabase.utilDAO()
    val log = appDatabase.logDAO()
    val activeBooking = bookingUtils.activeBooking
    val pdDAO = appDatabase.pdDao()
    val pendingOffline = syncData.pendingOffline
    val alarmPermission = syncData.allarmPermission
    /**
     * The init collector runs on this IO dispatcher, so alarmType and the blocking
     * pdDAO.chaufrsList() call run off the main thread.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    val leaveFormat = "yyyy-MM-dd"
    /**
     * Request code for the broadcast PendingIntent; with FLAG_UPDATE_CURRENT every startAlarm call
     * targets this same alarm.
     */
    val alarmIntent = 32342
    init {
        // Re-evaluate the alarm whenever the user, shift, booking, chauffeurs, permission or task changes
        scope.launch {
            // The pairs are discarded and act only as a trigger; combine emits only after every
            // source has produced a value, so nothing runs until all six flows have one.
            loginData.loginUser.combine(log.userShiftTime().distinctUntilChanged()) { a, b ->
                Pair(a, b)
            }.combine(activeBooking) { a, b -> Pair(a, b) }.combine(pdDAO.chaufrsListFlow()) { a, b -> Pair(a, b) }
                .combine(alarmPermission) { a, b -> Pair(a, b) }
                .combine(activeTask) { a, b ->
                    Pair(a, b)
                }.collectLatest {
                    alarmType()
                }

        }
    }


    /**
     * Passes the timings through unchanged: first is used as the shift start, second as the end,
     * and third as an optional shift type for the bundle.
     */
    private fun checkShiftTime(): Triple<Calendar, Calendar, String?>? {
        val triple = CityPolyGone.getShiftTimings(context)
        triple?.let {
            return it
        }
        return null
    }

    private fun setUpAlarmEnd() {
        val user = loginUser(context) ?: return
        val activeDriver = bookingUtils.activeDriver.value
        // No end alarm is set while bookingUtils.activeDriver holds a value.
        if (activeDriver != null) {
            return
        }
        checkShiftTime()?.apply {
            val shiftEndDate = second ?: return
            val nextShiftDate = user.parseShiftTime() ?: return
            val metaConfig = metaData.value
            val shiftStartDate = first
            // Moves the start earlier by the lead minutes from metadata, so a stored shift time
            // slightly before the start still counts as inside the shift; a 09:00 start with a 15
            // minute lead accepts 08:45.
            metaConfig?.beforeShiftStarNotificationtTime?.apply {
                shiftStartDate.add(Calendar.MINUTE, -this)
            }
            val currentTime = Calendar.getInstance().time.time
            val shiftStartTime = shiftStartDate.time.time
            val shiftEndTime = shiftEndDate.time.time
            val nextShiftTime = nextShiftDate.time
            // The stored shift time counts as current only when it lies between the adjusted start
            // and the end and the end is still ahead; otherwise the recorded end time decides.
            if (shiftStartTime > nextShiftTime || nextShiftTime > shiftEndTime || currentTime > shiftEndDate.time.time) {
                val lastUpdatedTime: Long? = user.shiftLasUpdatedTime
                var lastEndTime = user.shiftEndTime
                val currentShiftTime: Long = shiftEndDate.time.time
                // For example, an 18:00 end already recorded in shiftLasUpdatedTime makes
                // lastEndTime 18:00 on the following day.
                if (lastUpdatedTime != null && currentShiftTime == lastUpdatedTime) {
                    // This shift end was already handled, use the next day's end
                    val local = Calendar.getInstance().apply {
                        timeInMillis = shiftEndDate.time.time
                    }
                    local.add(Calendar.DATE, 1)
                    lastEndTime = local.time.time
                }
                // If no end is recorded, or the recorded end has passed, the end is reported now
                // instead of alarmed; a past end moves a day ahead, so an 18:00 end at 19:30
                // reports 18:00 tomorrow.
                if (lastEndTime == null || currentTime > lastEndTime) {
                    val pair = third ?: "Active"
                    val localDate = Calendar.getInstance().apply {
                        time = Date(shiftEndDate.time.time)
                    }
                    if (shiftEndDate.time.time <= currentTime) {
                        localDate.add(Calendar.DATE, 1)
                    }
                    shiftManagement.startSubscribing(
                        bundleOf(
                            ConstantKeys.ShiftType to pair,
                            ConstantKeys.AlarmTime to localDate.time.time
                        )
                    )


                    return
                } else {
                    // A recorded end that is still in the future replaces the computed end as the
                    // alarm time.
                    shiftEndDate.time = Date(lastEndTime)
                }
            }
            startAlarm(
                shiftEndDate
            )
        }
    }


    /**
     * The emitted values are ignored; the current values are read again at call time.
     */
    fun alarmType(bundle: Bundle? = null) {
        val user = loginData.loginUser.value ?: return
        // Alarms are only managed while no task, booking or chauffeur is active
        if (activeTask.value == null && activeBooking.value == null && pdDAO.chaufrsList().isEmpty()
        ) {
            // An onlineStatus of 1 selects the end-of-shift path, and any other value selects the
            // start path.
            if (user.onlineStatus == 1) {
                setUpAlarmEnd()
            } else {
                setUpAlarmStart()
            }
        }
    }

    fun setUpAlarmStart() {
        val user = loginUser(context) ?: return
        val currentShift = bookingUtils.activeDriver.value
        run {
            // Since run is inline, this return leaves setUpAlarmStart entirely: with no metadata,
            // no alarm is set.
            val metaData = metaData.value ?: return
            val shiftStartTime = metaData.beforeShiftStarNotificationtTime
            if (currentShift != null) {
                return
            } else {
                var shiftStartDate = CityPolyGone.getShiftTimings(context)?.first ?: return
                val calendar: Calendar = Calendar.getInstance()
                val offlineTime = user.offlineTime
                if (offlineTime != null) {
                    // If the user went offline after today's start, the next start is tomorrow;
                    // going offline at 10:00 with a 09:00 start gives 09:00 the next day.
                    if (offlineTime.toLong() > shiftStartDate.time.time) {
                        shiftStartDate.add(Calendar.DATE, 1)
                    }
                }
                // The shift day is kept in the leave date pattern so it compares against leave
                // dates parsed with the same pattern.
                var dateFormat = TimeUtils.run { shiftStartDate.dateFormat(leaveFormat) }
                val driverLeaves = user.driverLeaves
                // If the stored leaves cannot be parsed into an array, the leave check is skipped.
                val listleft = DataUtils.fromString(driverLeaves?.toString(), Array<LeaveItem>::class.java)
                if (listleft != null) {

                    // Earliest leave first
                    val lists =
                        listleft.toMutableList().sortedWith { a, b ->
                            (TimeUtils.run { a.startDate.toDate(leaveFormat) }.time.time).compareTo(
                                TimeUtils.run { b.startDate.toDate(leaveFormat) }.time.time
                            )
                        }

                    // Leaves are visited earliest first and dateFormat moves forward with each
                    // match, so back-to-back leaves chain: leaves on the 3rd to 5th and 6th to 7th
                    // move a shift on the 4th to the 6th, then to the 8th.
                    lists.forEach {

                        val start = TimeUtils.run { it.startDate.toDate(leaveFormat) }
                        val end = TimeUtils.run { it.endDate.toDate(leaveFormat) }
                        // Shift day falls into a leave: move the shift to the day after the leave
                        if (start.timeInMillis <= dateFormat.timeInMillis && dateFormat.timeInMillis <= end.timeInMillis) {
                            end.add(Calendar.DATE, 1)
                            dateFormat = Calendar.getInstance().apply {
                                timeInMillis = end.time.time
                            }
                            // The day after the leave takes the shift's hour and minute, so the
                            // usual start time of day is kept.
                            end.set(
                                Calendar.HOUR_OF_DAY, shiftStartDate.get(
                                    Calendar.HOUR_OF_DAY
                                )
                            )
                            end.set(
                                Calendar.MINUTE, shiftStartDate.get(
                                    Calendar.MINUTE

                                )
                            )
                            shiftStartDate = end
                        }
                    }
                }
                // The label is taken before the lead is subtracted, so it shows the real start
                // rather than the alarm time.
                val shiftStartText = TimeUtils.run { shiftStartDate.startShiftFormat() }
                shiftStartDate.add(Calendar.MINUTE, -shiftStartTime)
                // If the lead-adjusted start has already passed, the start notice is sent now
                // instead of an alarm.
                if (calendar.time.time >= shiftStartDate.time.time) {
                    shiftManagement.startSubscribing(
                        bundleOf(
                            ConstantKeys.ShiftType to ConstantKeys.ShiftStartTime,
                            ConstantKeys.ShiftActiveName to shiftStartText,

                            )
                    )
                } else {
                    startAlarm(shiftStartDate)
                }
            }
        }
    }

    fun startAlarm(
        endTime: Calendar
    ) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Without exact-alarm permission on Android 12 and above, nothing is scheduled and
            // pendingOffline stays as it was.
            if (!alarmManager.canScheduleExactAlarms()) {
                return
            }
            // Permission granted, proceed with alarm setup
        }
        // pendingOffline is cleared only once an alarm is about to be set.
        pendingOffline.value = null
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.putExtra(ConstantKeys.AlarmTime, endTime.timeInMillis)
        // The receiver gets the alarm time and the online status as they stand when the alarm is
        // scheduled.
        intent.putExtra(ConstantKeys.Online, loginUser(context)?.onlineStatus)
        val pendingIntent = PendingIntent.getBroadcast(
            context, alarmIntent, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Schedule the alarm
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android 12 and above, check if the alarm can be scheduled
            if (!alarmManager.canScheduleExactAlarms()) {
                return
            }
        }
        // RTC_WAKEUP fires at wall-clock time and wakes the device; the shared PendingIntent
        // replaces any earlier alarm.
        alarmManager.setExact(
            AlarmManager.RTC_WAKEUP, endTime.timeInMillis, pendingIntent
        )
    }

}

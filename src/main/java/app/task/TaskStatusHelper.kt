/*
 * Holds the driver's task state as flows seeded from the DAOs and injected utilities, and acts on
 * that state. At construction it launches five sync jobs on an IO coroutine scope, each given this
 * helper. Its methods step a ride through statusOrder, send status changes or completion to
 * ApiRepository, and fetch customer cars and the member and task lists. checkTaskConflicts reads
 * the task list, metadata and permission flows and either schedules an exact alarm or publishes a
 * conflict bundle and starts NotificationService.
 */
package app.task

import app.booking.chat.CameraResultCallback
import app.chat.SortComparator
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.car.zofeur.data.ActiveTask
import com.google.gson.JsonObject
import com.car.zofeur.NotificationService
import com.car.zofeur.data.LocationDataUtils
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.TaskItem
import com.car.zofeur.data.TaskMember
import com.car.zofeur.data.UserActions
import com.car.zofeur.data.WindowUiData
import com.car.zofeur.data.loginUser
import com.car.zofeur.database.ActiveTaskDao
import com.car.zofeur.database.TaskListDao
import com.car.zofeur.database.TaskUtilDao
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.TimeUtils
import com.car.zofeur.workers.TaskDelayConflictReport
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

// What this file contains:
// - Status order and status label dictionaries.
// - Background jobs started when the helper is created.
// - Task conflict detection and conflict alarm scheduling.
class TaskStatusHelper(
    val appContext: Context,
    val taskListDao: TaskListDao,
    val taskUtilDao: TaskUtilDao,
    val activeTaskDao: ActiveTaskDao,
    val apiRepository: ApiRepository,
    locationDataUtils: LocationDataUtils,
    metaDataUtils: MetaDataUtils,
    windowUiData: WindowUiData,
    userActions: UserActions,
    val taskData: TaskPointUpdater,
    val taskLocationUtils: RideTracker
) {
    /**
     * The ride progression. nextRideStatus walks it one step at a time, and updateRideStatus
     * treats its last entry as completion.
     */
    companion object {
        val statusOrder = listOf(
            "driver-on-the-way",
            "driver-i-am-ready",
            "driver-start-task",
            "driver-complete-task"
        )

        val onTheWayStatus = listOf("driver-on-the-way")

        val notifiableStatuses = listOf(
            "pending",
            "driver-on-the-way",
            "driver-i-am-ready",
            "driver-start-task"
        )

        /**
         * The null key gives a label to a task that has no status yet. The two label maps differ
         * only for "driver-complete-task".
         */
        val statusLabels = mapOf(
            "pending" to "On the way",
            "driver-on-the-way" to "On the way",
            null to "On the way",
            "driver-i-am-ready" to "I\u2019m Ready",
            "driver-start-task" to "Picked up",
            "driver-complete-task" to "Delivered"
        )

        val statusDisplayLabels = mapOf(
            "pending" to "On the way",
            "driver-on-the-way" to "On the way",
            null to "On the way",
            "driver-i-am-ready" to "I\u2019m Ready",
            "driver-start-task" to "Picked up",
            "driver-complete-task" to "Dropped Off"
        )
    }

    /**
     * These three flows start from values read synchronously from the DAOs while the helper is
     * being built.
     */
    val taskListFlow: MutableStateFlow<List<TaskItem>?> = MutableStateFlow(taskListDao.taskList())
    val memberList = MutableStateFlow<List<TaskMember>?>(taskListDao.memberList())
    val taskListInfo = MutableStateFlow(taskListDao.taskListInfo())
    /** The same two flows under the names their collectors and the Pusher side use. */
    val memberListFlow get() = memberList
    val taskListInfoFlow get() = taskListInfo
    /**
     * Holds a bundle naming the conflicting task when a conflict is due, and null otherwise. It is
     * the same flow object that userActions exposes.
     */
    val conflictFlow: MutableStateFlow<Bundle?> = userActions.conflictData
    val alarmPermissionFlow = userActions.alarmPermission
    val notificationPermissionFlow = userActions.notificationPermission
    val metaDataFlow = metaDataUtils.metaData
    /**
     * Keyed by customer id. fetchCustomerCars checks it so that it does not fetch a customer's
     * cars twice.
     */
    val customerCarsMap: MutableStateFlow<Map<Int, List<Any>>?> = MutableStateFlow(emptyMap())
    val activeTask = taskData.activeTaskState
    /** The task whose status steps are followed, as the active task DAO emits it. */
    val activeTaskFlow: MutableStateFlow<ActiveTask?> = activeTask
    val processingFlow = MutableStateFlow(false)
    /**
     * Observers see processingFlow as LiveData. updateRideStatus sets it to true before its
     * request.
     */
    val apiCallStatus: LiveData<Boolean> = processingFlow.asLiveData()
    val windowStatusFlow = windowUiData.windowStatus
    val currentLocFlow = locationDataUtils.currentLoc

    /**
     * Request code for the conflict alarm's PendingIntent. Reusing the same code and intent makes
     * a later setExact replace the earlier alarm instead of adding one.
     */
    val alarmRequestCode = 4335
    var memberListJob: Job? = null
    var customerCarsJob: Job? = null
    var pollingJob: Job? = null

    /**
     * This block runs after the properties declared above it are initialized, so the jobs can read
     * those flows.
     */
    init {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { TaskListSyncJob(this@TaskStatusHelper)(this) }
        scope.launch { MemberListSyncJob(this@TaskStatusHelper)(this) }
        scope.launch { TaskListInfoSyncJob(this@TaskStatusHelper)(this) }
        scope.launch { ActiveTaskSyncJob(this@TaskStatusHelper)(this) }
        scope.launch { CombinedSyncJob(this@TaskStatusHelper)(this) }
    }

    val taskListController = MutableLiveData<Any?>(null)

    fun refreshActiveTask() {
        taskData.apiRepository.activeTask(CameraResultCallback(taskData, 18))
    }

    /**
     * A fetch is skipped if there is no task, a fetch is already running, the status is not
     * "driver-i-am-ready", or the customer's cars are already cached. forceRefresh bypasses the
     * last two checks. For example, a cached "driver-i-am-ready" task fetches again only when
     * forced.
     */
    fun fetchCustomerCars(forceRefresh: Boolean, taskItem: TaskItem?) {
        if (taskItem == null) return
        if (DataUtils.isRunning(customerCarsJob)) return

        if (taskItem.rideStatus != "driver-i-am-ready" && !forceRefresh) return

        val taskCustomerId = taskItem.customer?.customerId ?: return
        val customerId = taskCustomerId
        if (customerCarsMap.value?.get(customerId) != null && !forceRefresh) return

        val tcId = taskItem.customer?.customerId ?: return
        val finalCustomerId = tcId

        val callback = CustomerCarsCallback(customerId, 0, this)

        customerCarsJob = apiRepository.customerCars(finalCustomerId, callback)
    }

    /**
     * With a null status it falls back to the active task's status. For example,
     * "driver-i-am-ready" gives "driver-start-task", and the last status returns itself. An
     * unknown status has index -1, so it yields "driver-on-the-way", as does a null status with no
     * active task.
     */
    fun nextRideStatus(currentStatus: String?): String {
        var status = currentStatus
        status = status ?: activeTask.value?.rideStatus

        var nextStatus: String? = null
        if (status != null) {
            val currentStatusIndex = statusOrder.indexOf(status)
            val nextStatusIndex = currentStatusIndex + 1
            nextStatus = if (nextStatusIndex < statusOrder.size) statusOrder[nextStatusIndex] else status
        }

        return nextStatus ?: "driver-on-the-way"
    }


    /**
     * Runs only for a logged-in user in blackMode. The warning interval comes from
     * activeTaskInterval while a task is active, and from scheduledTaskInterval otherwise.
     */
    fun checkTaskConflicts() {
        val context = appContext
        if (loginUser(context)?.blackMode != true) return

        val activeTaskItem = activeTask.value
        val meta = metaDataFlow.value ?: return
        val initialBufferId = meta.pastTaskBufferDelay
        // The buffer is given in minutes, and a missing value counts as zero.
        val pastTaskBufferDelay = TimeUnit.MINUTES.toMillis(initialBufferId ?: 0L)
        val taskInterval = if (activeTaskItem == null) {
            meta.scheduledTaskInterval
        } else {
            meta.activeTaskInterval
        } ?: return
        val limitIntervalMilliSec = TimeUnit.MINUTES.toMillis(taskInterval)

        // Get list of tasks and validate
        val tasks = taskListFlow.value ?: return
        if (tasks.isEmpty()) {
            conflictFlow.value = null
            return
        }

        val now = Calendar.getInstance().time.time
        // Drops tasks whose time tag matches their delay or ignore time. It also drops tasks whose
        // pickup time plus the buffer is already past, and a null pickup time counts as 0, so
        // those tasks drop too. It then takes the first remaining task, in SortComparator(3)
        // order, that is not the active task.
        val nextTask = tasks.toMutableList().filter { item ->
            item.timeTag() != item.taskDelayTime && item.timeTag() != item.ignoreTaskTime
        }.filter { item ->
            val pickupTime = item.taskPickupTime()
            val pickupTimeMillis = pickupTime?.time ?: 0L
            pickupTimeMillis + pastTaskBufferDelay >= now
        }.sortedWith(SortComparator(3))
            .firstOrNull { activeTaskItem == null || it.id != activeTaskItem.id }

        // There is no return here. A null nextTask simply skips the block below.
        if (nextTask == null) {
            conflictFlow.value = null
        }

        nextTask?.let { task ->
            val timeUntilConflictMillis = TimeUnit.MILLISECONDS.toSeconds(TimeUtils.taskPickupTime(task)!!.time - limitIntervalMilliSec - System.currentTimeMillis()).toInt()
            // The value is in seconds because of the toSeconds call. For example, with pickup at
            // 10:30, a 15-minute interval and now at 10:00, it is 900, so an alarm is set. At
            // 10:20 it is -300, so the conflict is raised at once.
            val isTimeLeft = timeUntilConflictMillis > 0
            if (isTimeLeft) {

                conflictFlow.value = null
                // An alarm is set only if the permission flow is true, and on API 31 and above
                // only if exact alarms are also allowed.
                if (alarmPermissionFlow.value == true) {
                    val calendar = Calendar.getInstance()
                    calendar.add(13, timeUntilConflictMillis)
                    val alarmManager = context.getSystemService("alarm") as AlarmManager
                    val intent = Intent(context, TaskDelayConflictReport::class.java)
                    val pendingIntent = PendingIntent.getBroadcast(context, alarmRequestCode, intent, 67108864)
                    val canSchedule = if (Build.VERSION.SDK_INT >= 31) {
                        alarmManager.canScheduleExactAlarms()
                    } else true

                    if (canSchedule) {
                        alarmManager.setExact(0, calendar.timeInMillis, pendingIntent)
                    }
                }
            } else {
                // The bundle carries the task id and the conflict service type. The same bundle is
                // published on conflictFlow and passed to the service, together with the negated
                // window status.
                val bundleOf = bundleOf(ConstantKeys.Task_ID to task.id)
                val windowStatus = windowStatusFlow.value
                bundleOf.putString(ConstantKeys.ServicesType, ConstantKeys.TaskConfllict)

                conflictFlow.value = bundleOf
                NotificationService.startService(context, !windowStatus, bundleOf)
            }
        }
    }

    /**
     * A member-list request is skipped while one is running, but the task list is always
     * requested. The callbacks are tagged 1 and 0.
     */
    fun refreshLists() {
        if (!DataUtils.isRunning(memberListJob)) {
            memberListJob = apiRepository.memberList(TaskResponseCallback(this, 1))
        }

        apiRepository.taskList(TaskResponseCallback(this, 0))
    }

    /** Sends the task's next status; the last step completes the task and drops it. */
    fun updateRideStatus(taskItem: TaskItem, nextStatus: String, fragment: Fragment?) {
        processingFlow.value = true
        val json = JsonObject()
        json.addProperty("task_id", taskItem.id)
        // Completion sends only task_id to completeTask. Any other step also sends task_status.
        val complete = nextStatus == statusOrder.last()
        val callback = TaskStatusCallback(this, taskItem, nextStatus, complete, taskItem.id, fragment)
        if (complete) apiRepository.completeTask(json, callback)
        else {
            json.addProperty("task_status", nextStatus)
            apiRepository.updateTaskStatus(json, callback)
        }
    }

    /** Writes the task's current fields to its stored active-task row. */
    fun updateActiveTask(task: TaskItem) {
        activeTaskDao.updateActiveTaskItem(task)
    }
}

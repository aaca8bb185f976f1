/*
 * Holds the state of the active-ride screen: the current task, the next ride status text, the
 * customer car, an optional next task and the route polyline split by traffic speed. Calling
 * activeTask(fragment) seeds the task, and the collectors started in init keep everything else in
 * step. Each new activeTask refreshes customerCar and statusText and reruns nextPick, and location
 * updates also rerun nextPick. Route data is decoded off the main thread into polyMap.
 * updateNotificationStatus decides whether a status change may go ahead; only if it does is
 * updateStatus called to send statusText through TaskStatusHelper.
 */
package com.car.zofeur.fragment.black

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.car.zofeur.R
import com.car.zofeur.data.LocationDataUtils
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.SpeedReadingIntervalsItem
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.TaskCar
import com.car.zofeur.data.TaskItem
import com.car.zofeur.data.TaskMember
import com.car.zofeur.database.ActiveTaskDao
import com.car.zofeur.database.TaskListDao
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.TimeUtils
import com.google.android.gms.maps.model.LatLng
import app.support2.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.task.RideTracker
import app.task.TaskStatusHelper
import app.black.StartShiftDialog

class ActiveTaskViewModel @Inject constructor(
    private val saveState: SavedStateHandle,
    val apiRepository: ApiRepository,
    val syncData: SyncData,
    val taskListDao: TaskListDao,
    val taskDao: ActiveTaskDao,
    val taskUtils: TaskStatusHelper,
    val locationUtils: LocationDataUtils,
    val metaDataUtils: MetaDataUtils,
    val taskLocationUtils: RideTracker,
    val loginData: LoginData
) : ViewModel() {
    val user = loginData.loginUser
    val currentLoc = locationUtils.currentLoc

    val taskList = MutableStateFlow<List<TaskItem?>?>(null)
    val dataList = MutableStateFlow<TaskItem?>(null)
    val polyData = taskLocationUtils.route
    val runningTask = taskUtils.activeTaskFlow
    val activeTask = MutableStateFlow<TaskItem?>(null)
    val newTask = MutableStateFlow<TaskItem?>(null)
    val metaData = metaDataUtils.metaData
    val statusText = MutableStateFlow<String?>(null)
    val taskMember = MutableStateFlow<TaskMember?>(null)
    val textMap = MutableStateFlow<Map<String?, String?>?>(null)
    val customerCar = MutableStateFlow<TaskCar?>(null)
    /**
     * Read from SavedStateHandle under Task_ID, so the id written by activeTask(fragment) is kept
     * across process recreation.
     */
    val taskId = saveState.getStateFlow<Int?>(ConstantKeys.Task_ID, null)
    val polyMap = MutableStateFlow<Map<List<LatLng>, String?>?>(null)
    val taskConflict = MutableStateFlow(true)
    val wasActiveTask = MutableStateFlow<TaskItem?>(null)

    /**
     * Each collector runs in its own coroutine in viewModelScope, so they run side by side and are
     * cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch { activeTaskLoaded() }
        viewModelScope.launch { collectDataList() }
        viewModelScope.launch { collectActiveTask() }
        viewModelScope.launch { collectLocation() }
        viewModelScope.launch { collectPolylineRoute() }
        viewModelScope.launch { app.black.ActiveTaskWatcher(this@ActiveTaskViewModel).collect() }
    }

    /**
     * Speed label that trafficList leaves out, so normal stretches get no traffic segment.
     */
    val normaSpeed = "NORMAL"
    val trafficCondition = mapOf(
        "NORMAL" to Color.parseColor("#4292EE"),
        "SLOW" to Color.parseColor("#C98400"),
        "TRAFFIC_JAM" to Color.RED
    )
    val apiCallStatus: LiveData<Boolean> = taskUtils.apiCallStatus

    /**
     * The DAO's stored active task wins over the task passed in the arguments. Missing arguments
     * make the fallback look up id 0. Setting activeTask here triggers collectActiveTask, and the
     * resolved id is also written to the current back stack entry's savedStateHandle.
     */
    fun activeTask(fragment: ActiveTaskFragment) {
        val args = fragment.arguments?.getParcelable<TaskItem>(ConstantKeys.TaskItem)
        saveState[ConstantKeys.Task_ID] = args?.id
        activeTask.value = taskDao.activeTask()
            ?: taskListDao.taskId(args?.id ?: 0)

        val currentBackStackEntry = fragment.findNavController().currentBackStackEntry
        currentBackStackEntry?.savedStateHandle?.set(ConstantKeys.Task_ID, activeTask.value?.id)
    }

    // Offers the next task only once the meta config is loaded and the task has a pickup time
    fun nextPick() {
        // Returns early and leaves newTask as it was when metadata isn't loaded or no task is
        // active.
        if (metaData.value == null) return
        val activeTask = activeTask.value ?: return
        if (!taskUtils.taskData.isTaskStarted(activeTask)) {
            newTask.value = null
        }
        // The next task after the active one is kept only if TimeUtils gives it a pickup time;
        // otherwise newTask becomes null.
        val task = taskListDao.nextTask(activeTask.id)
        newTask.value = task.takeIf {
            TimeUtils.taskPickupTime(task) != null
        }
    }

    // Splits the polyline into sub-lists for the stretches whose speed isn't normal, mapped to that speed
    fun trafficList(
        polyLine: List<LatLng>,
        trafficData: List<SpeedReadingIntervalsItem>?
    ): MutableMap<List<LatLng>, String?> {
        var start = 0
        val polyLineSpeed = mutableMapOf<List<LatLng>, String?>()
        // Polylines over 15000 points return an empty map, so no traffic stretches are drawn for
        // them.
        if (polyLine.size > 15000) return polyLineSpeed
        // Example: intervals ending at index 4 (NORMAL) and 9 (SLOW) give no entry for the first,
        // but start moves to 4. The second then maps subList(4, 10), points 4 to 9, to "SLOW".
        // Neighbouring stretches share their boundary point.
        trafficData?.forEach {
            // The size checks keep subList within range; an interval past the polyline's end adds
            // nothing but still moves start.
            if (it.speed != normaSpeed && polyLine.size > start && polyLine.size >= it.endPolylinePointIndex!! + 1
            ) {
                polyLineSpeed[polyLine.subList(
                    start,
                    it.endPolylinePointIndex!! + 1
                )] = it.speed
            }
            start = it.endPolylinePointIndex!!
        }

        return polyLineSpeed
    }

    /**
     * A true result returns false with no action; on every other path the method returns true,
     * whether or not the status was changed.
     */
    fun updateNotificationStatus(result: Boolean, view: View): Boolean {
        if (result) return false
        val fragment = view.findFragment<Fragment>()
        val user = user.value

        // A null user or any onlineStatus other than 1 opens the start-shift dialog instead of
        // changing the status.
        return if (user?.onlineStatus != 1) {
            val dialog = StartShiftDialog()
            dialog.arguments = bundleOf(ConstantKeys.StartShift to true)
            dialog.show(fragment.childFragmentManager, "")
            true
        } else {
            val task = activeTask.value ?: return true
            // Example: the next status is "driver-complete-task" and the task has one waypoint
            // plus an end point, giving two drop points. The alert is shown and the status is not
            // advanced. With null wayPoints this check is skipped.
            val currentStatus = taskUtils.nextRideStatus(task.rideStatus)

            if(currentStatus == "driver-complete-task"){
                val dropPoints = task.wayPoints?.map { it.loc() }?.toMutableList()
                if(dropPoints != null){
                    task.endLatLong()?.let { dropPoints.add(it) }
                    if(dropPoints.size > 1){
                        AppUtils.showAlert(
                            fragment,
                            R.string.drop_points,
                            R.string.drop_points_msg,
                            R.string.drop_points_msg,
                            null
                        )
                        return true
                    }
                }
            }

            updateStatus(fragment)
        }

    }

    /**
     * Does nothing while statusText is null; statusText is filled by collectActiveTask from the
     * task's next ride status.
     */
    fun updateStatus(fragment: Fragment): Boolean {
        val task = activeTask.value ?: return true
        taskUtils.updateRideStatus(task, statusText.value ?: return true, fragment)
        return true
    }

    /**
     * The emitted task is used only as a signal: non-null emissions reload the stored active task
     * from the DAO, and null emissions leave activeTask unchanged.
     */
    private suspend fun activeTaskLoaded() {
        runningTask.collect { task ->
            if(task != null){
                activeTask.value = taskDao.activeTask()
            }
        }
    }

    /**
     * Each non-null value is handed to TaskStatusHelper.updateActiveTask.
     */
    private suspend fun collectDataList() {
        dataList.collect { task ->
            if (task != null) {
                taskUtils.updateActiveTask(task)
            }
        }
    }

    private suspend fun collectActiveTask() {
        activeTask.collect { task ->
            if (task != null){
                customerCar.value = task.customerCar
                statusText.value = taskUtils.nextRideStatus(task.rideStatus)
                nextPick()
            }
        }
    }

    private suspend fun collectLocation() {
        currentLoc.collect { loc ->
            if (loc != null){
                nextPick()
            }
        }
    }

    /**
     * collectLatest cancels decoding still in progress when a newer route arrives, so polyMap gets
     * only the latest route's result. With a travel advisory, only the non-normal stretches are
     * mapped. Otherwise the whole line maps to a null speed, decoded from the first route's
     * polyline or from overviewPolyline when that is missing.
     */
    private suspend fun collectPolylineRoute() {
        polyData.collectLatest { data ->
            if (data != null) {
                polyMap.value =
                    if (data.routes?.firstOrNull()?.travelAdvisory != null) {
                        withContext(Dispatchers.Default) {
                            trafficList(
                                DataUtils.decodePolyLinePoints(data.routes?.firstOrNull()?.polyline?.encodedPolyline),
                                data.routes?.firstOrNull()?.travelAdvisory?.speedReadingIntervals?.filterNotNull()
                            )
                        }
                    } else {
                        val points = withContext(Dispatchers.Default) { DataUtils.decodePolyLinePoints(data.routes?.firstOrNull()?.polyline?.encodedPolyline ?: data.overviewPolyline?.points) }
                        mapOf<List<LatLng>, String?>(points to null)
                    }
            } else polyMap.value = null
        }
    }
}

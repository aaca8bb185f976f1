/*
 * Holds the state for an upcoming-task screen as StateFlows that the collectors started in init
 * fill in; each collector receives this view model, so all of them read and write the same flows.
 * Current location, member list, active task and direction data come straight from the injected
 * SyncData, DriversChannel, TaskStatusHelper and RideTracker. getLocation first fills routeData
 * from a preference entry keyed by the start and end points, and only when nothing is held or
 * stored does it launch RoutePreferenceSaver on the IO dispatcher, one run at a time.
 */
package com.car.zofeur.fragment.black

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.black.ActiveTaskCollector2
import app.black.LocationCombiner
import app.black.NextTaskIdCollector
import app.black.RouteDataLoader
import app.black.RoutePreferenceSaver
import app.chat.DriversChannel
import app.task.RideTracker
import app.task.TaskStatusHelper
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.TaskCar
import com.car.zofeur.data.TaskItem
import com.car.zofeur.data.TaskMember
import com.car.zofeur.data.ZofeurRoute
import com.car.zofeur.data.getPreference
import com.car.zofeur.database.TaskListDao
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.DataUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NextTaskViewModel(
    val apiRepository: ApiRepository,
    val syncData: SyncData,
    val taskListDao: TaskListDao,
    val taskUtils: TaskStatusHelper,
    val taskLocationUtils: RideTracker,
    val tasksChannel: DriversChannel
) : ViewModel() {

    val currentLocation = syncData.currentLoc
    val messageCount = tasksChannel.memberList
    val taskList = MutableStateFlow<List<TaskItem>?>(null)
    val taskCar = MutableStateFlow<TaskCar?>(null)
    val dataList = MutableStateFlow<List<Any>?>(null)
    val taskId = MutableStateFlow<Int?>(null)
    val taskDetail = MutableStateFlow<TaskItem?>(null)
    val viewList = MutableStateFlow<List<TaskItem>?>(null)
    val activeTask = taskUtils.activeTaskFlow
    val taskDirectionAPI = taskLocationUtils.directionApi
    val customerCar = MutableStateFlow<TaskCar?>(null)
    val distDur = MutableStateFlow<Pair<Int, Double?>?>(null)
    val routeData = MutableStateFlow<ZofeurRoute?>(null)
    val taskMember = MutableStateFlow<TaskMember?>(null)
    /**
     * Keeps the last launched route job so getLocation can skip a new launch while
     * DataUtils.isRunning reports this one as running.
     */
    private var routeApi: Job? = null

    init {
        viewModelScope.launch(block = NextTaskIdCollector(this))
        viewModelScope.launch(block = ActiveTaskCollector2(this))
        viewModelScope.launch(block = LocationCombiner(this))
        // Inside launch, this is the coroutine's CoroutineScope, which is handed to load; the view
        // model itself is passed through the qualified this.
        viewModelScope.launch { RouteDataLoader(this@NextTaskViewModel).load(this) }
    }

    fun getLocation(startLoc: LatLng, endLoc: LatLng) {
        val context = syncData.context
        // the route for a start/end pair is cached in the preferences
        val key = "$startLoc$endLoc"
        // The preference is read only while no route is held; when Gson yields null from the
        // stored value, routeData stays null and the checks below go on to launch a job.
        if (routeData.value == null){
            routeData.value =
                Gson().fromJson(context.getPreference(key), ZofeurRoute::class.java)
        }
        // Any route already held, whether set before or just read from preferences, ends the call
        // here without starting a job.
        if (routeData.value != null) {
            return
        }
        if (DataUtils.isRunning(routeApi))
            return
        // The job is stored in routeApi so the isRunning check above can see it on the next call.
        routeApi = viewModelScope.launch(Dispatchers.IO, block = { RoutePreferenceSaver(startLoc, endLoc, this@NextTaskViewModel, context).save(this) })
    }
}

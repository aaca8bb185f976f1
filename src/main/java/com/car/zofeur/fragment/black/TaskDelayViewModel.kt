/*
 * Backs the screen where a driver reports a delay on a task, holding the chosen or typed reason
 * and time as StateFlows that DelayStateCombiner and TaskDelayLoader work on from init. submit
 * reads the task id and service type from the fragment's arguments, builds a JSON body with the
 * task id, reason, time and a delay type, and posts it while a loading dialog is shown. On success
 * it pops the fragment, and for a conflict service type it also stamps the stored scheduled task
 * with a delay time.
 */
package com.car.zofeur.fragment.black

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.black.DelayStateCombiner
import app.black.TaskDelayFragment
import app.black.TaskDelayLoader
import loading.LoadingDialogs
import app.black.LabelKey
import app.task.TaskStatusHelper
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.SyncData
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment

class TaskDelayViewModel(
    private val saveState: SavedStateHandle,
    val apiRepository: ApiRepository,
    val syncData: SyncData,
    val database: AppDatabase,
    val taskUtils: TaskStatusHelper
) : ViewModel() {

    val utilDao = database.utilDAO()
    private var timingList = MutableStateFlow<List<LabelKey>?>(null)
    val delayReason = MutableStateFlow<String?>(null)
    val delayReasonText = MutableStateFlow<String?>(null)
    val delayTime = MutableStateFlow<String?>(null)
    val delayTimeItem = MutableStateFlow<String?>(null)
    val delayList = MutableStateFlow<List<LabelKey>?>(null)
    val disabled = MutableStateFlow(false)

    init {
        viewModelScope.launch { DelayStateCombiner(this@TaskDelayViewModel)(this) }
        viewModelScope.launch { TaskDelayLoader(this@TaskDelayViewModel).load() }
    }

    fun submit(fragment: TaskDelayFragment) {
        LoadingDialogs.show(fragment, true)
        val jsonObject = JsonObject()
        val arguments = fragment.requireArguments()
        // Bundle.getInt gives 0 when the task id argument is absent.
        val taskId = arguments.getInt(ConstantKeys.Task_ID)
        // isConflict comes from the navigation arguments and decides only the local update after
        // success, not the delay type sent to the server.
        val isConflict = arguments.getString(ConstantKeys.ServicesType) == ConstantKeys.TaskConfllict

        jsonObject.addProperty(APIKEYS.TaskID, taskId)

        // Typed text wins over a picked reason, and likewise a picked time item wins over
        // delayTime; a null in both is sent as a JSON null.
        val delayNumber =
            delayReasonText.value ?: delayReason.value
        val delayTimeNumber =
            delayTimeItem.value ?: delayTime.value
        jsonObject.addProperty(APIKEYS.DELAY_REASON, delayNumber)
        jsonObject.addProperty(APIKEYS.DELAY_TIME, delayTimeNumber)
        // a delay for a task other than the active one is a conflict delay
        val type = taskUtils.activeTaskFlow.value?.run {
            if (id != taskId)
                ConstantKeys.DelayConflict
            else ConstantKeys.DelayNormal
        } ?: ConstantKeys.DelayNormal
        jsonObject.addProperty(APIKEYS.DELAY_TYPE, type)

        apiRepository.submitTaskDelay(jsonObject) { data ->
            LoadingDialogs.hide(fragment)
            if (data.isSuccess()) {
                NavHostFragment.findNavController(fragment).popBackStack()
                if (isConflict) {
                    val dao = taskUtils.taskListDao
                    // When scheduledTask returns null, nothing is stored locally even though the
                    // server accepted the delay.
                    dao.scheduledTask(taskId)?.run {
                        taskDelayTime = timeTag()
                        dao.updateTaskItem(this)
                    }
                }
            }
        }
    }
}

/*
 * Holds the dashboard list state. taskList mirrors the channel's allList, and allTasks is reread
 * from taskListDao every time showAll emits. updateView flips showAll, so each toggle reloads the
 * list, and messageInbox is reset when the user logs out.
 */
package com.car.zofeur.fragment.black

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.DriversChannel
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.TaskItem
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.database.TaskListDao
import com.car.zofeur.server.ApiRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BlackHomeViewModel @Inject constructor(
    val apiRepository: ApiRepository,
    val syncData: SyncData,
    val taskListDao: TaskListDao,
    val database: AppDatabase,
    val loginData: LoginData,
    val tasksChannel: DriversChannel
) : ViewModel() {
    val user = loginData.loginUser
    val taskList = MutableStateFlow<List<TaskItem?>?>(null)
    /**
     * Filled synchronously from the DAO when the view model is built, before any collector runs.
     */
    val allTasks = MutableStateFlow<List<TaskItem>?>(taskListDao.taskList())
    val showAll = MutableStateFlow(false)
    val messageInbox = MutableStateFlow(false)

    init {
        viewModelScope.launch { checkMailS() }
        viewModelScope.launch { taskUpdate() }
        viewModelScope.launch { collectTaskList() }

    }

    /**
     * Only resets the flag on logout; this class never sets it to true.
     */
    private suspend fun checkMailS() {
        user.collect { loginUser ->
            if (loginUser == null) messageInbox.value = false
        }
    }

    private suspend fun taskUpdate() {
        // A StateFlow emits its current value on collection and skips equal values. The list
        // therefore reloads once at start and once per real change of showAll.
        showAll.collect {
            allTasks.value = taskListDao.taskList()
        }
    }

    private suspend fun collectTaskList() {
        tasksChannel.allList.collect {
            taskList.value = it
        }
    }

    fun updateView(){
        showAll.value = !showAll.value
    }
}

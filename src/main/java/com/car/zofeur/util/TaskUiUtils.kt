/*
 * Exposes task, login and API state for the UI and, tied to the MainActivity lifecycle, refreshes
 * the active task whenever driverOnlineBlack emits true. context must be a MainActivity, or the
 * cast at construction throws ClassCastException.
 */
package com.car.zofeur.util

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.car.zofeur.MainActivity
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.SyncData
import com.car.zofeur.server.ApiRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.task.TaskStatusHelper

class TaskUiUtils(
    val context: Context,
    val taskUtils: TaskStatusHelper,
    val syncData: SyncData,
    val loginData: LoginData,
    val apiRepository: ApiRepository
) {

    val activeTask = taskUtils.activeTaskFlow
    val activity = context as MainActivity
    val isBlackApi = apiRepository.blackStatus
    val user = loginData.loginUser

    init {
        activity.lifecycleScope.launch {
            // collectLatest cancels an unfinished handler when a new value arrives; false values
            // are ignored, and collection ends with the activity's lifecycle.
            loginData.driverOnlineBlack.collectLatest {
                if(it)
                    taskUtils.refreshActiveTask()
            }
        }
    }



}

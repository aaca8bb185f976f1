package com.car.zofeur

import androidx.lifecycle.ViewModel
import app.task.TaskStatusHelper
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.LoginDataOperations
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.server.ApiRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * MainActivity's view model: the stored user's data and the active task, for the drawer.
 */
@HiltViewModel
class ActivityViewModel @Inject constructor(
    val loginData: LoginData,
    val apiRepository: ApiRepository,
    val taskStatusHelper: TaskStatusHelper,
    val loginDataOperations: LoginDataOperations,
    val metaDataUtils: MetaDataUtils
) : ViewModel() {
    val activeTask = taskStatusHelper.activeTask
    /** The drawer's mode switch: the stored user changes between black and regular mode. */
    fun updateDriverType(activity: MainActivity) {
        val user = loginData.loginUser.value ?: return
        loginDataOperations.updateBlackStatus(if (user.blackMode) 0 else 1)
    }
}

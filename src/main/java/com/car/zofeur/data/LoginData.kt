/*
 * Keeps the logged-in user as a state flow, filled first from the local database, and derives
 * flows from it that emit only on change. A coroutine started in init copies every distinct user
 * from the database's user flow into that state and then calls newSetup on the repository.
 */
package com.car.zofeur.data

import android.content.Context
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.database.LogDao
import com.car.zofeur.server.ApiRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LoginData(   val context:Context, val appDatabase: AppDatabase ,val apiRepository: ApiRepository) {

    val loginDao: LogDao = appDatabase.logDAO()
    /**
     * Filled by a direct getUser call, so collectors have a value before the init coroutine runs;
     * null means no user is stored.
     */
    val loginUser = MutableStateFlow<LoginUser?>(loginDao.getUser())

    val driverType = loginUser.map { login -> login?.let { it.driverType  } }.distinctUntilChanged()
     val driverId = loginUser.map { login -> login?.let { it.driverId    } }.distinctUntilChanged()
    /**
     * False both when no user is stored and when onlineStatus is anything other than 1.
     */
    val driverOnline = loginUser.map { login -> login?.onlineStatus==1 }.distinctUntilChanged()

    val driverOnlineBlack = loginUser.map { login -> login != null && login.blackMode && login.onlineStatus==1 }.distinctUntilChanged()

    init {
        // Mirror the stored user into loginUser and re-run the API setup on every change.
        CoroutineScope(Dispatchers.IO).launch {
            // collectLatest cancels a newSetup call that is still running when a newer distinct
            // user arrives.
            loginDao.userFlow().distinctUntilChanged().collectLatest {
                loginUser.value = it
               apiRepository.newSetup()
            }
        }
    }
    val driverApprove = loginUser.map { it?.let { it.approved } }.distinctUntilChanged()

    /**
     * Joins type, status and blackMode into one string, such as "2-1true", or "null-nullnull" with
     * no user, so one collector reacts when any of the three changes.
     */
    val userTypeOnline = loginUser.map { "${it?.driverType?.toString()}-${it?.onlineStatus?.toString()}${it?.blackMode}" }.distinctUntilChanged()

}

package com.car.zofeur.data

import android.content.Context
import app.chat.BookingChatChannel
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.google.gson.JsonArray

/**
 * The class [LoginDataOperations] runs database operations
 * on the [LoginUser] data.
 * [logDao] is database object.
 */
class LoginDataOperations(
  val context: Context,
  val appDatabase: AppDatabase,
  val sendBirdController: BookingChatChannel
) {

  val utilDAO = appDatabase.utilDAO()
  val logDao = appDatabase.logDAO()

  fun missLicenceBackImage(userDocument: JsonArray?): Boolean {
    val items = DataUtils.formatUserDocument(userDocument)
    // False for an empty document; true only when entries exist but the licence back file is
    // absent.
    return items.isNotEmpty() && items[ConstantKeys.LiscenceBackFile] == null
  }

  fun  resetShiftTime(shiftTime: Long?) {
    // Reuses the cached alarm time, which is null when no user is cached.
    logDao.setShiftTime(context.loginUser()?.alarmTime, shiftTime)
    // Reloads the cache so later loginUser() calls see the write.
    context.loginUser(true)
  }

  /**
   * [setData] copies the stored session data into [loginUser], saves it
   * and calls [ApiRepository.newSetup] when the black mode changed.
   */
  fun  setData(loginUser: LoginUser?, apiRepository: ApiRepository) {
    // Throws when either the stored user or loginUser is null.
    context.loginUser()!!.let { dbUser ->
      loginUser!!
      loginUser.token = dbUser.token
      // When no shift start is stored, the alarm time is used instead.
      loginUser.shiftStartTime = dbUser.shiftStartTime ?: dbUser.alarmTime
      loginUser.offlineTime = dbUser.offlineTime
      loginUser.shiftLasUpdatedTime = dbUser.shiftLasUpdatedTime
      loginUser.shiftEndTime = dbUser.shiftEndTime
      loginUser.driverId = dbUser.driverId
      // Home fields come from driverAddress only when it is present.
      loginUser.driverAddress?.run {
        loginUser.homeLocLat = homeLocLat
        loginUser.homeLocLong = homeLocLong
        loginUser.homeAdress = homeAdress
      }
      // Stored channels only fill values the new user lacks.
      if (dbUser.loginChannel != null && loginUser.loginChannel == null) loginUser.loginChannel =
        dbUser.loginChannel
      if (dbUser.pdChannel != null && loginUser.pdChannel == null) loginUser.pdChannel =
        dbUser.pdChannel

      logDao.updateUser(loginUser)
      context.loginUser(true)
      // dbUser is the object cached before the refresh, so this compares the old and new black
      // mode.
      if (dbUser.blackMode != loginUser.blackMode) apiRepository.newSetup()
    }
  }

  /**
   * [updateBlackStatus] updates the black mode status and reloads the cached [LoginUser]
   */
  fun  updateBlackStatus(status: Int) {
    logDao.updateBlackStatus(status)
    context.loginUser(true)
  }

  /**
   * [updateOfflineTime] stores the current time as offline time
   * in [logDao] while the [LoginUser] is offline.
   */
  fun  updateOfflineTime() {
    context.loginUser()?.let { user ->
      if (user.onlineStatus == 0) {
        val offLineTime = System.currentTimeMillis()
        logDao.updateOfflineTime(offLineTime)
        context.loginUser(true)
      }
    }
  }

  /**
   * [updateOnlineStatus] stores the online [status] and the shift start time;
   * [startTime] defaults to the user's shift start time or alarm time.
   * When [status] is 0 the current time is stored as offline time.
   */
  fun  updateOnlineStatus(status: Int, startTime: String? = null) {
    context.loginUser()?.let { user ->
      val start = startTime
        ?: user.shiftStartTime
        ?: user.alarmTime

      // Any status other than 0 passes null as the offline time.
      val offline =
        if (status == 0) System.currentTimeMillis() else null
      logDao.updateOnLineStatus(status, start, offline)
      context?.loginUser(true)
    }
  }

  /**
   * [updateShiftLastUpdatedTime] nullable shift updated time
   */
  fun  updateShiftLastUpdatedTime(shiftLastUpdatedTime: Long?) {
    logDao.shiftLastUpdatedTime(shiftLastUpdatedTime)
    context.loginUser(true)
  }
}

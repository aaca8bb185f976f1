/*
 * Holds MainActivity's per-activity state and, on construction, launches six coroutines in the
 * activity's lifecycle scope: the login user, driver status, the stored FCM token, user alerts,
 * delay reports and driver type. Most fields are references taken from BookingUtils, UserActions
 * and the application container, so the handlers that receive this instance read and write the
 * same shared flows. All six coroutines end when the activity's lifecycle scope is cancelled.
 */
package com.car.zofeur.data

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.car.zofeur.MainActivity
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.JourneyUtil
import com.car.zofeur.booking_util.PdFindUtils
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ActivityObserver
import com.car.zofeur.util.SoundUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Activity-scoped state of MainActivity. While the activity lives it follows the stored user,
 * the driver's online status, user alerts and delay reports.
 */
class ActivityData(
    val context: Context,
    val apiRepository: ApiRepository,
    val applicationData: DataContainer,
    val soundUtil: SoundUtil,
    val appScopeOperations: AppScopeOperations,
    val findUtils: PdFindUtils,
    val bookingUtils: BookingUtils,
    val journeyUtil: JourneyUtil,
    val loginData: LoginData,
    val observer: ActivityObserver,
    val userActions: UserActions
) {
    /**
     * The cast throws ClassCastException unless the context passed in is a MainActivity; its
     * lifecycleScope runs every collector started in init.
     */
    val activity = context as MainActivity

    val bookingData = bookingUtils.activeBooking
    /**
     * The only flow this class creates itself; it starts as null until a handler sets a value.
     */
    val pdAPIStatus = MutableStateFlow<PairData<PdDetail?, String>?>(null)
    val taskDelayReportData = userActions.taskDelayReportData
    val userAlert = userActions.userAlert
    val pendingOffline = userActions.pendingOffline
    val conflictData = userActions.conflictData
    val notificationPermission = userActions.notificationPermission
    val foregroundServicePermission = applicationData.syncData.foregroundServicePermission

    /**
     * The running device-token update, if any.
     */
    var fcmAPI: Job? = null

    /**
     * These four start as null and are public mutable fields, so the handlers given this instance
     * can read and replace them between emissions.
     */
    var loginUser: LoginUser? = null
    var driverType: Int? = null
    var lastonlineStatus: Int? = null
    var lastServiceTag: String? = null

    /**
     * Each launch is independent, so a collector that suspends forever does not hold up the
     * others, and all six stop together with the activity's scope.
     */
    init {
        activity.lifecycleScope.launch {
            // collectLatest cancels an unfinished onLoginUserChanged when a newer user is emitted,
            // so only the latest login runs to completion.
            loginData.loginUser.collectLatest { onLoginUserChanged(it) }
        }
        activity.lifecycleScope.launch { collectDriverStatus() }
        activity.lifecycleScope.launch {
            // A new FcmTokenHandler is built for every emitted token; with collectLatest, a newer
            // token cancels handling of the previous one.
            com.car.zofeur.database.database(activity).utilDAO().fcmToken(com.car.zofeur.util.ConstantKeys.FCMToken).collectLatest { FcmTokenHandler(this@ActivityData).handle(it) }
        }
        activity.lifecycleScope.launch { collectUserAlert() }
        activity.lifecycleScope.launch { collectTaskDelayReport() }
        // Uses collect, not collectLatest, so every driver type is handled fully and in order even
        // if a newer one arrives meanwhile.
        activity.lifecycleScope.launch { loginData.driverType.collect { MetaDataRequester(this@ActivityData).invoke(it) } }
    }

    /**
     * A chauffeur (driver type 1) asks for the state of its pickup driver.
     */
    fun setupChaufeur() {
        // Both halves of the pair are null, so the handler starts with no prior value on either
        // side.
        SetupChaufeurPdStatusHandler(this).handle(Pair(null, null))
    }
}

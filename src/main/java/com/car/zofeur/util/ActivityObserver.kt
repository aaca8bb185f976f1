/*
 * Ties shared sync state to MainActivity's lifecycle. The constructor registers itself as an
 * observer and publishes the activity into syncData.activity. While the activity is started, it
 * turns the notification service off each time windowStatus becomes true. Pause and destroy set
 * windowStatus to false. Resume sets it to true and, for a user whose onlineStatus is 1, calls
 * activeServices, which checks location and may ask for pending requests. The flows are typed as
 * StateFlow but written by casting back to MutableStateFlow, so syncData must really hold mutable
 * flows.
 */
package com.car.zofeur.util

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.car.zofeur.MainActivity
import com.car.zofeur.NotificationService
import com.car.zofeur.booking_util.BookingData
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.MetaConfig
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.loginUser
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.MutableStateFlow

class ActivityObserver(
    val context: Context, var appData: DataContainer,
    val loginData: LoginData, val permissionUtil: PermissionUtil
) : LifecycleObserver {
    /**
     * The context must be a MainActivity; any other context throws ClassCastException while the
     * observer is being built.
     */
    val activity: MainActivity = context as MainActivity
    val syncData: SyncData = appData.syncData
    val metaData: StateFlow<Any?> = syncData.metaData
    val windowStatus: StateFlow<Any?> = syncData.windowStatus
    val bookingUtils: BookingData = syncData.bookingUtils
    private var actiApi: Job? = null
    val activeBooking: StateFlow<Any?> = syncData.activeBooking
    val activityStatus: StateFlow<Any?> = syncData.activity

    init {
        activity.lifecycle.addObserver(this)

        (activityStatus as MutableStateFlow<Any?>).value = activity
        val scope = activity.lifecycleScope
        scope.launch {
            // repeatOnLifecycle cancels the collector when the activity drops below STARTED and
            // starts it again on the next start.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each time the window becomes visible, update the notification service
                windowStatus.collectLatest {
                    // Only a true value acts; false and null are ignored.
                    if (it != true) return@collectLatest;
                    NotificationService.toggleNotificationService(activity, false, null)

                }

            }
        }

    }

    private var lastUpdate: Boolean? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun ON_PAUSE() {
        (windowStatus as MutableStateFlow<Any?>).value = false

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun ON_RESUME() {
        (windowStatus as MutableStateFlow<Any?>).value = true

        if (activity.loginUser()?.onlineStatus == 1) {
            activeServices()
        }

    }

    fun activeServices(ignoreActivity: Boolean = false) {
        this.activity.settingUtils.checkLocation(this.activity)
        val metaConfig = (metaData as MutableStateFlow<Any?>).value as MetaConfig?

        if (ignoreActivity || metaConfig?.driverActiveRequestApiInForeground == 1) {
            this.activity.appData.pendingRequests(ignoreActivity)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        (windowStatus as MutableStateFlow<Any?>).value = false
        (activityStatus as MutableStateFlow<Any?>).value = null

    }


}

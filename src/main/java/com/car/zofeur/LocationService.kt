/*
 * Runs as a foreground service with an ongoing notification while location tracking is on.
 * onCreate puts it in the foreground first. It then starts the background location observer, the
 * connectivity receiver and the network watcher, and launches the start job on an IO thread. Each
 * start command checks the location settings again. onDestroy undoes each registration, turns
 * activity updates off and cancels the scope.
 */
package com.car.zofeur

import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.activity.ActivityTransitionReceiver
import app.booking.sketch.OverlayController
import app.di.LocationServiceBase
import app.di.LocationServiceController
import app.di.LocationStartJob
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.ConfigUtil
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.SyncData
import com.car.zofeur.location.BackgroundLocationObserver
import com.car.zofeur.location.ConnectionReceiver
import com.car.zofeur.location.LocationUtils
import com.car.zofeur.location.NetworkSystem
import com.car.zofeur.pusher.PusherChannel
import com.car.zofeur.util.NotificationsOperations
import com.car.zofeur.util.SettingUtils
import com.car.zofeur.util.ShiftAlarmManagement
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The foreground service that runs while the driver is online (LocationServiceController): it
 * keeps the location observer, the network and location-setting checks and the activity
 * recognition switch alive. Its fields are filled by LocationServiceBase.inject().
 */
@AndroidEntryPoint
class LocationService : LocationServiceBase() {
    /**
     * These are lateinit, so reading one before LocationServiceBase's injection fills it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shiftAlarmManagement: ShiftAlarmManagement
    lateinit var settingUtil: SettingUtils
    lateinit var syncData: SyncData
    lateinit var overlayPopup: OverlayController
    lateinit var activityRecognitionService: ActivityTransitionReceiver
    lateinit var appData: DataContainer
    lateinit var bookingUtils: BookingUtils
    lateinit var configUtil: ConfigUtil
    lateinit var pusherChannel: PusherChannel
    lateinit var locationUtils: LocationUtils

    /**
     * A main-thread scope tied to the service's life. SupervisorJob keeps one failed child from
     * cancelling the others, and onDestroy cancels the whole scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var locationObserver: BackgroundLocationObserver? = null
    private var connectionReceiver: ConnectionReceiver? = null
    private var networkSystem: NetworkSystem? = null

    companion object {
        const val NOTIFICATION_ID = 1001

        fun updateLocationService(context: Context) = LocationServiceController.updateLocationService(context)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val channel = NotificationsOperations(this).createChannel()
        val notification = NotificationCompat.Builder(this, channel)
            .setSmallIcon(R.drawable.driver_icon)
            .setContentTitle(getString(R.string.app_name))
            .setOngoing(true)
            .build()
        // Called early in onCreate because a service started as foreground must call
        // startForeground promptly, or the system stops it.
        startForeground(NOTIFICATION_ID, notification)
        locationObserver = BackgroundLocationObserver(this, scope).also { it.setUpObserver() }
        connectionReceiver = ConnectionReceiver.addReceiver(this)
        networkSystem = NetworkSystem(this)
        // Off the main thread: the job waits on the activity-recognition task (Tasks.await).
        scope.launch(Dispatchers.IO) { LocationStartJob(this@LocationService).run() }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        settingUtil.checkLocation()
        // START_STICKY has the system recreate the service after it is killed, calling this again
        // with a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        locationObserver?.removeObserver()
        connectionReceiver?.let { ConnectionReceiver.removeReceiver(this, it) }
        networkSystem?.removeUpdates()
        // Launched in its own scope rather than scope, because scope is cancelled just below and
        // would cancel this job too.
        CoroutineScope(Dispatchers.IO).launch { activityRecognitionService.setActivityUpdates(this@LocationService, false) }
        scope.cancel()
        super.onDestroy()
    }
}

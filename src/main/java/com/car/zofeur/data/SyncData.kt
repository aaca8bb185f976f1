/*
 * Holds the driver app's shared state flows, mostly taken from the injected helpers, and keeps
 * locationDataUtils.gpsInterval (seconds-scaled interval paired with a distance) matched to the
 * current work. The init block computes the pair once. It also starts an IO coroutine that
 * recomputes it whenever the booking list, chauffeur list, passenger list, meta data or active
 * task flow emits. setGpsLocationTime reads only the current values of these flows, so the data
 * carried by the combined flow is ignored. getSketchFlow narrows a ride's stored car sketches to
 * one part.
 */
package com.car.zofeur.data

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.car.zofeur.booking_util.BookingData
import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.MutableStateFlow
import app.telnevel.sync.PdRequestSync
import app.task.TaskStatusHelper

class SyncData(
    val context: Context,
    val bookingUtils: BookingData,
    val pdUtils: PdRequestSync,
    val metaDataUtils: MetaDataUtils,
    val taskUtils: TaskStatusHelper,
    val userActivityUtils: UseActivityUtils,
    val locationDataUtils: LocationDataUtils,
    val windowUiData: WindowUiData,
    val userActions: UserActions
) {

    val pendingOffline = userActions.pendingOffline
    val activeTask = taskUtils.activeTask
    /**
     * True below Android Q, where ACTIVITY_RECOGNITION needs no runtime grant; otherwise checked
     * once here and not refreshed by this class.
     */
    val activityPermission = MutableStateFlow(
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACTIVITY_RECOGNITION
        ) == PackageManager.PERMISSION_GRANTED
    )
    val notificationPermission = userActions.notificationPermission
    /**
     * Starts false, and nothing in this class sets it.
     */
    val foregroundServicePermission = MutableStateFlow(false)
    val allarmPermission = userActions.alarmPermission
    val pdDataUtils = pdUtils.pdDataUtility


    /**
     * Each var takes the helper's flow reference once at construction, so reassigning it later
     * does not change the helper's own property.
     */
    var notificationCode = MutableStateFlow(ConstantKeys.NewReuest)
    var windowStatus = windowUiData.windowStatus
    val activeBooking = bookingUtils.activeBooking
    val activeBookingLive = bookingUtils.activeBookingLive
    val activity = userActions.activity
    var currentLoc = locationDataUtils.currentLoc
    var locationPermission = locationDataUtils.locationPermission
    var findPDrequest = MutableStateFlow<String?>(null)
    var detectedActivity = userActivityUtils.detectedActivity
    var activityList = userActivityUtils.activityList

    /**
     * Both start null, a third state besides true and false, and this class never assigns them.
     */
    var settingStatus = MutableStateFlow<Boolean?>(null)
    var internetStatus = MutableStateFlow<Boolean?>(null)
    val metaData = metaDataUtils.metaData
    val gpsInterval = locationDataUtils.gpsInterval

    init {
        // Recompute the GPS update settings whenever bookings, chauffeurs, passengers, meta config or the active task change
        CoroutineScope(Dispatchers.IO).launch {
            // combine waits until every source has emitted once, then emits on any later change.
            // The nested Pairs only act as a trigger. The scope is never stored, so this class
            // cannot cancel the collection.
            combine(
                flow = combine(
                    flow = combine(
                        flow = combine(
                            flow = bookingUtils.activeBookingListFow(),
                            flow2 = pdDataUtils.pdDao.chaufrsListFlow()
                        ) { t1, t2 ->
                            Pair(t1, t2)
                        },
                        flow2 = pdDataUtils.pdDao.activePassengersFlow()
                    ) { t, t2 ->
                        Pair(t, t2)
                    },
                    flow2 = metaData
                ) { t, t2 ->
                    Pair(t, t2)
                },
                flow2 = activeTask
            ) { t, t2 ->
                Pair(t, t2)
            }.collect { _ ->
                setGpsLocationTime()
            }
        }
        // Sets a value right away if meta data is already loaded, rather than waiting for every
        // combined flow to emit.
        setGpsLocationTime()
    }

    private fun setGpsLocationTime() {
        // With no meta data the method returns early, and gpsInterval keeps its previous value.
        val config = metaData.value ?: return
        val activeBooking = activeBooking.value
        // Only an active task gets a non-zero distance: the configured value, or 2f when that is
        // null.
        val distance =
            if (activeTask.value != null) (config.blackLocationUpdateDistance
                ?: 2f) else 0f
        // Priority: active task, then active booking, then PD requests or passengers. A null
        // interval from any branch falls back to ConstantKeys.LocationTime.
        val interval = when {
            activeTask.value != null -> config.chauffeurActiveTaskGPSUpdateInterval
            activeBooking != null -> config.chauffeurActiveGPSupdateInterval
            else -> if (pdDataUtils.activeRequests().isEmpty() && pdDataUtils.pdDao.activePassengers().isEmpty()) {
                config.GPSupdateInterval
            } else {
                config.pdActiveGPSupdateInterval
            }
        } ?: ConstantKeys.LocationTime
        // Scales by ConstantKeys.Seconds, e.g. interval 5 becomes 5 * ConstantKeys.Seconds, paired
        // with the distance.
        gpsInterval.value = interval * ConstantKeys.Seconds to distance
    }

    /** The ride's sketches of one car part; roundTrip picks those of the return leg. */
    fun getSketchFlow(rideId: Int, carPart: String?, roundTrip: Boolean): kotlinx.coroutines.flow.Flow<List<CarSketch>> {
        // roundTrip is passed to the query as 1 or 0.
        val sketches = com.car.zofeur.database.database(context).utilDAO().loadCarSketches(rideId, if (roundTrip) 1 else 0)
        // Each list the query emits is filtered again by type. A null carPart keeps only sketches
        // whose type is null.
        return kotlinx.coroutines.flow.flow { sketches.collect { list -> emit(list.filter { it.type == carPart }) } }
    }
}

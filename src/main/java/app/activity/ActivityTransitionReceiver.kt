/*
 * Subscribes to Google Play activity-recognition updates through a broadcast PendingIntent and
 * records detected activities into state shared through SyncData. Calling setActivityUpdates with
 * on true registers this receiver on the LocationService and requests updates at an interval taken
 * from metaData. Calling it with false unregisters the receiver, clears the shared list and
 * current activity, and removes the updates. Between those calls, onReceive takes the most
 * probable activity from each delivered broadcast and publishes it.
 */
package app.activity

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.car.zofeur.LocationService
import com.car.zofeur.data.SyncData
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.TimeUnit

class ActivityTransitionReceiver(syncData: SyncData, private val context: Context) : BroadcastReceiver()
{
    val activeBooking = syncData.activeBooking
    val metaData = syncData.metaData
    val activityPermission = syncData.activityPermission
    val detectedActivity = syncData.detectedActivity
    val activityList: MutableList<DetectedActivity> = syncData.activityList
    /**
     * The same action string is used both for the PendingIntent and for the receiver's
     * IntentFilter, so recognition results come back to this receiver.
     */
    private val transitionAction = "production.examplecab.driverTRANSITIONS_RECEIVER_ACTION_EXAMPLECAB"
    /**
     * This flag means unregisterReceiver is only called after a registration, since Android throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    private var registered = false

    fun setActivityUpdates(locationService: LocationService, on: Boolean) {
        try {
            val client = ActivityRecognition.getClient(this.context)
            // Setting the package limits delivery of the broadcast to this app's own package.
            val mPendingIntent = Intent(transitionAction).setPackage(this.context.packageName)
            // API 31 and up get FLAG_MUTABLE so results can be attached, older versions no
            // mutability flag.
            val intent = PendingIntent.getBroadcast(this.context, 0, mPendingIntent, if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
            val task: Task<out Any?> = if(on){
                registered = true
                ContextCompat.registerReceiver(locationService, this, IntentFilter(transitionAction), ContextCompat.RECEIVER_NOT_EXPORTED)
                // When the permission is missing, the receiver stays registered but no updates are
                // requested, and the method returns before awaiting any task.
                if (ContextCompat.checkSelfPermission(this.context, android.Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                    return
                }
                client.requestActivityUpdates(
                    TimeUnit.SECONDS.toMillis(metaData.value?.recognitionDuration?.toLong() ?: 10),
                    intent
                )
            }else {
                if(registered)
                    locationService.unregisterReceiver(this)
                activityList.clear()
                registered = false
                detectedActivity.value =null
                // This works because the PendingIntent is rebuilt with the same action, package
                // and request code 0 as when updates were requested, so it matches the registered
                // one.
                client.removeActivityUpdates(intent)
            }
            try {
                // Tasks.await blocks until the request or removal completes, and a failure is
                // caught here rather than in the outer handler.
                Log.e("subcribe", "success=${Tasks.await(task)}")
            }
            catch (e: java.lang.Exception){
                e.printStackTrace()
            }


        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.e("intent", "onHandleIntent"+intent)
        if(intent==null) return
        if (!ActivityRecognitionResult.hasResult(intent)) {
            return
        }
        // Every result adds its most probable activity to the shared list, which is cleared only
        // when updates are turned off.
        val result = ActivityRecognitionResult.extractResult(intent) ?: return
        val mostProbableActivity = result.mostProbableActivity
        detectedActivity.value = mostProbableActivity
        activityList.add(mostProbableActivity)
        Log.e("intent", "onHandleIntent"+mostProbableActivity)
    }
}

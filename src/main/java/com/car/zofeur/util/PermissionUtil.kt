/*
 * Checks the runtime permissions and system settings the app relies on: activity recognition,
 * location, battery optimization, microphone, notifications, foreground-service location, exact
 * alarms and location settings. When a MainActivity is stored in syncData.activity, it prompts for
 * missing ones with a permission dialog, a settings screen or a b_2.t call, and several results
 * are published into observable values of appData.syncData. The recognition, battery and audio
 * methods return true when granted, while getLocationPermission and the notification,
 * foreground-service and alarm checks return true while something is missing. A prompt's answer
 * arrives later through the activity's callbacks, so the call that raises a prompt still reports
 * the earlier state.
 */
package com.car.zofeur.util

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.support.v4.media.session.b_2
import android.util.Log
import androidx.core.app.ActivityCompat
import com.car.zofeur.MainActivity
import com.car.zofeur.R
import com.car.zofeur.data.DataContainer
import com.google.android.gms.common.api.ResolvableApiException
import java.util.concurrent.TimeUnit
import androidx.core.content.ContextCompat

class PermissionUtil( val context: Context,val appData: DataContainer) {
    /**
     * Epoch milliseconds of the previous checkLocationSetting resolution attempt. It starts at 0,
     * so the first attempt always counts as slow.
     */
    private var requestTime = 0L
    /**
     * Counts consecutive checkLocationSetting attempts made about a second apart or closer; any
     * slower attempt resets it.
     */
    var timeCounter =0
    val syncData=appData.syncData
    /**
     * Receives the activity-recognition result written by openRecognitionPermission.
     */
    val permissionUtil=syncData.activityPermission
    /**
     * Request codes passed to requestPermissions; ACTIVITY_NOTIFICATIONS is also used for the
     * foreground-service location request.
     */
    private val ACTIVITY_RECOGNITION=778
    private val ACTIVITY_NOTIFICATIONS=343
    private  val ACTIVITY_ALARM=34355
    /**
     * Request code for the location-settings resolution; checkLocationSetting matches the second
     * value of appData.resultCode against it.
     */
    val REQUEST_CHECK_SETTINGS = 67
    val allarmPermission=syncData.allarmPermission
    val notificationPermission=syncData.notificationPermission

    fun openRecognitionPermission(): Boolean {
        var isGranted=true
        // Activity recognition is a runtime permission only from Android 10 (Q); below that it is
        // treated as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED
            if (!isGranted) {
                // Without a MainActivity nothing can be shown, so the method returns false and
                // leaves activityPermission unchanged.
                val context1=appData.syncData.activity.value as MainActivity? ?: return false
                val activityRecords=appData.syncData.windowStatus.value
                // If the user has declined before, b_2.t is called with the rationale text instead
                // of raising the dialog again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(context1, Manifest.permission.ACTIVITY_RECOGNITION)) {
                    b_2.t(context1, R.string.activity_recognition_permission_text)
                } else {
                    ActivityCompat.requestPermissions(context1,
                        arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                        ACTIVITY_RECOGNITION
                    )
                }
            }
        }
        // Publishes the state read before any request; a grant from the dialog is only seen on a
        // later call.
        permissionUtil.value=isGranted
        return isGranted
    }

    // Returns true while a location permission is still missing
    fun getLocationPermission(): Boolean {
        val context1=appData.context
        val activity=appData.syncData.activity.value as MainActivity?
        val activityRecords=appData.syncData.windowStatus.value
        // Holds at most one permission: fine location if it is missing, otherwise background
        // location on Android 10+ if that is missing. Background access is therefore only asked
        // for once fine access exists.
        val permissions = ArrayList<String>()
        syncData.locationPermission.value = ContextCompat.checkSelfPermission(context1, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (!syncData.locationPermission.value) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                if (ContextCompat.checkSelfPermission(context1, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
        }
        var isGranted = true
        // Example: with fine location granted and background denied on Android 10, the list is
        // [ACCESS_BACKGROUND_LOCATION], isGranted becomes false and the method returns true.
        for (perm in permissions) {
            val isPermission=ContextCompat.checkSelfPermission(context1, perm) == PackageManager.PERMISSION_GRANTED
            isGranted = isGranted && isPermission
            if(!isPermission) {
                // Prompts only while a MainActivity exists and windowStatus is true; the missing
                // state is reported either way.
                if(activityRecords && activity != null) {
                    // Background location only gets a b_2.t call here, never a direct
                    // requestPermissions call.
                    if (perm == Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
                        b_2.t(activity, R.string.locatationPermit)
                    } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                        // When no rationale is due (first request, or the user chose not to be
                        // asked again), the system dialog is requested with PERMISSIONS_LOCATION.
                        locationPermissionDialogOrSettings(activity, perm)
                    } else {
                        b_2.t(activity, R.string.location_permission_needed)
                    }
                }
                // Stops at the first missing permission, so each call raises at most one prompt.
                break
            }else{
                continue
            }
        }
        // The foreground-service location check runs only once location access is complete, and
        // its return value is ignored here.
        if (isGranted) {
            checkForegroundServicePermission()
        }
        // Runs on every call, whatever the location outcome.
        syncData.foregroundServicePermission.value= DataUtils.serviceForegroundPermission(context1)
        return !isGranted
    }
    fun batteryPermission():Boolean{
        val activity=appData.syncData.activity.value as MainActivity?
        val packageName: String = context.packageName
        // If the PowerManager service cannot be obtained, the app is treated as already exempt.
        val pm = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return true
        val isIgnoringBatteryOptimizations = pm.isIgnoringBatteryOptimizations(packageName)

        // Opens the system request to exempt this package from battery optimization, with no
        // windowStatus check.
        if (!isIgnoringBatteryOptimizations && activity!=null) {
            Intent().apply{
                action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                data = Uri.parse("package:$packageName")
            }.also {
                val REQUEST_IGNORE_BATTERY_OPTIMIZATIONS_CODE = 7998
                activity.startActivityForResult(it, REQUEST_IGNORE_BATTERY_OPTIMIZATIONS_CODE)
            }
        }
        // Returns the state from before the request, so it is true only when the exemption already
        // existed.
        return isIgnoringBatteryOptimizations
    }
    fun audioPermission():Boolean{
        var isGranted=false
        // Microphone access is checked on every API level, no syncData value is updated, and the
        // dialog below uses request code 0.
        isGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        if(!isGranted){
            val permission = arrayOf(Manifest.permission.RECORD_AUDIO)
            val activity = appData.syncData.activity.value as MainActivity?
            if(activity != null) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.RECORD_AUDIO
                    )
                ) {
                    b_2.t(activity, R.string.microphone_permission_needed)
                } else {
                    ActivityCompat.requestPermissions(
                        activity,
                        permission,
                        0
                    )
                }
            }
        }
        return isGranted
    }
    // Returns true while the notification permission is missing
    fun checkNotificationSetting():Boolean {
        // noGranted is true when notifications may be posted. POST_NOTIFICATIONS exists only from
        // API 33, so older versions count as allowed.
        val noGranted= if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED){
                false
            }else true
        }else{ true}
        // notificationPermission therefore holds true when allowed, the opposite of this method's
        // return value.
        notificationPermission.value=noGranted
        val activity=appData.syncData.activity.value as MainActivity?
        val activityRecords=appData.syncData.windowStatus.value
        // Prompts only while the permission is missing, windowStatus is true and a MainActivity
        // exists.
        if (!noGranted && activityRecords && activity!=null) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)) {
                b_2.t(activity, R.string.microphone_permission_needed)
            } else {
                ActivityCompat.requestPermissions(activity,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    ACTIVITY_NOTIFICATIONS
                )
            }
        }
        return !noGranted
    }
    // Returns true while the foreground service location permission is missing
    fun checkForegroundServicePermission():Boolean {
        // FOREGROUND_SERVICE_LOCATION is checked only from API 34, and earlier versions count as
        // granted; as above, noGranted is true when granted.
        val noGranted= if (Build.VERSION.SDK_INT >= 34) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.FOREGROUND_SERVICE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                false
            }else {true}
        }else{ true}
        // This result is only logged, not stored in syncData.
        Log.e("FOREGROUND_SERVICE","noGranted="+noGranted)
        val activity=appData.syncData.activity.value as MainActivity?
        val activityRecords=appData.syncData.windowStatus.value
        if (!noGranted && activityRecords && activity!=null) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.FOREGROUND_SERVICE_LOCATION)) {
                b_2.t(activity, R.string.foreground_location)
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.FOREGROUND_SERVICE_LOCATION),
                    ACTIVITY_NOTIFICATIONS
                )
            }
        }
        return !noGranted
    }
    // Returns true while exact alarms cannot be scheduled
    fun checkAlarmPermission():Boolean {
        var isGranted = false
        val alarmManager=context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // From API 31 (S) exact alarms depend on canScheduleExactAlarms. Below that the method
        // returns false at once, without updating allarmPermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                isGranted=  alarmManager.canScheduleExactAlarms()
            allarmPermission.value=  isGranted
            } else { return  false}
            val activity=appData.syncData.activity.value as MainActivity?
            val activityRecords=appData.syncData.windowStatus.value
            // When consent is missing and the window is active, either b_2.t is called with the
            // alarm text or the system screen for granting exact alarms is opened.
            if (!isGranted && activityRecords && activity!=null) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.SCHEDULE_EXACT_ALARM)) {
                    b_2.t(activity, R.string.notification_alarm)
                } else {
                    val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                    activity.startActivity(intent)
                }
        }
                      return !isGranted

    }
        /**
         * Only a ResolvableApiException triggers any work, so null or any other Throwable returns
         * true at once. The result tells whether a resolution dialog may be started.
         */
        fun checkLocationSetting(e:Throwable?=null): Boolean {

            var start=true
            when(e){
                is ResolvableApiException-> {
                    // The first value of appData.resultCode is compared with -1 (RESULT_OK) and 0
                    // (RESULT_CANCELED), and its second value with REQUEST_CHECK_SETTINGS.
                    val resultCode=appData.resultCode
                    val isSetting=resultCode!=null && resultCode.second == REQUEST_CHECK_SETTINGS
                    val isGranted=isSetting && resultCode?.first == -1
                    // After a matching settings result, start stays true only for OK or canceled.
                    // The timing branch below can still overwrite it.
                    if(isSetting){
                        start=resultCode?.first==-1 || resultCode?.first==0
                    }
                    if(isSetting){
                        // Consumes the result, so the same answer is not applied to a later call.
                        appData.resultCode=null
                    }
                    val activity=appData.syncData.activity.value as MainActivity?
                    val activityRecords=appData.syncData.windowStatus.value
                    if (activity != null) {
                        val time=System.currentTimeMillis()
                        // toSeconds truncates, so any gap under 2 seconds gives a difference of at
                        // most 1.
                        val timeDifference = TimeUnit.MILLISECONDS.toSeconds(time - requestTime)
                        requestTime=time
                        // Stop asking after repeated requests within a second
                        if(timeDifference<=1 && !isGranted){
                            // Example: after a slow call, rapid ungranted calls set the counter to
                            // 1, 2 and 3. The third rapid call sets start false and starts no
                            // dialog until a slower call resets the counter.
                            timeCounter++
                            start=(timeCounter<3)
                            if(!start){
                                start.toString()
                            }
                        }else{
                            timeCounter=0
                        }

                        if(start) {
                            // Shows the Play services dialog for the missing location settings;
                            // its answer comes back under request code REQUEST_CHECK_SETTINGS.
                            e.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
                        }
                    }
                    // When the window is not active, NotificationUtils.showErrorPopup is called
                    // whether or not a dialog was started.
                    if(!activityRecords) {
                        NotificationUtils.showErrorPopup(context)
                    }
                }
            }
        return start
    }
    companion object{
        /**
         * Opens the date and time settings, or the main settings screen when no activity handles
         * that intent; both use request code DEVICE_SETTINGS.
         */
        fun openTimeSettings(activity: Activity) {
            val intent = Intent(Settings.ACTION_DATE_SETTINGS)
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivityForResult(intent, DEVICE_SETTINGS)
            } else {
                activity.startActivityForResult(Intent(Settings.ACTION_SETTINGS), DEVICE_SETTINGS)
            }
        }
        fun openDeiceSettings(activity: Activity) {
            activity.startActivityForResult(Intent(Settings.ACTION_SETTINGS), DEVICE_SETTINGS)
        }
        /**
         * Opens this app's details page in system settings, found by a package URI, with request
         * code APP_SETTINGS.
         */
        fun openAppSettings(activity: Activity) {
            val intent =  Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri: Uri =
                Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivityForResult(intent, APP_SETTINGS)
        }
        /**
         * Only raises the runtime permission dialog for the given permission, with request code
         * PERMISSIONS_LOCATION; no settings screen is opened.
         */
        fun locationPermissionDialogOrSettings(activity: Activity, permission:String) {
            ActivityCompat.requestPermissions(activity, arrayListOf(permission).toTypedArray(), PERMISSIONS_LOCATION)
        }
    }
}

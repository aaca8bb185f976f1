/*
 * Runs a chain of device and account checks on the main thread and publishes the outcome as
 * settingStatus in the shared sync data. checkLocation skips the chain while its previous job
 * still runs, and also skips it when the user is not online (status 1) and no task or booking is
 * active. Otherwise it walks location permission, network, automatic time, location settings,
 * notification, alarm, recognition, battery and overlay checks. Once the flag turns true, the
 * remaining checks are skipped. The popup and overlay helpers read the activity and window flag
 * from the same sync data and act only when the window flag is true and an activity is stored.
 */
package com.car.zofeur.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import com.car.zofeur.MainActivity
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.loginUser
import com.car.zofeur.location.LocationUtils
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.booking.sketch.OverlayController as OverlayPopup
import popup.MessagePopup
import app.task.TaskStatusHelper

class SettingUtils(
    val context: Context,
    val permissionUtil: PermissionUtil,
    val appData: DataContainer,
    val locationUtils: LocationUtils,
    val bookingUtils: BookingUtils,
    val taskUtil : TaskStatusHelper,
    val internetUtils: InternetUtils,
    val overlayPopup : OverlayPopup,
    val metaDataUtils: MetaDataUtils
){
    val activeTask = taskUtil.activeTask
    val activeBooking =  bookingUtils.activeBooking

    /**
     * Holds the last checkLocation job so a new call returns at once while DataUtils.isRunning
     * reports this job as running.
     */
    private var settingApi : Job? = null

    /**
     * cont is used only as the fallback context for the overlay request when no activity is
     * stored; forceLocation skips the online gate and publishes only the location permission
     * result.
     */
    fun checkLocation(cont: Context = context,forceLocation:Boolean = false) {

        if (DataUtils.isRunning(settingApi))
            return

        settingApi = CoroutineScope(Dispatchers.Main).launch {


            // The user is loaded only when nothing forces the check and no task or booking is
            // active; in every other case user stays null and the gate below lets the chain run.
            val user = if(forceLocation.not() &&  activeTask.value == null && activeBooking.value == null)
                    loginUser(context)
                else
                    null

            if (user?.onlineStatus != 1 && forceLocation.not() &&  activeTask.value == null && activeBooking.value == null)
                return@launch

            var gpsStatus = permissionUtil.getLocationPermission()

            if (forceLocation) {
                appData.syncData.settingStatus.value = gpsStatus
                return@launch
            }

            // Requires windowStatus to hold a non-null value, since the cast is to a non-null
            // Boolean.
            val windowStatus = appData.syncData.windowStatus.value as Boolean
            val activity = appData.syncData.activity.value as MainActivity?



            if (gpsStatus.not()) {
                val internetStatus = internetUtils.connectionType()
                // Publishes null when the connection type is unknown, false for NoNetWork and true
                // for any other type.
                appData.syncData.internetStatus.value = internetStatus?.let { it != ConstantKeys.NoNetWork }



                // Example: with NoNetWork and appOfflineWork false, the flag becomes true, the
                // internet popup shows, and every later check is skipped.
                if (internetStatus == null || (internetStatus == ConstantKeys.NoNetWork && bookingUtils.appOfflineWork().not())) {
                    gpsStatus = true
                    showErrorPopup(R.string.internet_problem, )
                }

            }

            if(gpsStatus.not()){
                val timeKey = isTimeAutomatic()
                // isTimeAutomatic returns a string id, or 0 when both settings are on; without a
                // visible window and an activity, no popup shows and the flag stays false, so the
                // checks go on.
                if (timeKey != 0 && windowStatus && activity != null) {
                    gpsStatus = true
                    showErrorPopup(timeKey, )
                }
            }

              if(gpsStatus.not()) {

                  var exception : Throwable?  = null
                  // Tasks.await blocks until the task ends, so it runs on the IO dispatcher and
                  // not on the main thread.
                  withContext(Dispatchers.IO) {
                      try {
                          Tasks.await(locationUtils.locationTask())
                      } catch (e: Exception) {
                          e.printStackTrace()
                          // Only the wrapped cause is kept; if the task succeeds or the cause is
                          // null, checkLocationSetting is not called and the flag is unchanged.
                          exception = e.cause
                      }
                  }

                 exception?.let {
                     gpsStatus =  permissionUtil.checkLocationSetting(it)
                 }
              }



                if(gpsStatus.not())
                    gpsStatus = permissionUtil.checkNotificationSetting()

                if(gpsStatus.not())
                    gpsStatus = permissionUtil.checkAlarmPermission()


              // Here a false result sets the flag, the reverse of the notification and alarm
              // checks, whose result is used directly.
              if(gpsStatus.not())
                  if(permissionUtil.openRecognitionPermission().not())
                      gpsStatus = true

                if(gpsStatus.not())
                    if(permissionUtil.batteryPermission().not()){
                        gpsStatus = true
                    }

                if(gpsStatus.not())
                        // The overlay prompt below Android 10 does not change the flag, so the
                        // ride check below still runs.
                        if(hasDisplayPermission() && android.provider.Settings.canDrawOverlays(context).not())
                            showDisplayPermission()


               // During a started ride, overlay permission is requested at any SDK level, and the
               // current grant is then stored on overlayPopup.canDrawOverlays.
               if(gpsStatus.not() && bookingUtils.isRideStarted()){
                        val activityContext = activity ?: cont
                        val popupContext = overlayPopup.context
                       try {
                         if (android.provider.Settings.canDrawOverlays(activityContext).not()) {
                             (activityContext as? Activity)?.startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + popupContext.packageName)), 0)
                         }
                       }catch (e:Exception){
                           e.printStackTrace()
                       }
                        overlayPopup.canDrawOverlays.value = Settings.canDrawOverlays(popupContext)

                }

               // Reached only at the end of the chain; the early returns above leave settingStatus
               // unchanged.
               appData.syncData.settingStatus.value = gpsStatus

        }
    }



    /**
     * True only below Android 10 (Q).
     */
    fun hasDisplayPermission():Boolean{
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q
    }

    /**
     * A missing setting reads as 0 and counts as off; example: auto time on and auto time zone off
     * gives time_zone_auto_off.
     */
    fun isTimeAutomatic():Int {
        return if (Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME, 0) == 0) {
            R.string.time_auto_off
        } else {
            if (Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME_ZONE, 0) == 0) {
                R.string.time_zone_auto_off
            } else 0
        }
    }



    /**
     * Chooses the PD or driver support number by user type; a missing activity, user, metadata or
     * number returns silently, and any thrown exception is swallowed.
     */
    fun openWhatsApp() {

        try {

            val activity = appData.syncData.activity.value as MainActivity? ?: return
            val loginUser = loginUser(context) ?: return
            val metaData = metaDataUtils.metaData.value ?: return

            val phoneNumber = if (loginUser.userIsPD())
                metaData.supportWhatsappNumberPD
            else
                metaData.supportWhatsappNumberDriver

            phoneNumber ?: return

            val url = "https://api.whatsapp.com/send?phone=$phoneNumber"

            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            activity.startActivity(i)
        } catch (_: java.lang.Exception) {
        }
    }

    fun showDisplayPermission(){
        val windowStatus = appData.syncData.windowStatus.value as Boolean
        val activity = appData.syncData.activity.value as MainActivity?

        if(windowStatus && activity != null){
            if(hasDisplayPermission() && android.provider.Settings.canDrawOverlays(context).not())
                activity.startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName)), 0)
        }
    }


    /**
     * key is a string resource id; the popup starts visible, and the observer bound to the
     * activity lifecycle forwards later visibility changes to it.
     */
    fun showErrorPopup(key: Int) {

        val windowStatus = appData.syncData.windowStatus.value as Boolean
        val activity = appData.syncData.activity.value as MainActivity?

        if (windowStatus && activity != null) {

            try {
               val popupVisible = MutableLiveData(true)
               val popup = MessagePopup(popupVisible, activity, false, key)
               popupVisible.observe(activity) { visible -> popup.onVisibilityChanged(visible) }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }



}

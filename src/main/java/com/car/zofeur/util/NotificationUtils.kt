/*
 * Turns a notification payload map into data refreshes and a posted notification. performAction
 * reads only the payload's code and asks the application's shared appData to reload what that code
 * concerns. showNotification copies every payload entry into the tap intent, and showErrorPopup
 * reuses it with an empty payload.
 */
package com.car.zofeur.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.car.zofeur.LogApplication
import com.car.zofeur.MainActivity
import com.car.zofeur.R
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.location.LocationData

/**
 * Push and Pusher payloads: performAction refreshes what the payload's code concerns,
 * showNotification posts it; a tap opens MainActivity with the payload as extras, where
 * ActivityUtils.checkData routes it.
 */
object NotificationUtils {

    fun performAction(context: Context, map: Map<String, Any?>) {
        // A payload without a code does nothing; any other value is matched by its string form.
        val code = map[ConstantKeys.NotificationCode]?.toString() ?: return
        val appData = (context.applicationContext as LogApplication).appData
        // Only the first matching branch runs; codes in none of the LocationData groups and not
        // the meta update code are ignored.
        when (code) {
            in LocationData.RideCancelAccept -> {
                appData.pendingRequests()
                appData.activeRide()
            }
            in LocationData.TelneVelNotification -> appData.getChaffList(true)
            in LocationData.RideNotification -> {
                appData.activeRide()
                appData.activePD()
            }
            in LocationData.UserNotification -> appData.getProfile(true)
            APIKEYS.CHAUFFEUR_META_UPDATE -> appData.requestMetData()
        }
    }

    fun showNotification(
        context: Context,
        map: Map<String, Any?>,
        index: Int,
        title: String?,
        body: String?,
        chat: Boolean
    ) {
        val intent = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Each value is put as its toString text, so the opened activity reads every extra as a
        // string.
        map.forEach { (key, value) -> intent.putExtra(key, value?.toString()) }
        // The index is both the notification id and the PendingIntent request code, so posting
        // again with the same index replaces the earlier notification and, through
        // FLAG_UPDATE_CURRENT, its extras.
        val notification = NotificationCompat.Builder(context, NotificationsOperations(context).createChannel())
            .setSmallIcon(R.drawable.driver_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setCategory(if (chat) NotificationCompat.CATEGORY_MESSAGE else NotificationCompat.CATEGORY_STATUS)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, index, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
        // If posting throws a SecurityException, the trace is printed and no notification is
        // shown.
        try {
            NotificationManagerCompat.from(context).notify(index, notification)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    // Location settings need attention while the app is in the background: a notification that
    // opens the app, where the settings check runs again.
    fun showErrorPopup(context: Context) {
        // The fixed index 1 makes each error popup replace the previous notification that used
        // index 1.
        showNotification(context, emptyMap(), 1, context.getString(R.string.app_name),
            context.getString(R.string.failed_location), false)
    }
}

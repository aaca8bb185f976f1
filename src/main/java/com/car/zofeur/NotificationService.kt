/*
 * Shows a tappable notification as a foreground service. Each start command builds an intent to
 * MainActivity that carries the start intent's extras, and posts it under one fixed id, which
 * replaces any earlier notification. The three companion start functions all delegate to the same
 * toggle, so they behave alike.
 */
package com.car.zofeur

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.di.NotificationServiceBase
import app.di.NotificationServiceController
import app.task.TaskStatusHelper
import com.car.zofeur.data.SyncData
import com.car.zofeur.util.NotificationsOperations
import dagger.hilt.android.AndroidEntryPoint

/**
 * The foreground service that carries a pending prompt (shift update, task conflict) while the app
 * is in the background; a tap opens MainActivity with the prompt's extras. Started and stopped
 * through NotificationServiceController.
 */
@AndroidEntryPoint
class NotificationService : NotificationServiceBase() {
    lateinit var syncData: SyncData
    lateinit var taskUtils: TaskStatusHelper

    companion object {
        const val NOTIFICATION_ID = 1002
        var startTime: Long = 0

        fun toggleNotificationService(context: Context, enable: Boolean, bundle: Bundle?) =
            NotificationServiceController.toggleNotificationService(context, enable, bundle)

        fun startService(context: Context, enable: Boolean, bundle: Bundle?) =
            toggleNotificationService(context, enable, bundle)

        fun startNotificationService(context: Context, enable: Boolean, bundle: Bundle?) =
            toggleNotificationService(context, enable, bundle)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With SINGLE_TOP, a MainActivity already on top receives the extras through onNewIntent
        // instead of a new instance being created.
        val open = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent?.extras?.let { open.putExtras(it) }
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier pending intent with the same
        // request code, so only the latest prompt's extras survive. FLAG_IMMUTABLE is required for
        // apps targeting Android 12 or later.
        val notification = NotificationCompat.Builder(this, NotificationsOperations(this).createChannel())
            .setSmallIcon(R.drawable.driver_icon)
            .setContentTitle(getString(R.string.app_name))
            .setContentIntent(PendingIntent.getActivity(this, NOTIFICATION_ID, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .setAutoCancel(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }
}

/*
 * Registers one high-importance notification channel with the system NotificationManager and
 * returns its fixed id, so notifications can be posted on it.
 */
package com.car.zofeur.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

class NotificationsOperations(val context: Context) {
    val CHANNEL_ID=  "CHANNEL_ID_IUT"
    /**
     * Calling this again with the same id does not create a second channel, and the same id string
     * is returned each time.
     */
    fun createChannel(): String {
        val channel = NotificationChannel(CHANNEL_ID,"channel_Important", NotificationManager.IMPORTANCE_HIGH)

        channel.apply {
            description="Call Notifications"

            }
        val notificationManager=context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        return CHANNEL_ID
    }
    fun showNotification(){
    }
}

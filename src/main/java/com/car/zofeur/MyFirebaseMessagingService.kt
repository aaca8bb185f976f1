/*
 * Handles push messages for a logged-in user. It derives a notification title and body from the
 * data payload and passes the payload to NotificationUtils.performAction. Then, unless the code is
 * one of the silent ones, it passes it to NotificationUtils.showNotification. For chat messages
 * the title is built from the Sendbird JSON and marked as from the customer on the active
 * booking's channel. The channel URL is written back into the payload under ConstantKeys.Author.
 * New registration tokens are stored through FcmTokenStore.
 */
package com.car.zofeur

import android.util.Log
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.loginUser
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.NotificationUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonElement
import kotlinx.coroutines.Job
import app.di.FcmTokenStore

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * Shared by all instances of the service; neither field is read or written in this file.
         */
        var fcmTask: Job? = null
        var taskstart: Boolean = false
    }


    /**
     * Maps a notification code to the index passed to showNotification.
     */
    val notificationCodes = mapOf(
        Pair(ConstantKeys.NewReuest, 2),
        Pair(ConstantKeys.PD_RIDE_PICKED, 3),
        Pair(ConstantKeys.PD_RIDE_COMPLETED, 4),
        Pair(ConstantKeys.CancelReuest, 5),
        Pair(ConstantKeys.AlrerayAcceptedRequest, 6),
        Pair(ConstantKeys.PD_REQUEST_CREATE, 7)

    )


    private fun sendNotification(messageBody: RemoteMessage) {

        val bundle = messageBody.data


        var author: String = ""
        var body: String?


        var showNotification = false

        // The alert flag is set only for Twilio or Sendbird chat payloads.
        showNotification = bundle.containsKey(ConstantKeys.TwilioBody) || bundle.containsKey(ConstantKeys.SendbirdMessage)

        // Title priority: Twilio body, then payload title, Sendbird message, notification title,
        // and finally the app name.
        author = bundle[ConstantKeys.TwilioBody] as String? ?: bundle[ConstantKeys.NotificationTitle] as String? ?: bundle[ConstantKeys.SendbirdMessage] as String? ?: messageBody.notification?.title
        ?: getString(R.string.app_name)

        if (bundle.containsKey(ConstantKeys.SendbirdMessage)) {
            val appData = (applicationContext as LogApplication).appData
            // A Sendbird payload that fails to parse ends handling here, so neither performAction
            // nor showNotification runs.
            val activeRequestBooking: ActiveRequestBooking? =
                appData.activeBooking.value as ActiveRequestBooking?



            val sendbird =
                DataUtils.toJSONOBject(bundle[ConstantKeys.Sendbird].toString()) ?: return

            // Only the first attached file counts: a type containing "audio" (any case) reads
            // "Voice message", any other type reads "Photo", and no file gives null.
            val fileType = if (sendbird.has(ConstantKeys.SendbirdFile)) {
                val arraySendbirdFile = sendbird[ConstantKeys.SendbirdFile].asJsonArray.firstOrNull() as JsonElement?
                if (arraySendbirdFile != null) {
                    val json = arraySendbirdFile.asJsonObject
                    val fileType = json.get(ConstantKeys.FileType).asString
                    if (fileType.contains("audio", true)) "Voice message" else "Photo"
                } else null
            } else null

            val senderName = if (sendbird.has(ConstantKeys.Sender)) {
                sendbird[ConstantKeys.Sender].asJsonObject[ConstantKeys.SenderName].asString
            } else null
            val channel = sendbird[ConstantKeys.Channel]?.asJsonObject?.get(ConstantKeys.SendbirdChannelUrl)?.asString


            // The channel must match the active booking's channel name exactly, case included.
            if (activeRequestBooking != null && channel != null && channel.equals(activeRequestBooking.channelName, false
                )
            ) {
                // Example: title "Driver: hi" becomes "Customer: hi", or "Customer : Photo" when a
                // photo is attached.
                author =
                    ("Customer" + if (fileType != null) " : $fileType" else if (!author.contains(":")) author else author.substring(
                        author.indexOf(":")
                    ))
            } else if (fileType != null) {
                author = "$senderName : $fileType"
            }
            (bundle as MutableMap<String, String?>)[ConstantKeys.Author] = channel
        }



        body = bundle[ConstantKeys.NotificationBodyMessage] as String? ?: messageBody.notification?.body


        // A missing or unmapped code yields index 8; for example, CancelReuest yields 5.
        val code = bundle[ConstantKeys.NotificationCode] as String?
        var index = notificationCodes.get(code) ?: 8


        // Runs for every message, silent codes included.
        NotificationUtils.performAction(this, bundle)

        val noAction =
            code == APIKEYS.SEND_BIRD_CODE ||
                    code == ConstantKeys.PD_REMOVE_CHAUFFEUR ||
                    code == APIKEYS.CHAUFFEUR_META_UPDATE


        // Sendbird, chauffeur-removal and chauffeur-meta-update codes trigger the action but show
        // no notification.
        if (!noAction) {
            NotificationUtils.showNotification(this, bundle, index, author, body, showNotification)
        }

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Messages are dropped while no user is logged in.
        if ((this.loginUser()) == null) return;
        Log.e("Data","Notifications"+remoteMessage.data)
        // Any exception while handling is logged and the message is discarded.
        try {
            sendNotification(remoteMessage)

        } catch (e: Exception) {

            Log.e("Data", "Failed to handle notification", e)
            return
        }


    }

    override fun onNewToken(token: String) {
        FcmTokenStore.saveFcmToken(FcmTokenStore, token, this)
    }


}

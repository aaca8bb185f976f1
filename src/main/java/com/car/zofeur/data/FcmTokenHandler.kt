/*
 * Handles a device-token event for the logged-in driver. It first matches the meta-update topic
 * subscription to the online status. Then it either starts a background token fetch when there is
 * neither a token string nor a stored token, or sends the token to the server when the string's
 * driver id differs from the logged-in one. The pending server call is kept in
 * activityData.fcmAPI, and a running fetch in the static taskstart and fcmTask fields of
 * MyFirebaseMessagingService, so repeated events don't start a second one.
 */
package com.car.zofeur.data

import com.car.zofeur.MyFirebaseMessagingService
import com.car.zofeur.util.ConstantKeys
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listeners.HiltComponentBuilder
import app.di.FcmTokenUpdater

class FcmTokenHandler(
    private val activityData: ActivityData
) {
    fun handle(originalTokenWithDetails: String?) {
        // Parts are separated by "<><>": the first one is the device token, the last one a driver id
        val data = originalTokenWithDetails?.split("<><>")
        if (data != null && data.size > 2) {
            data[1].toLongOrNull()
        }
        // While an earlier updateDeviceToken call is unfinished, the whole event is dropped, topic
        // changes included.
        if (activityData.fcmAPI != null && activityData.fcmAPI?.isCompleted == false) return
        val chaufeurData = loginUser(activityData.activity)
        // True when onlineStatus isn't 1, including when no user is logged in.
        val yourOnlineStatus = !(chaufeurData?.onlineStatus == 1)
        if (yourOnlineStatus) {
            val chauffeurMetaUpdate =
                activityData.activity.getPreference(APIKEYS.CHAUFFEUR_META_UPDATE)
            // Unsubscribes only if the preference holds a value.
            if (!chauffeurMetaUpdate.isNullOrEmpty()) {
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic(
                            APIKEYS.CHAUFFEUR_META_UPDATE
                    )
                    .addOnCompleteListener(HiltComponentBuilder(activityData.activity, 1))
            }
        } else {
            val chauffeurMetaUpdate =
                activityData.activity.getPreference(APIKEYS.CHAUFFEUR_META_UPDATE)
            // Subscribes only if the preference is missing.
            if (chauffeurMetaUpdate == null) {
                FirebaseMessaging.getInstance()
                    .subscribeToTopic(
                            APIKEYS.CHAUFFEUR_META_UPDATE
                    )
                    .addOnCompleteListener(HiltComponentBuilder(activityData.activity, 2))
            }
        }
        if (originalTokenWithDetails == null) {
            val fCMToken = activityData.activity.getPreference(ConstantKeys.FCMToken)
            if (fCMToken == null) {
                // Both the flag and an unfinished job block a second launch; the flag is set
                // before launching.
                if (!MyFirebaseMessagingService.taskstart && (MyFirebaseMessagingService.fcmTask == null || MyFirebaseMessagingService.fcmTask?.isCompleted == true)) {
                    MyFirebaseMessagingService.taskstart = true
                    try {
                        MyFirebaseMessagingService.fcmTask =
                            CoroutineScope(
                                Dispatchers.IO
                            ).launch(
                                block = { FcmTokenUpdater(activityData.activity).run() }
                            )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
            }
        } else {
            // Without a logged-in user nothing is sent.
            if (chaufeurData != null && data != null) {
                val token = data.first()
                val driverID = data.lastOrNull()
                if (driverID != null) {
                    val driverId = driverID.toIntOrNull()
                    // Sends only on a mismatch, e.g. "abc<><>42" with driverId 7; a non-numeric
                    // last part parses to null.
                    if (driverId != chaufeurData.driverId) {
                        // Kept in fcmAPI so later events return early until it completes.
                        activityData.fcmAPI = activityData.apiRepository.updateDeviceToken(
                            JsonObject().apply {
                                addProperty(
                                    APIKEYS.DEVICE_TOKEN,
                                    token
                                )
                            },
                            { result ->
                                if (result.isSuccess()) {
                                    // Only a successful reply passes the token and the current
                                    // time in milliseconds to updatePreference.
                                    activityData.activity.updatePreference(
                                        token,
                                        System.currentTimeMillis().toString(),
                                        true
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

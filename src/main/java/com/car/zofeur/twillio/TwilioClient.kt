/*
 * Keeps one Twilio chat client per instance, built from a token that an API call stores in the
 * preferences. createClient polls those preferences in the background, publishes the config, then
 * fills chatClient and marks the sync status COMPLETED once creation succeeds. Callers watch
 * chatClient, configData and events.clientSyncStatus as state flows rather than getting a
 * callback. The booking channel is built at construction with a reference back to this client,
 * while the pickup-driver channel starts as null.
 */
package com.car.zofeur.twillio

import android.content.Context
import com.car.zofeur.data.ApiController
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.TwiloConfig
import com.car.zofeur.data.getPrefDataModel
import com.car.zofeur.util.ConstantKeys
import com.twilio.chat.CallbackListener
import com.twilio.chat.ChatClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the chat client, its config (token, support channel) and sync status, and the booking and
 * pickup-driver channels.
 */
class TwilioClient(
    val context: Context, val syncData: SyncData,
    val apiController: ApiController, val loginData: LoginData
) {
    val chatClient = MutableStateFlow<ChatClient?>(null)
    val configData = MutableStateFlow<TwiloConfig?>(null)
    val events = Events()
    var bookingChannel: BookingTwillioChannel? = BookingTwillioChannel(context, this)
    var pickupDriverChannel: PickupDriverTwillioChannel? = null

    class Events {
        val clientSyncStatus = MutableStateFlow<ChatClient.SynchronizationStatus?>(null)
    }

    /**
     * Asks for a token (skipped while the stored one is fresh), waits for it in the preferences,
     * then opens one client.
     */
    fun createClient() {
        CoroutineScope(Dispatchers.IO).launch {
            apiController.getTwillioToken()
            var config: TwiloConfig? = null
            // Polls up to 20 times with 500 ms pauses, so after about ten seconds without a stored
            // config it gives up and leaves configData unchanged.
            for (i in 0 until 20) {
                config = context.getPrefDataModel(ConstantKeys.twiloData, TwiloConfig::class.java)
                if (config != null) break
                delay(500)
            }
            configData.value = config ?: return@launch
            // Checked after the wait, so a repeat call does not open a second client once one
            // exists.
            if (chatClient.value != null) return@launch
            ChatClient.create(context, config.token, object : CallbackListener<ChatClient>() {
                override fun onSuccess(result: ChatClient) {
                    chatClient.value = result
                    // The sync status is only ever set here, inside the success callback.
                    events.clientSyncStatus.value = ChatClient.SynchronizationStatus.COMPLETED
                }
            })
        }
    }
}

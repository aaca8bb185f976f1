/*
 * Manages one Pusher websocket client for the logged-in driver. It builds the client from stored
 * config and an HTTP authorizer, connects when the driver goes online and disconnects when they go
 * offline. A coroutine started at construction watches loginData.userTypeOnline, installs the
 * Communicator variant that matches the driver type and black mode, and calls authorize or
 * disconnectPusher when the status changes. Once connected, the communicator picks channels
 * through searchChannel and subscribes via isChanelSubscribed. Events go to
 * communicator.setPdData, and each successful subscription triggers sendLocation.
 */
package com.car.zofeur.pusher

import com.pusher.client.util.HttpAuthorizer
import android.content.Context
import android.util.Log
import com.car.zofeur.booking_util.BookingData
import com.car.zofeur.booking_util.JourneyUtil
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.ApiController
import com.car.zofeur.data.ConfigUtil
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.getPrefDataModel
import com.car.zofeur.data.loginUser
import com.car.zofeur.location.AddressUtils
import com.car.zofeur.location.DirectionAPI
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.google.gson.JsonObject
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import java.net.Proxy
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.telnevel.sync.PdRequestSync
import app.task.RideTracker
import app.task.TaskStatusHelper

/**
 * The same instance listens to both the connection and private channels, so it is bound in
 * authorize and passed to subscribePrivate.
 */
class PusherChannel(
    val context: Context,
    val apiController: ApiController,
    val syncData: SyncData,
    val repository: ApiRepository,
    val directionAPI: DirectionAPI,
    val configUtil: ConfigUtil,
    val bookingUtils: BookingData,
    val journeyUtil: JourneyUtil,
    val addressUtils: AddressUtils,
    val pdUtils: PdRequestSync,
    val taskUtils: TaskStatusHelper,
    val taskLocationUtils: RideTracker,
    val apiRepository: ApiRepository,
    val loginData: LoginData
) : ConnectionEventListener, PrivateChannelEventListener {

    /**
     * Time of the last connect attempt that passed the 5 second throttle in authorize.
     */
    private var connectionTime: Long = 0
    /**
     * Time of the last attempt that passed the 20 second throttle in isChanelSubscribed.
     */
    private var channelTime: Long = 0
    var lastLocTime: Long = 0
    var subscribbing: Boolean = false
    var communicator: Communicator? = null
    val contentError = MutableStateFlow(false)
    /**
     * Online state from the previous userTypeOnline emission; it starts false, so the first online
     * emission calls authorize.
     */
    var lastStatus = false

    val loginUser = loginData.loginUser
    val activeBooking = syncData.activeBooking
    /**
     * Null until authorize builds a client; later calls replace the value.
     */
    var pusher = MutableStateFlow<Pusher?>(null)

    fun authorize() {
        var pusherOb = pusher.value

        // onlineStatus 1 means online, and a null user also returns here, so loginUser() is
        // non-null when the later !! runs.
        val userTokenMissing =
            this.context.loginUser()?.onlineStatus != 1
        if (userTokenMissing) return

        val currentCommunicator = communicator()
        // An existing communicator that reports itself invalid closes the connection instead of
        // opening one.
        if (currentCommunicator != null && !currentCommunicator.isValid()) {
            disconnectPusher()
            return
        }

        // Any state other than DISCONNECTED, such as connecting or reconnecting, keeps the current
        // client and only re-runs the channel search.
        if (pusherOb != null && pusherOb.connection?.state != ConnectionState.DISCONNECTED) {
            communicator?.searchChannel()
            return
        }

        val currentTime = System.currentTimeMillis()
        val timeSinceLastConnection = currentTime - connectionTime
        // toSeconds truncates: with the last attempt at 0 ms, a call at 4900 ms gives 4 and
        // returns, while a call at 5000 ms proceeds and stamps a new connectionTime.
        if (TimeUnit.MILLISECONDS.toSeconds(timeSinceLastConnection) < 5) return
        connectionTime = currentTime


        val uri = "${apiRepository.currentUrl.value}driver/pusher-auth"
        val authorizer = HttpAuthorizer(uri)
        val u = context.loginUser()!!
        var tokenMap: MutableMap<String, String> = HashMap()
        tokenMap[APIKEYS.AUTHORIZATION] = "Bearer ${u.token}"
        tokenMap[APIKEYS.APITOKEN_KEY] = this.repository.apiKey
        authorizer.setHeaders(tokenMap)

        val options = PusherOptions()
        options.apply {
            setHost("ws.pusherapp.com")
            setWssPort(443)
            setProxy(Proxy.NO_PROXY)
            setMaxReconnectionAttempts(6)
            setMaxReconnectGapInSeconds(30)
            setAuthorizer(authorizer)
        }
        val usBE = context.getPrefDataModel(ConstantKeys.Android, JsonObject::class.java)
        // A missing Android config or PusherChannel object aborts after connectionTime was
        // stamped, so the next try also waits 5 seconds.
        val pusherObj = usBE?.get(ConstantKeys.PusherChannel)?.asJsonObject ?: return
        // The cluster falls back to "ap2"; a missing app key aborts.
        var pusherCluster = pusherObj[ConstantKeys.PusherCluster]?.asString ?: "ap2"
        var pusherAppKey = pusherObj[ConstantKeys.PusherAppKey]?.asString ?: return

        options.setCluster(pusherCluster)
        pusher.value = Pusher(pusherAppKey, options)
        options.setCluster(pusherCluster)
        // The client kept in pusher is the one built after PusherHostSetting.apply has changed the
        // options.
        PusherHostSetting.apply(options)
        pusher.value = Pusher(pusherAppKey, options)
        pusherOb = pusher.value

        // Binding ConnectionState.ALL routes every change to onConnectionStateChange, which starts
        // the channel search once CONNECTED.
        pusherOb?.connection?.bind(ConnectionState.ALL, this)
        pusherOb?.connect()
    }

    /**
     * driverType 1 selects a chauffeur communicator, BlackCommunicator in black mode and
     * Communicator otherwise; other types get PdCommunicator. An instance is only rebuilt when
     * none exists or its communicationType differs, so repeated calls keep the same object. With
     * no user it returns null and leaves the field as it is.
     */
    fun checkCommunicatior(): Communicator? {
        val u = this.context.loginUser()
        u?.let { login ->
            val isChafeur: Boolean = login.driverType == 1
            var commType = if (isChafeur) {
                if (login.blackMode) ConstantKeys.CommunicationBlack
                else ConstantKeys.CommunicationChaufer
            } else {
                ConstantKeys.CommunicationPD
            }
            if (communicator == null || communicator?.communicationType != commType) {
                if (isChafeur) {
                    if (login.blackMode) {
                        communicator = BlackCommunicator(
                            context,
                            syncData,
                            repository,
                            directionAPI,
                            commType,
                            configUtil,
                            bookingUtils,
                            journeyUtil,
                            addressUtils,
                            taskLocationUtils,
                            taskUtils,
                            this,
                            apiController
                        )
                    } else {
                        communicator = Communicator(
                            context,
                            syncData,
                            repository,
                            directionAPI,
                            configUtil,
                            commType,
                            bookingUtils,
                            journeyUtil,
                            addressUtils,
                            this,
                            apiController
                        )
                    }
                } else {
                    communicator = PdCommunicator(
                        context,
                        syncData,
                        repository,
                        directionAPI,
                        commType,
                        configUtil,
                        bookingUtils,
                        journeyUtil,
                        addressUtils,
                        pdUtils,
                        this,
                        apiController
                    )
                }
            }
            return communicator

        }
        return null
    }

    fun communicator(): Communicator? {
        return communicator
    }

    /**
     * Channels are removed before the socket closes, and disconnect runs only from CONNECTED;
     * exceptions are printed and swallowed.
     */
    fun disconnectPusher() {
        try {
            val pusherOb = pusher.value
            if (pusherOb != null)
                communicator()?.removeChannels(pusherOb)
            if (pusherOb?.connection?.state == ConnectionState.CONNECTED)
                pusherOb?.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Subscribes when the channel is absent or unsubscribed, at most once per 20 seconds. The
     * stamp is taken even when no subscription is needed: a call at 0 s that finds the channel
     * subscribed still blocks a resubscription at 15 s.
     */
    fun isChanelSubscribed(channelName: String, vararg eventList: String) {
        try {
            val pusherOb = pusher.value
            var needSubscribtion = false
            subscribbing = false
            val channel =
                pusherOb?.getPrivateChannel(channelName)
            if (channel == null || (channel.isSubscribed == false)) {
                needSubscribtion = true
            }
            val currentTime = System.currentTimeMillis()
            val timeSinceLastConnection = currentTime - channelTime
            if (TimeUnit.MILLISECONDS.toSeconds(timeSinceLastConnection) < 20) return
            channelTime = currentTime

            if (needSubscribtion) {
                // The listed event names are bound to this listener. With no client, channel is
                // null, so !! throws and the catch below absorbs it.
                pusherOb!!.subscribePrivate(channelName, this, *eventList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
        subscribbing = false
        e?.printStackTrace()
    }

    /**
     * If the user went offline while connecting, the fresh connection is dropped; otherwise the
     * communicator chooses and subscribes channels.
     */
    override fun onConnectionStateChange(change: ConnectionStateChange) {
        if (change.currentState == ConnectionState.CONNECTED) {
            if (context.loginUser()?.onlineStatus != 1) {
                disconnectPusher()
                return
            }
            communicator?.searchChannel()
        }
    }

    override fun onError(message: String?, code: String?, e: java.lang.Exception?) {
        subscribbing = false
        e?.printStackTrace()
    }

    /**
     * Every non-null event goes to setPdData, and handler exceptions are printed so they do not
     * escape the listener.
     */
    override fun onEvent(event: PusherEvent?) {
        subscribbing = false
        event ?: return
        Log.e("LocEvent", "EVENT")
        try {
            communicator?.setPdData(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A new subscription pushes the location right away.
     */
    override fun onSubscriptionSucceeded(channelName: String?) {
        subscribbing = false
        sendLocation()
    }

    /**
     * collectLatest cancels the handling of an old value when a new one arrives. A true-to-false
     * change followed quickly by false-to-true therefore abandons the delayed disconnect.
     * lastStatus stays true in that case, so no second authorize happens.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch {
            loginData.userTypeOnline.collectLatest {
                val user = context.loginUser()
                val status = user != null && user.onlineStatus == 1
                communicator = checkCommunicatior()
                // Only changes act: false to true authorizes, and true to false waits
                // ConstantKeys.Seconds and then disconnects.
                if (status != lastStatus && status) {
                    authorize()
                }
                if (status != lastStatus && !status) {
                    delay(ConstantKeys.Seconds)
                    disconnectPusher()
                }
                lastStatus = status
            }
        }
    }

    /**
     * Passes the current location to the communicator. When the user is online, it also sends the
     * location to the server on IO and checks the connection: an invalid communicator disconnects,
     * a connected client runs checkConnection, and a missing or DISCONNECTED client re-authorizes.
     * Every path returns null.
     */
    fun sendLocation(forceFul: Boolean = false): Job? {
        val pusherOb = pusher.value
        lastLocTime = System.currentTimeMillis()
        // lastLocTime is already updated even when no communicator exists and nothing is sent.
        val comun = this.communicator ?: return null
        val liveCurrLoc = syncData.currentLoc.value
        liveCurrLoc?.let { location ->
            comun.updateLocation(location, forceFul)
        }

        val user = loginUser.value
        val onlineStatusTrue = user?.onlineStatus == 1
        if (onlineStatusTrue) {
            CoroutineScope(Dispatchers.IO).launch {
                comun.sendLocationtoServer(forceFul)
            }
            val validCommunication = communicator()?.isValid() == true
            if (!validCommunication) {
                disconnectPusher()
                return null
            }
            if (pusherOb?.connection?.state == ConnectionState.CONNECTED) {
                comun.checkConnection()
                return null
            }
            // Connecting and reconnecting states fall through with no action and leave the client
            // to finish on its own.
            if (pusherOb?.connection == null || pusherOb.connection?.state == ConnectionState.DISCONNECTED) {
                authorize()
            }
        }
        return null
    }

    var response = ""

    /**
     * Does nothing unless both a communicator and a client exist.
     */
    fun sendbirdMessage(type: Int) {
        val pusherOb = pusher.value
        communicator()?.let {
            pusherOb ?: return
            it.sendbirdBookingData(pusherOb, type)
        }
    }

}

/*
 * Holds the chat state for one ride (chaufrItem) between the driver and the customer, and hands
 * loading, sending and uploads to DriversChannelManager. It passes its own flows (apiHit,
 * askStatus, fileLoaderStatus) into those calls. The init collectors pick the channel whose url
 * matches the ride, load the first history page when a ride is set, and clear the input after a
 * successful send. An invitation to the customer is marked in preferences after it succeeds, so it
 * goes out once per ride.
 */
package com.car.zofeur.fragment.bus_driver

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.channel.GroupChannel
import app.chat.ChatSessionManager
import app.chat.DriversChannelManager
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.data.getPreference
import com.car.zofeur.data.updatePreference
import com.car.zofeur.pusher.PusherChannel
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.google.gson.JsonObject
import com.sendbird.android.message.BaseMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@dagger.hilt.android.lifecycle.HiltViewModel
class DriverSendbirdViewModel @javax.inject.Inject constructor(
    val state: SavedStateHandle,
    val driversChannel: DriversChannelManager,
    val apiRepository: ApiRepository,
    val pusherChannel: PusherChannel
) : ViewModel() {
    /**
     * Job of the running invitation request; inviteCustomer returns early while
     * DataUtils.isRunning reports it running.
     */
    private var api: Job? = null
    val controller: ChatSessionManager = driversChannel.controller
    val cUser = driversChannel.currentUser
    /**
     * Null until history arrives; getMessages without a view loads the first page only while this
     * is null or empty.
     */
    val messageList = MutableStateFlow<List<BaseMessage>?>(null)
    val message = MutableStateFlow<String?>("")
    var chaufrItem = MutableStateFlow<ChurfferItem?>(null)
    val askStatus = MutableStateFlow<Int?>(-1)
    val messageCount = driversChannel.messageCount
    val channelList = driversChannel.channels
    val typingStatus = MutableStateFlow<String?>(null)
    val windowStatus = MutableStateFlow(false)
    val readUpdateTime = controller.lastSyncTime
    val userName = MutableStateFlow<String?>(null)
    val userImage = MutableStateFlow<String?>(null)
    val channel = MutableStateFlow<GroupChannel?>(null)
    @JvmField
    val typeMap = controller.syncState
    /**
     * Starts true and is passed to loadChannelHistory; scroll-based paging in getMessages runs
     * only while it is true.
     */
    val apiHit = MutableStateFlow(true)
    val fileLoaderStatus = MutableStateFlow(true)

    init {
        // keeps the open channel in step with the selected ride
        viewModelScope.launch {
            channelList.collect { channels ->
                val item = chaufrItem.value
                // The channel becomes null when the list is null or no entry has the ride's
                // twillioChannel as its url.
                channel.value = channels?.find { it.url == item?.twillioChannel }
            }
        }
        viewModelScope.launch {
            // Every non-null ride triggers a first-page load, and getMessages skips it when
            // messages are already present.
            chaufrItem.collect { item ->
                if (item != null) getMessages()
            }
        }
        // clears the input once a message went out; a failed send (2) keeps it
        viewModelScope.launch {
            askStatus.collect { status ->
                if (status == 1) message.value = ""
            }
        }
        // the ride's channel, messages and profile, as the channel list and the ride change
        viewModelScope.launch { app.busdriver.ChannelDataCollector(this@DriverSendbirdViewModel).collect(this) }
    }

    val onlineStatus = MutableStateFlow<Boolean?>(null)

    fun checkOnlineStatus(map: Map<String, Boolean>) {
        val customer = chaufrItem.value ?: return
        // The map is keyed by the driver id as a string, so a missing key reads as offline
        // (false); null means not checked yet. For example, {"12": true} with driverId 12 gives
        // true.
        onlineStatus.value = map[customer.driverId.toString()] ?: false
    }

    fun getMessages(view: RecyclerView? = null) {
        val item = chaufrItem.value ?: return
        if (view == null) {
            if (messageList.value.isNullOrEmpty()) {
                driversChannel.loadChannelHistory(apiHit, item)
            }
            return
        }

        val layoutManager = view.layoutManager as LinearLayoutManager
        // load older messages once the list is scrolled to its end
        if (layoutManager.findLastVisibleItemPosition() + 1 >= layoutManager.itemCount && apiHit.value) {
            driversChannel.loadChannelHistory(apiHit, item)
        }
    }

    fun inviteCustomer() {
        // The pusher event is sent on every call, before the running-request and once-per-ride
        // checks.
        pusherChannel.sendbirdMessage(3)
        if (DataUtils.isRunning(api)) return
        val item = chaufrItem.value ?: return
        val context = apiRepository.application
        val inviteKey = ConstantKeys.sendbirdInvitation + item.requestId

        // the invitation is sent only once per ride
        if (context.getPreference(inviteKey) != null) return
        val json = JsonObject().apply {
            addProperty(APIKEYS.PD_REQ_ID, item.requestId)
            addProperty(APIKEYS.PD_DRIVER_ID, item.driverId)
        }

        // The preference is written only on success, so a failed request lets the next call try
        // again.
        api = apiRepository.sendBirdDriverInvitation(json) { onInviteResult(context, inviteKey, it) }
    }

    fun sendMessage() {
        val item = chaufrItem.value ?: return
        val result =
            message.value?.let { driversChannel.sendTextMessage(it, item, askStatus) }
        // A null message stores null here. Status 0 holds the input until the send's answer: 1
        // makes the init collector clear it.
        askStatus.value = result
    }

    fun uploadImage(path: String) {
        val item = chaufrItem.value ?: return
        // Does nothing while no ride is selected; fileLoaderStatus goes to the manager with the
        // path.
        driversChannel.uploadImage(path, item, fileLoaderStatus)
    }

    companion object {
        /**
         * Only a successful response writes the key that inviteCustomer checks before sending.
         */
        private fun onInviteResult(context: Context, inviteKey: String, response: ServerDataa<*>) {
            if (response.isSuccess()) {
                context.updatePreference(inviteKey, inviteKey, true)
            }
        }
    }
}

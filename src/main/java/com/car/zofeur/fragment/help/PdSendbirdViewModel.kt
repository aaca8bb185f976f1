/*
 * Backs a chat screen with the group channel held by GroupChatController. It re-exposes the
 * controller's current channel, pending messages and sync state, and adds its own flows for
 * composer text, send status, upload progress, typing and online state. The init block starts six
 * coroutines in viewModelScope, each given this view model, so they run until it is cleared.
 * Sending, uploading and first loads all need a channel; when it is null, the send and upload
 * paths show a toast and ask the controller to refresh. inviteCustomer makes one invitation
 * request per pickup or dropoff request and records success in preferences.
 */
package com.car.zofeur.fragment.help

import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.GroupChatController
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.getPreference
import com.car.zofeur.data.updatePreference
import com.car.zofeur.pusher.PusherChannel
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.google.gson.JsonObject
import com.sendbird.android.params.FileMessageCreateParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File
import app.booking.chat.*
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PdSendbirdViewModel @Inject constructor(
    val state: SavedStateHandle,
    var pdChannel: GroupChatController,
    val bookingUtils: BookingUtils,
    val apiRepository: ApiRepository,
    val pusherChannel: PusherChannel
) : ViewModel() {

    val message = MutableStateFlow<String?>("")
    /**
     * sendMessage sets this: starts at -1, becomes 0 once a send is handed to the channel, then 1
     * on success or -1 on error; it is also -1 when there is no text or no channel.
     */
    val askStatus = MutableStateFlow(-1)
    val channel = pdChannel.currentChannel
    /**
     * getMessages only loads more on scroll while this is true.
     */
    val apiHit = MutableStateFlow(true)
    val windowStatus = MutableStateFlow(false)
    val messageList = pdChannel.pendingMessages
    val activeDrier = bookingUtils.getActiveDriver()

    val readUpdateTime = pdChannel.chatController.lastSyncTime
    /**
     * Holds the invitation request so inviteCustomer does not start a second one while it is still
     * running.
     */
    private var api: Job? = null
    val typingStatus = MutableStateFlow<MutableCollection<String>?>(null)
    val userName = MutableStateFlow<String?>(null)
    val userImage = MutableStateFlow<String?>(null)
    val typeMap = pdChannel.chatController.syncState

    init {
        viewModelScope.launch { AskStatusObserver2(this@PdSendbirdViewModel).run() }
        viewModelScope.launch { activeDrierLambda(this@PdSendbirdViewModel) }
        viewModelScope.launch { ChannelTypeSyncAction(this@PdSendbirdViewModel).run() }
        viewModelScope.launch { statusCombine(this@PdSendbirdViewModel) }
        viewModelScope.launch { ChannelObserver2(this@PdSendbirdViewModel).run() }
        viewModelScope.launch { MessageListCollector(this@PdSendbirdViewModel).run() }
    }

    val fileLoaderStatus = MutableStateFlow(true)
    val onlineStatus = MutableStateFlow<Boolean?>(null)

    /**
     * An explicit text wins over the composer value. For example, sendMessage("hi") on an open
     * channel gives askStatus 0, then 1 in the callback. The composer value is not cleared here.
     */
    fun sendMessage(text: String? = null) {
        askStatus.value = (text ?: message.value)?.let { messageText ->
            val groupChannel = pdChannel.currentChannel.value
            if (groupChannel != null) {
                groupChannel.sendUserMessage(messageText) { _, e ->
                    askStatus.value = if (e == null) 1 else -1
                }
                0
            } else {
                Toast.makeText(pdChannel.context, R.string.channel_opening_message, Toast.LENGTH_LONG)
                    .show()
                pdChannel.refreshChannel()
                -1
            }
        } ?: -1
    }


    /**
     * With a RecyclerView, the latest messages load only once the last row is visible, e.g.
     * position 19 + 1 >= 20 items; the cast requires a LinearLayoutManager.
     */
    fun getMessages(view: RecyclerView? = null) {
        view?.apply {
            (view.layoutManager as LinearLayoutManager).let { layout ->
                if ((layout.findLastVisibleItemPosition() + 1) >= layout.itemCount && apiHit.value) {
                    pdChannel.listener?.loadLatestMessages()
                }
            }
            // Returning here keeps the no-view path, which refreshes the channel or does the first
            // load, from also running during scroll.
            return
        }
        if (channel.value == null) {
            pdChannel.refreshChannel()
        } else if (messageList.value.isNullOrEmpty()) {
            pdChannel.listener?.loadLatestMessages()
        }
    }

    /**
     * Does nothing unless the active driver has a sendbird identity; that identity is mentioned in
     * the file message.
     */
    fun uploadImage(path: String) {
        val channel = pdChannel.currentChannel.value
        val pdUser = pdChannel.activeDriver.value
        pdUser?.sendbirdIdentity?.let { identity ->
            val userList = listOf(identity)
            val context = pdChannel.context
            if (channel != null) {
                val params: FileMessageCreateParams = FileMessageCreateParams().apply {
                    this.mentionedUserIds = userList
                    file = File(path)
                    customType = DataUtils.audioDuration(path, context)
                }
                // The flag stays false until the send callback fires, and it resets whether or not
                // the send failed.
                fileLoaderStatus.value = false
                channel.sendFileMessage(params) { _, _ ->
                    fileLoaderStatus.value = true
                }
            } else {
                Toast.makeText(context, R.string.channel_opening_message, Toast.LENGTH_LONG)
                    .show()
                pdChannel.refreshChannel()
                // Reset here too, so the loader does not stay on when no send was started.
                fileLoaderStatus.value = true
            }
        }
    }

    fun inviteCustomer() {
        // This runs on every call, before any of the guards below.
        pusherChannel.sendbirdMessage(2)
        if (DataUtils.isRunning(api)) {
            return
        }
        val assignedPdUser = activeDrier.value
        if (assignedPdUser == null) {
            return
        }
        val applicationContext = bookingUtils.context
        val pdId = JsonObject()
        // An invitation is sent only once per request
        val key = ConstantKeys.sendbirdInvitation + (assignedPdUser.pickupRequestId ?: assignedPdUser.dropoffRequestId)
        if (applicationContext.getPreference(key) != null) {
            return
        }
        pdId.addProperty(APIKEYS.PD_REQ_ID, assignedPdUser.pickupRequestId ?: assignedPdUser.dropoffRequestId)
        pdId.addProperty(APIKEYS.PD_DRIVER_ID, assignedPdUser.pickupDriverId)
        api = apiRepository.sendBirdDriverInvitation(pdId) { serverDataa ->
            if (serverDataa.isSuccess()) {
                // Written only on success, so a failed invitation can be tried again.
                applicationContext.updatePreference(key, key, true)
            }
        }
    }

    fun checkOnlineStatus(map: Map<String, Boolean>) {
        // The map is keyed by the driver id as a string; e.g. id 42 with {"42": true} gives true,
        // while a missing id or no driver gives false.
        onlineStatus.value = activeDrier.value?.let { map[it.id.toString()] } ?: false
    }

    // Called by the chat fragment on start/resume and when its view is created.
    fun markAsRead() {
        pdChannel.currentChannel.value?.markAsRead(null)
    }

    /**
     * Same as getMessages with no view: refresh the channel if none, else load when the list is
     * empty.
     */
    fun loadMessages() = getMessages()
}

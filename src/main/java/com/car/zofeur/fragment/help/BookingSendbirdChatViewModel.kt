/*
 * Drives the booking chat screen by combining state owned by bookingChannel and bookingUtils with
 * its own MutableStateFlows. The init block starts long-running collectors on viewModelScope that
 * keep the messages, channel, typing, ask-status and user flows in step, and all of them end when
 * the ViewModel is cleared. UI actions come through sendMessage, getMessages, uploadImage,
 * inviteCustomer and checkOnlineStatus, each of which reads or writes those shared flows. Sending
 * and uploading depend on channel holding a connected channel; otherwise they ask bookingChannel
 * to connect.
 */
package com.car.zofeur.fragment.help

import app.booking.chat.ActiveBookingCollector
import app.booking.chat.observeChatUser
import app.booking.chat.observeLoginUser
import app.booking.chat.AskStatusObserver
import app.booking.chat.BookingMessageStateLoader
import app.booking.chat.ChannelObserver
import app.booking.chat.ChatChannelCollector
import app.booking.chat.MessageListCollector
import app.booking.chat.SendInvitationTask
import app.booking.chat.SendMessageTask
import app.booking.chat.TypingFlowCollector
import app.chat.BookingChatChannel
import app.chat.ChatMessageReceiver
import app.chat.ResultCallback
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.BookingCustomer
import com.car.zofeur.data.LoginData
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.database.UtilDAO
import com.car.zofeur.pusher.PusherChannel
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.DataUtils
import com.sendbird.android.params.FileMessageCreateParams
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File
import javax.inject.Inject
import com.car.zofeur.R

@HiltViewModel
class BookingSendbirdChatViewModel @Inject constructor(
    val state: SavedStateHandle,
    val bookingChannel: BookingChatChannel,
    val bookingUtils: BookingUtils,
    val logDao: LoginData,
    val apiRepository: ApiRepository,
    val appDatabase: AppDatabase,
    val pusherChannel: PusherChannel

) : ViewModel() {
    var api: Job? = null
    /**
     * Keeps the running send so that sendMessage can ignore a new call while one is still in
     * flight.
     */
    private var messageApi: Job? = null
    val utilDao: UtilDAO = appDatabase.utilDAO()
    val activeBooking = bookingUtils.activeBooking
    /**
     * This and the next three fields point at flows owned by bookingChannel rather than copying
     * them, so the UI sees that object's updates directly.
     */
    val messageList = bookingChannel.membersState
    val readUpdateTime = bookingChannel.chatController.lastSyncTime
    val typeMap = bookingChannel.chatController.syncState
    val chatUser = bookingChannel.chatUserState
    val messageChannel: MutableStateFlow<BaseChannel?> = MutableStateFlow(null)
    val apiHit: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val message: MutableStateFlow<String?> = MutableStateFlow("")
    /**
     * Starts at -1, a value kept apart from any status a collector may write.
     */
    val askStatus: MutableStateFlow<Int?> = MutableStateFlow(-1)
    val channel = bookingChannel.currentChannelState
    val typingStatus: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val onlineStatus: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    val userName: MutableStateFlow<String?> = MutableStateFlow(null)
    val userImage: MutableStateFlow<String?> = MutableStateFlow(null)
    val windowStatus: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val mediaSettings: MutableStateFlow<Any?> = MutableStateFlow(null)

    /**
     * Each collector runs in its own coroutine, so one suspending forever does not block the
     * others.
     */
    init {
        this.viewModelScope.launch(block = { AskStatusObserver(this@BookingSendbirdChatViewModel)(this) })
        this.viewModelScope.launch(block = { ActiveBookingCollector(this@BookingSendbirdChatViewModel)(this) })
        this.viewModelScope.launch(block = { observeLoginUser(this@BookingSendbirdChatViewModel) })
        this.viewModelScope.launch(block = { observeChatUser(this@BookingSendbirdChatViewModel) })
        this.viewModelScope.launch(block = { TypingFlowCollector(this@BookingSendbirdChatViewModel)(this) })
        this.viewModelScope.launch(block = { BookingMessageStateLoader(this@BookingSendbirdChatViewModel).load() })
        this.viewModelScope.launch(block = { ChatChannelCollector(this@BookingSendbirdChatViewModel).collectChannel() })
        // The collector object is passed as the coroutine block itself, not wrapped in a lambda.
        this.viewModelScope.launch(block = MessageListCollector(this))
        this.viewModelScope.launch(block = { ChannelObserver(this@BookingSendbirdChatViewModel)(this) })
    }

    /**
     * Set to false while a file upload is pending and to true when uploadImage cannot send because
     * no channel is connected.
     */
    val fileLoaderStatus: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * channelFlow is cold, so SendInvitationTask runs again on every collection, with manual
     * passed through unchanged.
     */
    fun inviteCustomer(manual: Boolean = false): Flow<Any?> =
        kotlinx.coroutines.flow.channelFlow { SendInvitationTask(this@BookingSendbirdChatViewModel, manual)(this) }

    fun sendMessage(text: String) {
        // A second call made while the previous send is running is dropped, not queued.
        if (DataUtils.isRunning(messageApi)) return
        // The send runs on Dispatchers.IO to keep network work off the main thread.
        messageApi = this.viewModelScope.launch(
            Dispatchers.IO,
            block = { SendMessageTask(this@BookingSendbirdChatViewModel, text)(this) })
    }

    /**
     * Without a layout manager this is an initial load: it connects when there is no channel, or
     * loads the latest messages when the list is null or empty.
     */
    fun getMessages(lm: LinearLayoutManager? = null) {
        if (lm == null) {
            if (channel.value == null) {
                bookingChannel.connectGroupChannel()
                return
            }
            val value = messageList.value as Collection<*>?
            if (value == null || value.isEmpty()) {
                val receiver: ChatMessageReceiver? = bookingChannel.messageReceiver
                receiver?.loadLatestMessages()
            }
            return
        }
        // Paging trigger: with itemCount 20 and last visible position 19, 19 + 1 >= 20 holds, so
        // more messages load, but only while apiHit is true.
        if (lm.findLastVisibleItemPosition() + 1 >= lm.itemCount && apiHit.value) {
            val receiver: ChatMessageReceiver? = bookingChannel.messageReceiver
            receiver?.loadLatestMessages()
        }
    }

    fun uploadImage(path: String) {
        val bookingChannel = this.bookingChannel
        val fileLoaderStatus: MutableStateFlow<Boolean>? = this.fileLoaderStatus
        // The current channel is cast to GroupChannel, so a channel of another type would throw
        // here rather than fall through to the else branch.
        val value: BaseChannel? = bookingChannel.currentChannelState.value as GroupChannel?
        val context: Context = bookingChannel.context
        if (value != null) {
            val params = FileMessageCreateParams()
            params.file = File(path)
            // The audio duration computed from the file is sent as the message's custom type.
            params.customType = DataUtils.audioDuration(path, context)
            // The loader is marked busy before sending, and ResultCallback receives the same flow
            // along with bookingChannel.
            fileLoaderStatus?.value = false
            value.sendFileMessage(params, ResultCallback(0, fileLoaderStatus, bookingChannel))
        } else {
            // With no channel the user is told, a connection is started, and the loader is left
            // idle so the UI is not stuck waiting.
            Toast.makeText(context, R.string.chat_not_connected, Toast.LENGTH_LONG).show()
            bookingChannel.connectGroupChannel()
            fileLoaderStatus?.value = true
        }
    }

    fun checkOnlineStatus(map: Map<String, Boolean>) {
        val customer: BookingCustomer? = bookingUtils.activeBookingCustomer()
        // Looks up the customer id as a string: a customer with id 42 reads map["42"], and a
        // missing entry or missing customer gives false.
        onlineStatus.value = customer?.let { map[it.id.toString()] } ?: false
    }

    var errorCount = 0
    var permissionGranted = false
    /**
     * One extra buffer slot lets a single emission wait while a collector is busy; with no replay,
     * nothing is kept for collectors that subscribe later.
     */
    val option = kotlinx.coroutines.flow.MutableSharedFlow<String>(extraBufferCapacity = 1)
}

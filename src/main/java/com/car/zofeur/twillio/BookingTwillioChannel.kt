/*
 * Keeps one Twilio Chat channel for the active booking, named by the booking's channel name, and
 * mirrors its messages into an observable list. Each emission of the combined client, booking and
 * sync-status flow calls createChannel. createChannel drops a channel left from another booking,
 * then fetches the channel or builds it, and joins it. joinChannel passes on to
 * addMemberInChannel, which publishes the channel in bookingChannel; sendMessage and getMessages
 * do nothing useful until that happens. Every change to messageList reruns filterItem, which reads
 * the other side's latest location command and updates the customer's sharing flag.
 */
package com.car.zofeur.twillio

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.PairData
import com.car.zofeur.data.loginUser
import com.car.zofeur.util.ConstantKeys
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ChannelListener
import com.twilio.chat.ChatClient
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Member
import com.twilio.chat.Message
import com.twilio.chat.StatusListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn

/**
 * Acts as the channel's ChannelListener, so message callbacks arrive here once addMemberInChannel
 * registers it.
 */
class BookingTwillioChannel(val context: Context, val clinet: TwilioClient) :
    TwilioMessageChannel(), ChannelListener {
    private var hideItem = MutableStateFlow(false)
    val syncData = clinet.syncData
    val bookingUtils = syncData.bookingUtils
    val activeBokoing = syncData.activeBooking
    /**
     * Stays null until addMemberInChannel publishes a channel, and removeChaanel sets it back to
     * null.
     */
    var bookingChannel = MutableStateFlow<Channel?>(null)
    /**
     * Counts messages from other members received through onMessageAdded.
     */
    var inboxCount = MutableLiveData<Int>(0)

    private var currenTime: Long = 0

    /**
     * New messages go in at index 0, so a lower index is a more recent message.
     */
    val messageList = ObservableArrayList<Message>()

    /**
     * The client and booking are paired. Sync-status emissions only re-trigger the pair; their
     * value is dropped. combine emits nothing until every source flow has emitted once.
     */
    fun getConfigData() = combine(clinet.chatClient, activeBokoing) { client, booking ->
        PairData(client, booking)
    }.combine(clinet.events.clientSyncStatus) { data, _ -> data }
        .flowOn(Dispatchers.IO)

    init {
        // createChannel runs once for each emission of the combined flow, so a client, booking or
        // sync-status change each retries channel setup.
        CoroutineScope(Dispatchers.IO).launch {
            getConfigData().collect {
                createChannel()
            }
            // This step runs only after the collect above returns.
            val userData = loginUser(context)
            if (userData?.driverType == 1) {
                createChannel()
            }
        }
        // Registered in init so filterItem sees every list change from the start.
        setOnDataChange()
    }

    /**
     * The two message bodies that filterItem reads as location commands rather than chat text.
     */
    val messageCommands = listOf(ConstantKeys.location_Shared, ConstantKeys.location_Ended)

    /**
     * Returns -1 when no channel is ready yet and starts a setup attempt. Returns 0 once the send
     * is issued; the real outcome is reported later through ackStatus, with 1 for success and 2
     * for error.
     */
    override fun sendMessage(message: String, ackStatus: MutableLiveData<Int>?): Int {
        val bookingCanel = bookingChannel.value
        if (bookingCanel == null) {
            Toast.makeText(context, ConstantKeys.tryAgain, Toast.LENGTH_LONG).show()
            CoroutineScope(Dispatchers.IO).launch {
                createChannel()
            }
            return -1
        }
        bookingCanel.messages?.sendMessage(
            Message.options().withBody(message),
            object : CallbackListener<Message>() {
                override fun onError(errorInfo: ErrorInfo?) {
                    super.onError(errorInfo)
                    Log.e("sendMessage booking", "booking error code=" + errorInfo?.code + ", message=" + errorInfo?.message)
                    ackStatus?.value = 2
                }

                override fun onSuccess(p0: Message?) {
                    ackStatus?.value = 1
                }
            }
        )
        return 0
    }

    /**
     * Removing the listener before adding it keeps this object from being registered twice when
     * setup runs more than once.
     */
    fun addMemberInChannel(channel: Channel) {
        channel.removeListener(this)
        channel.addListener(this)
        // Without a customer identity the channel is never published, so bookingChannel stays as
        // it was.
        val identity = activeBokoing.value?.customerIdentity ?: return
        // Only the channel's creator adds the customer. Any other member publishes the channel
        // right away.
        if (channel.createdBy != clinet.chatClient.value?.myIdentity) {
            bookingChannel.value = channel
            return
        }
        try {
            // The channel is published whether or not adding the customer succeeds, so chat still
            // works if the customer is already a member or the add fails.
            channel.members?.addByIdentity(identity, object : StatusListener() {
                override fun onError(errorInfo: ErrorInfo?) {
                    super.onError(errorInfo)
                    Log.e("addMember booking", "error code=" + errorInfo?.code + ", message=" + errorInfo?.message)
                    bookingChannel.value = channel
                }

                override fun onSuccess() {
                    bookingChannel.value = channel
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A suspend function, so callers must run it from a coroutine, as init and sendMessage do.
     */
    suspend fun createChannel() {
        val currentBooking = activeBokoing.value
        val existingChannel = bookingChannel.value
        // For example, if the stored channel is named for an earlier booking and the active
        // booking now has another channel name, the old channel is left and cleared before the new
        // one is set up.
        if (currentBooking == null || (existingChannel != null && existingChannel.uniqueName != currentBooking.channelName)) {
            removeChaanel()
        }
        if (currentBooking == null) return
        var chatClient: ChatClient? = null
        var requestBooking: ActiveRequestBooking? = null
        // These returns sit in an inline lambda, so they leave createChannel itself. A missing
        // client triggers client creation instead of channel setup.
        getConfigData().firstOrNull()?.let {
            chatClient = it.first
            if (chatClient == null) {
                clinet.createClient()
                return
            }
            requestBooking = it.second ?: return
        } ?: return
        // The channel is looked up only after the client reports COMPLETED sync. Otherwise nothing
        // happens until a later sync-status emission calls this again.
        val status = clinet.events.clientSyncStatus.value
        if (status == ChatClient.SynchronizationStatus.COMPLETED) {
            val currentChannel = bookingChannel.value
            // The lookup is skipped when a channel with a different name is still stored.
            if (currentChannel == null || currentChannel.uniqueName == requestBooking!!.channelName) {
                chatClient!!.channels?.getChannel(
                    requestBooking!!.channelName,
                    object : CallbackListener<Channel>() {
                        override fun onError(errorInfo: ErrorInfo?) {
                            super.onError(errorInfo)
                            Log.e("createChannel booking", "error code=" + errorInfo?.code + ", message=" + errorInfo?.message)
                            // Only error code 50300 leads to building a private channel under the
                            // booking's name; any other lookup error ends setup here.
                            if (errorInfo?.code == 50300) {
                                chatClient!!.channels?.channelBuilder()
                                    ?.withUniqueName(requestBooking!!.channelName)
                                    ?.withType(Channel.ChannelType.PRIVATE)
                                    ?.build(object : CallbackListener<Channel>() {
                                        override fun onError(errorInfo: ErrorInfo?) {
                                            super.onError(errorInfo)
                                            when (errorInfo?.code) {
                                            }
                                            Log.e("createChannel next", "error code=" + errorInfo?.code + ", message=" + errorInfo?.message)
                                        }

                                        override fun onSuccess(channel: Channel?) {
                                            if (channel != null) {
                                                joinChannel(channel)
                                            }
                                        }
                                    })
                            }
                        }

                        override fun onSuccess(channel: Channel?) {
                            if (channel != null) {
                                joinChannel(channel)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Reruns on every list change and sets the customer's sharing flag from whichever command
     * arrived last.
     */
    fun filterItem() {
        val myIdentity = clinet.chatClient.value?.myIdentity
        // Messages sent by this client are skipped, so only the other side's commands count.
        val messages: List<Message> =
            messageList.filter { it.member?.identity != myIdentity && messageCommands.contains(it.messageBody) }

        // Because the list runs newest first, indexOfFirst finds the most recent of each command.
        // For example, [Ended, Shared] gives end 0 and shared 1, so sharing is marked stopped.
        val lastLocationEnd = messages.indexOfFirst { it.getMessageBody() == ConstantKeys.location_Ended }
        val lastLocationShared = messages.indexOfFirst { it.getMessageBody() == ConstantKeys.location_Shared }
        val bookingCustomer = bookingUtils.activeBookingCustomer() ?: return
        // An absent command has index -1. A share with no end marks sharing active; an end with no
        // share marks it stopped.
        if (lastLocationEnd >= 0 && (lastLocationShared < 0 || lastLocationEnd < lastLocationShared)) {
            bookingUtils.updateBookingCustomerLocation(bookingCustomer.latitude, bookingCustomer.longitude, false)
        } else if (lastLocationShared >= 0 && (lastLocationEnd < 0 || lastLocationShared < lastLocationEnd)) {
            bookingUtils.updateBookingCustomerLocation(bookingCustomer.latitude, bookingCustomer.longitude, true)
        }
    }

    /**
     * Loads pages of 20. apiHit is false while a request is in flight and becomes true on success,
     * on error, or at once when there is no channel.
     */
    fun getMessages(apiHit: MutableLiveData<Boolean>, oldestMessage: Message? = null) {
        try {
            val callback = object : CallbackListener<List<Message>>() {
                override fun onError(p0: ErrorInfo?) {
                    super.onError(p0)
                    apiHit.value = true
                }

                override fun onSuccess(messages: List<Message>) {
                    // Each page is reversed before it is appended at the end. This keeps the list
                    // newest first when older pages follow newer ones.
                    this@BookingTwillioChannel.messageList.addAll(messages.reversed())
                    apiHit.value = true
                }
            }
            apiHit.value = false
            if (oldestMessage != null) {
                // Paging starts one index before the oldest message already held, so that message
                // is not loaded twice.
                oldestMessage.messages.getMessagesBefore(oldestMessage.messageIndex - 1, 20, callback)
            } else {
                val bookingChannel = bookingChannel.value
                bookingChannel?.messages?.getLastMessages(20, callback) ?: run { apiHit.value = true }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Channel registration and publishing happen only through addMemberInChannel after a join.
     */
    fun joinChannel(channel: Channel) {
        channel.join(object : StatusListener() {
            override fun onError(errorInfo: ErrorInfo) {
                Log.e("joinChannel booking", "error code=" + errorInfo.code + ", message=" + errorInfo.message)
                // Error code 50404 is handled like a successful join; any other join error leaves
                // the channel unpublished.
                if (errorInfo.code == 50404) {
                    addMemberInChannel(channel)
                }
            }

            override fun onSuccess() {
                addMemberInChannel(channel)
            }
        })
    }

    /**
     * Messages from other members raise inboxCount, and every message goes in at the front of the
     * list.
     */
    override fun onMessageAdded(message: Message?) {
        if (message != null) {
            if (message.member?.identity != clinet.chatClient.value?.myIdentity) {
                inboxCount.value = (inboxCount.value ?: 0) + 1
            }
            messageList.add(0, message)
        }
    }

    override fun onMemberAdded(member: Member?) {
    }

    override fun onMessageDeleted(message: Message?) {
    }

    /**
     * The stored copy is replaced by its sid match. Updates for messages not in the list are
     * ignored.
     */
    override fun onMessageUpdated(message: Message?, reason: Message.UpdateReason?) {
        if (message == null) return
        val index = messageList.indexOfFirst { it.sid == message.sid }
        if (index >= 0) {
            messageList[index] = message
        }
    }

    override fun onMemberDeleted(member: Member?) {
    }

    override fun onMemberUpdated(member: Member?, reason: Member.UpdateReason?) {
    }

    override fun onSynchronizationChanged(channel: Channel?) {
    }

    override fun onTypingEnded(channel: Channel?, member: Member?) {
    }

    override fun onTypingStarted(channel: Channel?, member: Member?) {
    }

    /**
     * Does nothing when no channel is stored.
     */
    fun removeChaanel() {
        val client = clinet.chatClient.value
        val bookingCanel = bookingChannel.value
        if (bookingCanel == null) return

        @Suppress("EmptyMethod")
        val listener = object : StatusListener() {
            override fun onError(p0: ErrorInfo?) {
                super.onError(p0)
            }

            override fun onSuccess() {
            }
        }

        // The list is cleared on the main thread, where its observers and chat callbacks run.
        Handler(Looper.getMainLooper()).post { messageList.clear() }
        bookingCanel.removeListener(this)
        bookingCanel.leave(listener)
        // Only the creator destroys the channel, and it also leaves it first. Other members only
        // leave.
        if (bookingCanel.createdBy == (client?.myIdentity)) {
            bookingCanel.destroy(listener)
        }
        // Clearing the field lets the next createChannel call look up or build a fresh channel.
        bookingChannel.value = null
    }

    /**
     * Each kind of list change, including the clear in removeChaanel, reruns filterItem.
     */
    fun setOnDataChange() {
        messageList.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<Message>>() {
            override fun onChanged(p0: ObservableList<Message>?) {
                filterItem()
            }

            override fun onItemRangeChanged(p0: ObservableList<Message>?, p1: Int, p2: Int) {
                filterItem()
            }

            override fun onItemRangeInserted(p0: ObservableList<Message>?, p1: Int, p2: Int) {
                filterItem()
            }

            override fun onItemRangeMoved(
                p0: ObservableList<Message>?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                filterItem()
            }

            override fun onItemRangeRemoved(p0: ObservableList<Message>?, p1: Int, p2: Int) {
                filterItem()
            }
        })
    }
}

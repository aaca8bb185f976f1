package com.car.zofeur.twillio

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.car.zofeur.booking_util.BookingUtils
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Keeps one chat channel for the active driver in bookingUtils, and keeps its messages newest
 * first in messageList.
 */
class PickupDriverTwillioChannel(
    private val context: Context,
    private val clinet: TwilioClient,
    private val bookingUtils: BookingUtils
) :
    TwilioMessageChannel(), ChannelListener {
    private var currenTime = 0L
    var pdChannel = MutableStateFlow<Channel?>(null)
    var inboxCount = MutableLiveData(0)

    init {
        // Each emission of getConfigData re-runs createChannel. createChannel returns early until
        // the client is synced and returns if the channel already matches, so repeated calls do no
        // harm.
        CoroutineScope(Dispatchers.IO).launch {
            getConfigData().collect {
                createChannel()
            }
            val loginUser = context.loginUser()
            if (loginUser?.driverType != null && loginUser.driverType == 1) {
                createChannel()
            }
        }
    }

    val messageList = ObservableArrayList<Message>()

    /**
     * Emits again whenever the chat client, the active driver or the sync status changes. The sync
     * status is dropped from the result and only serves as a trigger.
     */
    fun getConfigData() =
        clinet.chatClient
            .combine(bookingUtils.activeDriver) { twilioClient, userDetail -> PairData(twilioClient, userDetail) }
            .combine(clinet.events.clientSyncStatus) { it1, it2 -> it1 }
            .flowOn(Dispatchers.IO)


    /**
     * Returns -1 and schedules a new createChannel if no channel is ready yet, otherwise 0.
     * ackStatus is later set to 1 on success or 2 on error.
     */
    override fun sendMessage(message: String, ackStatus: MutableLiveData<Int>?): Int {
        val pdChannel = pdChannel.value ?: run {
            Toast.makeText(context, ConstantKeys.tryAgain, Toast.LENGTH_LONG).show()
            CoroutineScope(Dispatchers.IO).launch {
                createChannel()
            }

            return -1
        }
        val sendMessageParams = Message.options().withBody(message)
        pdChannel.messages?.sendMessage(sendMessageParams, object : CallbackListener<Message>() {
            override fun onError(errorInfo: ErrorInfo?) {
                super.onError(errorInfo)
                Log.e(
                    "sendMessage Error",
                    "pd error code=${errorInfo?.code}, message=${errorInfo?.message}"
                )
                ackStatus?.value = 2

            }

            override fun onSuccess(p0: Message?) {
                ackStatus?.value = 1
            }

        })
        return 0
    }

    /**
     * Loads pages of 20. With a message, it loads the page before that message's index; without
     * one, it loads the latest page. apiHit is false while a request is pending and true after
     * either result.
     */
    fun getMessages(apiHit: MutableLiveData<Boolean>, message: Message? = null) {


        val messagesCallbackListener = object : CallbackListener<List<Message>>() {
            override fun onError(errorInfo: ErrorInfo?) {
                super.onError(errorInfo)
                apiHit.value = true
            }

            override fun onSuccess(messages: List<Message>) {
                // newest message is kept at index 0
                messageList.addAll(messages.reversed())
                apiHit.value = true

            }
        }

        apiHit.value = false
        if (message != null)
            message.messages.getMessagesBefore(message.messageIndex - 1, 20, messagesCallbackListener)
        else
            pdChannel.value?.messages?.getLastMessages(20, messagesCallbackListener) ?: run { apiHit.value = true }
    }

    /**
     * Inserted at index 0 to keep the list newest first. Only messages from other identities raise
     * inboxCount.
     */
    override fun onMessageAdded(message: Message?) {
        message?.let { m ->
            if (message.member.identity != clinet.chatClient.value?.myIdentity)
                inboxCount.value = (inboxCount.value ?: 0) + 1
            messageList.add(0, m)
        }
    }

    /**
     * Replaces the stored copy with the same sid. Updates for messages not in the list are
     * ignored.
     */
    override fun onMessageUpdated(message: Message?, updateReason: Message.UpdateReason?) {
        message?.let {
            val index = messageList.indexOfFirst {
                it.sid == message.sid
            }
            if (index >= 0)
                messageList[index] = it
        }
    }

    override fun onMessageDeleted(p0: Message?) {

    }

    override fun onMemberAdded(p0: Member?) {

    }

    override fun onMemberUpdated(p0: Member?, p1: Member.UpdateReason?) {


    }

    override fun onMemberDeleted(p0: Member?) {

    }

    override fun onTypingStarted(p0: Channel?, p1: Member?) {

    }

    override fun onTypingEnded(p0: Channel?, p1: Member?) {

    }

    override fun onSynchronizationChanged(p0: Channel?) {

    }

    suspend fun createChannel() {
        val pdDetails = bookingUtils.activeDriver.value
        val pdChannel = pdChannel.value
        // A different driver channel name means the old channel is left before the new one is
        // joined. With no active driver, it stops after that.
        if (pdDetails == null || (pdChannel != null && pdDetails.twilioChannelName != pdChannel.uniqueName)) {
            removeChaanel()
            pdDetails ?: return
        }

        var chatClient: ChatClient? = null
        getConfigData().firstOrNull()?.let {
            chatClient = it.first ?: return
        } ?: return
        val status = clinet.events.clientSyncStatus.value

        // Channel lookups are only attempted once channels are synced.
        if (status != ChatClient.SynchronizationStatus.COMPLETED && status != ChatClient.SynchronizationStatus.CHANNELS_COMPLETED)
            return

        val currentChannel = this.pdChannel.value
        if (currentChannel?.uniqueName != null && currentChannel.uniqueName == pdDetails.twilioChannelName)
            return

        chatClient!!.channels?.getChannel(
            pdDetails.twilioChannelName,
            object : CallbackListener<Channel>() {
                override fun onSuccess(channel: Channel?) {
                    channel?.let {
                        joinChannel(it)
                    }

                }

                override fun onError(errorInfo: ErrorInfo?) {
                    super.onError(errorInfo)
                    errorInfo?.let { errorInfo ->
                        when (errorInfo.code) {
                            // On error code 50300, a private channel is built under the driver's
                            // channel name and then joined.
                            50300 -> {
                                chatClient!!.channels?.channelBuilder()
                                    ?.withUniqueName(pdDetails.twilioChannelName)
                                    ?.withType(Channel.ChannelType.PRIVATE)
                                    ?.build(object : CallbackListener<Channel>() {

                                        override fun onError(errorInfo: ErrorInfo?) {
                                            super.onError(errorInfo)
                                            errorInfo?.let { errorInfo ->
                                                when (errorInfo.code) {
                                                    50300 -> {

                                                    }
                                                }
                                            }
                                        }

                                        override fun onSuccess(channel: Channel?) {
                                            channel?.let {
                                                joinChannel(it)
                                            }
                                        }
                                    })
                            }
                        }
                    }
                }
            })
    }

    fun joinChannel(channel: Channel) {
        channel.join(object : StatusListener() {

            override fun onError(errorInfo: ErrorInfo) {
                when (errorInfo.code) {
                    // Error code 50404 is handled the same as a successful join.
                    50404 -> {
                        addMemberInChannel(channel)
                    }
                }
            }

            override fun onSuccess() {
                addMemberInChannel(channel)
            }
        })
    }

    fun addMemberInChannel(channel: Channel) {
        // The listener is attached before pdChannel is set, so messages arriving meanwhile are
        // still captured.
        channel.removeListener(this)
        channel.addListener(this)
        val pdDetails = bookingUtils.activeDriver.value ?: return
        val pdIdentity = pdDetails.pdIdentity ?: return
        val twilioClient = clinet.chatClient.value
        // Only the channel creator adds the driver as a member. pdChannel is set whether adding
        // succeeds or fails, so sendMessage can use the channel either way.
        if (channel.createdBy == twilioClient?.myIdentity) {
            try {
                channel.members?.addByIdentity(pdIdentity,
                    object : StatusListener() {
                        override fun onSuccess() {
                            this@PickupDriverTwillioChannel.pdChannel.value = channel

                        }

                        override fun onError(errorInfo: ErrorInfo?) {
                            super.onError(errorInfo)
                            this@PickupDriverTwillioChannel.pdChannel.value = channel
                        }

                    }
                )
            } catch (e: Exception)
            {
                e.printStackTrace()
            }
        } else
            this@PickupDriverTwillioChannel.pdChannel.value = channel
    }

    /**
     * Leaves the channel, and destroys it only if this identity created it. pdChannel is cleared
     * at once without waiting for either callback.
     */
    fun removeChaanel() {
        val twilioClient = clinet.chatClient.value
        val channel = pdChannel.value ?: return
        val statusListener = object : StatusListener() {
            override fun onSuccess() {

            }

            override fun onError(p0: ErrorInfo?) {
                super.onError(p0)
            }

        }
        channel.removeListener(this)
        channel.leave(statusListener)
        if (channel.createdBy == twilioClient?.myIdentity) {
            channel.destroy(statusListener)
        }
        pdChannel.value = null
    }

    //General generate getter and setter

    fun getContext() = context

    fun getClinet() = clinet

    fun getBookingUtils() = bookingUtils

    @JvmName("pdChannelOf")
    fun getPdChannel() = pdChannel

    /**
     * Replacing the flow means anything still collecting the old flow stops seeing channel
     * changes.
     */
    @JvmName("setPdChannelOf")
    fun setPdChannel(pdChannel: MutableStateFlow<Channel?>) {
        this.pdChannel = pdChannel
    }

    @JvmName("inboxCountOf")
    fun getInboxCount() = inboxCount

    @JvmName("setInboxCountOf")
    fun setInboxCount(inboxCount: MutableLiveData<Int>) {
        this.inboxCount = inboxCount
    }

    @JvmName("messageListOf")
    fun getMessageList() = messageList


}

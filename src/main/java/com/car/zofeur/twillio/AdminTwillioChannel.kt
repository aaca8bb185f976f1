/*
 * Keeps one private support channel for the signed-in user and mirrors its messages into an
 * observable list. A coroutine started at construction watches the combined client, config and
 * sync-status flows and calls createChannel on each emission. createChannel fetches the channel by
 * its unique name, or builds it after error 50300, then hands it to joinChannel and
 * addMemberInChannel, which finally publish it in adminChannel. sendMessage and getMessages act
 * only once adminChannel holds a channel, and the listener callbacks keep messageList newest
 * first.
 */
package com.car.zofeur.twillio

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.car.zofeur.data.PairData
import com.car.zofeur.data.TwiloConfig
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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class AdminTwillioChannel(val context: Context,val clinet:TwilioClient) :ChannelListener,TwilioMessageChannel() {

    var adminChannel=MutableStateFlow<Channel?>(null)
    private var currenTime=0L

    /**
     * createChannel proceeds only while the client's sync status is one of these; any other status
     * makes it return early.
     */
    val syncStatus= listOf(ChatClient.SynchronizationStatus.COMPLETED, ChatClient.SynchronizationStatus.CHANNELS_COMPLETED)

    /**
     * Index 0 holds the newest message: onMessageAdded inserts at the front and getMessages
     * appends older pages after the existing ones.
     */
    val messageList=ObservableArrayList<Message>()

    init{
        CoroutineScope(Dispatchers.IO).launch {
            // collect suspends while the combined flow keeps emitting, so the createChannel call
            // after it runs only if that flow completes.
            getConfigData().collect{
                createChannel()
            }
            createChannel()
        }
    }

    /**
     * Emits a PairData of client and config whenever any of the three flows changes; the sync
     * status only triggers an emission and is dropped from the value.
     */
    fun getConfigData()=
     clinet.chatClient
        .combine(clinet.configData){client, config->
            PairData(client, config)
        }.combine(clinet.events.clientSyncStatus){config,syncStatus->
            config
        }.flowOn(Dispatchers.IO)

    /**
     * Returns 0 when a channel was present and the send was started, and -1 otherwise. ackStatus
     * later becomes 1 on success or 2 on error. With no channel it shows a toast and starts
     * createChannel in the background, so a later retry can succeed.
     */
    override fun sendMessage(message: String,ackStatus:MutableLiveData<Int>?):Int {
        val currentChanel=adminChannel.value
        if(currentChanel==null){
            Toast.makeText(context, ConstantKeys.tryAgain, Toast.LENGTH_LONG).show()
            CoroutineScope(Dispatchers.IO).launch {
                createChannel()
            }
        }
        currentChanel?.messages?.sendMessage(
            Message.options().withBody(message),
            object : CallbackListener<Message?>() {
                override fun onSuccess(p0: Message?) {
                    ackStatus?.value= 1
                }
                override fun onError(p0: ErrorInfo?) {
                    super.onError(p0)
                    Log.e("sendMessage","error code=${p0?.code}, message=${p0?.message}")
                    ackStatus?.value= 2
                }
            })
        // The inner return leaves sendMessage with 0 directly.
        return currentChanel?.let {
            return 0
        }?: -1
    }

    /**
     * The listener is removed before it is added, so repeated joins never register it twice.
     * Nothing is published if the config is null. Only the channel's creator adds the support
     * identity, and adminChannel is set on both success and error of that add.
     */
    fun addMemberInChannel(channel: Channel) {
        channel.removeListener(this)
        channel.addListener(this)
        val userData=clinet.configData.value?:return
        val client=clinet.chatClient.value
        if(channel.createdBy==client?.myIdentity){
            channel.members?.addByIdentity(userData.supportIdentity,object:StatusListener(){
                override fun onSuccess() {
                    adminChannel.value=channel
                }

                override fun onError(p0: ErrorInfo?) {
                    super.onError(p0)
                    adminChannel.value=channel
                }

            })
        }else
            adminChannel.value=channel

    }

    /**
     * A logged-out user with an open channel tears it down instead. Otherwise it needs a client, a
     * config and a completed sync, and returns silently if any of these is missing.
     */
    suspend fun createChannel() {
        val user= context.loginUser()
        if(user==null && adminChannel.value!=null) {
            removeChaanel()
            return
        }
        val pair=getConfigData().first()?:return
        val client=pair.first?:return
        val userData=pair.second?:return
        if (!syncStatus.contains(clinet.events.clientSyncStatus.value)) {
            return
        }
        client.channels?.getChannel(userData.supportChannelName, object : CallbackListener<Channel>() {
            override fun onSuccess(channel: Channel?) {
                channel?.let { joinChannel(it) }
            }
            override fun onError(errorInfo: ErrorInfo?) {
                super.onError(errorInfo)
                // the support channel could not be fetched, so create it
                if(errorInfo!=null && errorInfo.code == 50300) {
                    client.channels?.channelBuilder()?.withUniqueName(userData.supportChannelName)
                        ?.withType(Channel.ChannelType.PRIVATE)?.build(object : CallbackListener<Channel?>() {
                            override fun onSuccess(channel: Channel?) {
                                channel?.let { joinChannel(it) }
                            }
                        })
                }

            }
        })
    }

    /**
     * apiHit is false while a page loads and true after success, error, or when there is no
     * channel. Given a message, it pages backwards from just before it: for messageIndex 40 it
     * asks for 20 messages before index 39.
     */
    fun getMessages(apiHit:MutableLiveData<Boolean>,message: Message?=null){
        val callback=object:CallbackListener<MutableList<Message>>(){
            override fun onSuccess(messages: MutableList<Message>) {
                // Reversing keeps the newest-first order when an older page is appended at the
                // end.
                messageList.addAll(messages.reversed())
                apiHit.value=true
            }
            override fun onError(p0: ErrorInfo?) {
                super.onError(p0)
                apiHit.value=true
            }
        }
        apiHit.value=false
        if(message!=null){
            message.messages.getMessagesBefore(message.messageIndex-1,20,callback)
        }else
            adminChannel.value?.messages?.getLastMessages(20,callback)?:run { apiHit.value=true }
    }

    /**
     * Join errors other than 50404 are dropped, so the channel is not published.
     */
    fun joinChannel(channel: Channel) {
        channel.join(object : StatusListener() {
            override fun onError(errorInfo: ErrorInfo) {
                // already a member: continue as on success
                if (errorInfo.code == 50404) {
                    addMemberInChannel(channel)
                }
            }

            override fun onSuccess() {
                addMemberInChannel(channel)
            }
        })
    }

    override fun onSynchronizationChanged(channel: Channel) {

    }

    override fun onMessageAdded(message: Message?) {
        message?.let {
            messageList.add(0,message)
        }
    }
    override fun onMessageUpdated(message: Message?, reason: Message.UpdateReason) {
        message?.let {
            // Matches by sid; updates for messages not in the list are ignored.
            val index=messageList.indexOfFirst {data-> data.sid==it.sid }
            if(index>=0)
                messageList[index] = it
        }
    }

    override fun onMessageDeleted(message: Message?) {

    }

    override fun onMemberAdded(member: Member) {

    }


    override fun onMemberUpdated(member: Member, reason: Member.UpdateReason) {

    }

    override fun onMemberDeleted(member: Member) {

    }

    override fun onTypingStarted(channel: Channel, member: Member) {

    }

    override fun onTypingEnded(channel: Channel, member: Member) {

    }

    /**
     * The listener is removed and adminChannel is cleared before leaving, so callbacks stop
     * touching messageList and sendMessage sees no channel. The creator also destroys the channel.
     * The results of leave and destroy are ignored.
     */
    fun removeChaanel(){
        val client=clinet.chatClient.value
        val channel= adminChannel.value?:return
        channel.removeListener(this)
        adminChannel.value=null
        channel.leave(object :StatusListener(){
            override fun onSuccess() {

            }

            override fun onError(p0: ErrorInfo?) {
                super.onError(p0)
            }

        })
        if(channel.createdBy==client?.myIdentity){
            channel.destroy(object :StatusListener(){
                override fun onSuccess() {

                }

                override fun onError(p0: ErrorInfo?) {
                    super.onError(p0)
                }

            })
        }
    }
}

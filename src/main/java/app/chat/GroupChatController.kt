/*
 * Keeps one Sendbird group channel open for the logged-in user: the channel whose URL is the
 * active driver's twilioChannelName. Its messages feed pendingMessages and unreadCount.
 * ChannelStateCollector, launched on the IO dispatcher in init, calls refreshChannel whenever the
 * driver, the connected user, the current channel or the channel list changes. refreshChannel
 * either adopts the matching channel from the list and wires a ChatMessageReceiver and a message
 * collection, or falls back to openChannel. ChannelCallback then writes currentChannel, which
 * triggers refreshChannel again, and closeChannel tears it all down.
 */
package app.chat

import android.content.Context
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.data.loginUser
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.collection.MessageCollectionInitPolicy
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.user.User
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.chat.ChatMessageReceiver as ChannelListener

class GroupChatController(
    val context: Context,
    val chatController: ChatSessionManager,
    bookingUtils: BookingUtils
) {
    val activeDriver = bookingUtils.getActiveDriver()
    val connectionState = chatController.currentUser
    val channelList = chatController.channelsLiveData
    val currentChannel = MutableStateFlow<GroupChannel?>(null)
    val unreadCount = MutableStateFlow(0)
    val pendingMessages = MutableStateFlow<List<BaseMessage>?>(ArrayList())
    var listener: ChannelListener? = null
    /**
     * Message collection paired with listener; both are created together in refreshChannel and
     * released by closeChannel.
     */
    var groupChannelHandler: MessageCollection? = null

    init {
        CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch(block = ChannelStateCollector(this))
        refreshChannel()
    }

    /**
     * Null when there is no active driver or it has no channel name, which makes openChannel
     * return early.
     */
    fun getChannelUrl() = (activeDriver.value as AssignedPdUser?)?.twilioChannelName

    fun openChannel() {
        val current = currentChannel.value as GroupChannel?
        if (current?.url == getChannelUrl()) {
            return
        }

        val url = getChannelUrl() ?: return
        val handler = ChannelCallback(this, 0)
        GroupChannel.getChannel(url, handler)
    }

    fun closeChannel() {
        listener = null
        val current = currentChannel.value as GroupChannel?
        if (current !== null) {
            current.leave { }
        }
        pendingMessages.value = null
        groupChannelHandler?.dispose()
        currentChannel.value = null
    }

     fun refreshChannel() {
        val user = context.loginUser()
        val currentUser = (connectionState.value as A8.q_2?)?.user
        val driver = activeDriver.value as AssignedPdUser?

        if (user !== null && driver !== null && currentUser !== null) {
            val channels = channelList.value as List<GroupChannel>?
            val existing = channels?.find { it.url == getChannelUrl() }

            val previous = currentChannel.value as GroupChannel?
            if (previous !== null && previous.url != getChannelUrl()) {
                closeChannel()
            }
            // Becomes null when the list has no matching channel, and openChannel below then
            // fetches or creates it.
            currentChannel.value = existing
            val current = currentChannel.value as GroupChannel?

            current?.let {
                val list = channelList.value as List<GroupChannel>?
                val newList = list?.toMutableList() ?: mutableListOf<GroupChannel>()
                val foundChannel = newList.find { channel -> channel.url == it.url }

                // Keeps the current channel in channelList; that write changes a flow
                // ChannelStateCollector watches, which triggers another refreshChannel.
                if (foundChannel == null) {
                    newList.add(it)
                    channelList.value = newList
                }

                if (it.url != getChannelUrl()) {
                    closeChannel()
                } else {
                    val sendbirdIdentity = driver.sendbirdIdentity
                    // Invites the driver's sendbird identity when it is not yet a member; the
                    // invite result is not read.
                    if (it.members.find { member -> member.userId == sendbirdIdentity } == null) {
                        val sbIds = listOf(driver.sendbirdIdentity.toString())
                        it.invite(sbIds) { }
                    }

                    // Runs once per open channel. Later refreshes skip it while listener stays
                    // set, fall through to openChannel and return there because the URL already
                    // matches.
                    if (listener === null) {
                        listener = ChannelListener(pendingMessages, it, unreadCount, currentUser, context)
                        // Loads up to 10 messages on each side of starting point 0L, inclusive;
                        // CACHE_AND_REPLACE_BY_API shows cached messages first, then server
                        // results.
                        groupChannelHandler = SendbirdChat.createMessageCollection(MessageCollectionCreateParams(it, MessageListParams().apply {
                            previousResultSize = 10
                            nextResultSize = 10
                            inclusive = true
                        }, 0L).apply { messageCollectionHandler = listener })
                        // Gives the receiver a back-reference to the collection it handles.
                        listener!!.listener = groupChannelHandler
                        groupChannelHandler?.initialize(MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API, listener)
                        // Returns so openChannel is not called while this channel is being wired.
                        return
                    }
                }
            }

            openChannel()
        } else {
            closeChannel()
        }
    }
}

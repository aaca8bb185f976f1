package app.chat

import android.content.Context
import android.util.Log
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.collection.MessageContext
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.user.User
import kotlinx.coroutines.flow.MutableStateFlow

class ChatMessageReceiver(
    val messageList: MutableStateFlow<List<BaseMessage>?>,
    val channel: GroupChannel,
    val unReadMessages: MutableStateFlow<Int>,
    userChat: User?,
    context: Context
) : MessageCollectionInitHandler,
    MessageCollectionHandler {
    var listener: MessageCollection? = null


    override fun onCacheResult(list: List<BaseMessage>?, e: SendbirdException?) {
        addMessages(list, true)
    }

    override fun onMessagesUpdated(
        channelMeta: MessageContext,
        channel: GroupChannel,
        list: List<BaseMessage>
    ) {
        addMessages(list, true)
    }

    /**
     * Adds messages to the message list.
     *
     * @param messages The messages to add.
     * @param isReceived True if the messages are received, false if they are loaded.
     */
    fun addMessages(messages: List<BaseMessage>?, isReceived: Boolean) {
        Log.e("addMessage", "ChatMessageReceiver")
        if (messages == null) return

        // 1. Filter the incoming messages
        val filteredMessages = messages.toMutableList()
        filteredMessages.removeAll(
            ExpiredChannelFilter.CHANNEL_FILTER_0
        )
        if (filteredMessages.isEmpty()) {
            return
        }

        // Get the current message list
        val messageListValue = messageList
        val currentList = (messageListValue.value as List<BaseMessage>?)?.let {
            ArrayList(
                it
            )
        } ?: ArrayList()

        // 2. Remove current messages matched by the incoming messages' timestamps
        val incomingIds = filteredMessages.size
        val incomingIdsList = ArrayList<Long>(incomingIds)
        for (item in filteredMessages) {
            incomingIdsList.add(item.createdAt)
        }
        currentList.removeAll { incomingIdsList.contains(it.createdAt) }

        // 3. Add messages to the list
        if (isReceived) {
            currentList.addAll(filteredMessages)
        }

        // 4. Sort the list
        if (currentList.size > 1) {
            currentList.sortWith(
                compareByDescending { it.createdAt }
            )
        }

        // 5. Update message list
        if (currentList.toString() != messageListValue.value.toString()) {
            messageListValue.value = currentList

            // 6. Refresh the unread message count
            channel.refresh { unReadMessages.value = channel.unreadMessageCount }
        }
    }

    fun loadLatestMessages() {
        val timeStamp = (messageList.value as List<BaseMessage>?)?.lastOrNull()?.createdAt
            ?: return

        val params = MessageListParams()
        params.previousResultSize = 10
        params.nextResultSize = 10
        params.inclusive = true
        channel.getMessagesByTimestamp(timeStamp, params, ChannelListCallback(
            this))
    }

    override fun onMessagesDeleted(
        channelMeta: MessageContext,
        channel: GroupChannel,
        messages: List<BaseMessage>
    ) {
        addMessages(messages, false)
    }

    override fun onMessagesAdded(
        channelMeta: MessageContext,
        channel: GroupChannel,
        messages: List<BaseMessage>
    ) {
        addMessages(messages, true)
    }

    override fun onChannelDeleted(queryState: GroupChannelContext, channelUrl: String) {

    }

    override fun onChannelUpdated(
        queryState: GroupChannelContext,
        channel: GroupChannel
    ) {

    }

    override fun onHugeGapDetected() {

    }

    override fun onApiResult(list: List<BaseMessage>?, e: SendbirdException?) {
        addMessages(list, true)

    }

}

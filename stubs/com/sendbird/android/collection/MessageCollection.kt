// Stand-in of the chat SDK's message collection (own code, not the vendor's): the messages of one channel around a
// starting point, loaded from the chat service, with new messages handed to its handler as the poller receives them.
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.internal.ChatClient
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageListParams

enum class MessageCollectionInitPolicy { CACHE_AND_REPLACE_BY_API }

enum class CollectionEventSource { EVENT_MESSAGE_RECEIVED, EVENT_MESSAGE_SENT, MESSAGE_INIT, CHANNEL_CHANGELOG }

class MessageContext(val collectionEventSource: CollectionEventSource)

class GroupChannelContext(val collectionEventSource: CollectionEventSource)

class MessageCollection(
    val channel: GroupChannel,
    val params: MessageListParams,
    val startingPoint: Long,
    var messageCollectionHandler: MessageCollectionHandler?
) {
    private val messages = ArrayList<BaseMessage>()
    var hasPrevious = true; private set
    var hasNext = true; private set
    val succeededMessages: List<BaseMessage> get() = synchronized(messages) { ArrayList(messages) }

    fun initialize(policy: MessageCollectionInitPolicy, handler: MessageCollectionInitHandler?) {
        ChatClient.collections.add(this)
        // The cache result is always an empty list, as this stub keeps no local cache; the SDK
        // hands cached messages here when caching is on.
        ChatClient.deliver { handler?.onCacheResult(emptyList(), null) }
        ChatClient.request({ channel.messages(startingPoint, params) }) { list, e ->
            if (list != null) {
                synchronized(messages) { messages.clear(); messages.addAll(list) }
                hasPrevious = list.count { it.createdAt <= startingPoint } >= params.previousResultSize
                hasNext = list.count { it.createdAt > startingPoint } >= params.nextResultSize
            }
            handler?.onApiResult(list, e)
        }
    }

    fun loadPrevious(handler: BaseMessagesHandler?) = load(true, handler)

    fun loadNext(handler: BaseMessagesHandler?) = load(false, handler)

    private fun load(previous: Boolean, handler: BaseMessagesHandler?) {
        val edge = synchronized(messages) { if (previous) messages.firstOrNull()?.createdAt ?: startingPoint else messages.lastOrNull()?.createdAt ?: startingPoint }
        val page = MessageListParams().also {
            it.previousResultSize = if (previous) params.previousResultSize else 0
            it.nextResultSize = if (previous) 0 else params.nextResultSize
        }
        ChatClient.request({ channel.messages(edge, page) }) { list, e ->
            if (list != null) {
                synchronized(messages) { if (previous) messages.addAll(0, list) else messages.addAll(list) }
                if (previous) hasPrevious = list.size >= page.previousResultSize else hasNext = list.size >= page.nextResultSize
            }
            handler?.onResult(list, e)
        }
    }

    /** A message the poller received for this collection's channel. */
    internal fun received(channel: GroupChannel, message: BaseMessage) {
        if (channel.url != this.channel.url) return
        synchronized(messages) {
            if (messages.any { it.messageId == message.messageId }) return
            messages.add(message)
        }
        val source = if (message.sender?.userId == ChatClient.user?.userId) CollectionEventSource.EVENT_MESSAGE_SENT else CollectionEventSource.EVENT_MESSAGE_RECEIVED
        ChatClient.deliver { messageCollectionHandler?.onMessagesAdded(MessageContext(source), channel, listOf(message)) }
    }

    fun dispose() {
        ChatClient.collections.remove(this)
        messageCollectionHandler = null
    }
}

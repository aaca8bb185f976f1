// Stand-in of the chat SDK's collection of the user's group channels (own code, not the vendor's): loaded page by
// page from the chat service; channels whose messages the poller receives, or that this user creates, are handed to its
// handler as added or updated.
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.handler.GroupChannelCollectionHandler
import com.sendbird.android.handler.GroupChannelListQueryResultHandler
import com.sendbird.android.internal.ChatClient

class GroupChannelCollection(val query: GroupChannelListQuery, var groupChannelCollectionHandler: GroupChannelCollectionHandler?) {
    var isDisposed = false; private set
    val hasMore: Boolean get() = !isDisposed && query.hasNext
    private val loaded = LinkedHashMap<String, GroupChannel>()
    val channelList: List<GroupChannel> get() = synchronized(loaded) { ArrayList(loaded.values) }

    init { ChatClient.channelCollections.add(this) }

    fun loadMore(handler: GroupChannelListQueryResultHandler?) {
        ChatClient.request({ query.list() }) { channels, e ->
            channels?.let { list -> synchronized(loaded) { list.forEach { loaded[it.url] = it } } }
            handler?.onResult(channels, e)
        }
    }

    /** A channel the poller saw a message on, or one this user created: added when new to this collection, else updated. */
    internal fun changed(channel: GroupChannel) {
        if (isDisposed) return
        val known = synchronized(loaded) { loaded.put(channel.url, channel) != null }
        val context = GroupChannelContext(CollectionEventSource.EVENT_MESSAGE_RECEIVED)
        ChatClient.deliver {
            if (known) groupChannelCollectionHandler?.onChannelsUpdated(context, listOf(channel))
            else groupChannelCollectionHandler?.onChannelsAdded(context, listOf(channel))
        }
    }

    fun dispose() {
        isDisposed = true
        ChatClient.channelCollections.remove(this)
        groupChannelCollectionHandler = null
    }
}

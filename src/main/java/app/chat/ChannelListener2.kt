package app.chat

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.handler.GroupChannelCollectionHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.BaseMessage

/**
 * Keeps channelsLiveData in step with the chat service: added and updated channels replace the
 * entry with the same url, deleted ones are dropped, and a received message refreshes its channel.
 */
class ChannelListener2(private val chatService: ChatSessionManager) : GroupChannelHandler(), GroupChannelCollectionHandler {
    override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
        if (channel is GroupChannel) put(listOf(channel))
    }

    override fun onChannelsAdded(context: GroupChannelContext, channels: List<GroupChannel>) = put(channels)

    override fun onChannelsUpdated(context: GroupChannelContext, channels: List<GroupChannel>) = put(channels)

    override fun onChannelsDeleted(context: GroupChannelContext, deletedChannelUrls: List<String>) {
        chatService.channelsLiveData.value = chatService.channelsLiveData.value?.filter { it.url !in deletedChannelUrls }
    }

    private fun put(channels: List<GroupChannel>) {
        val list = chatService.channelsLiveData.value?.toMutableList() ?: mutableListOf()
        for (channel in channels) {
            val at = list.indexOfFirst { it.url == channel.url }
            if (at >= 0) list[at] = channel else list.add(channel)
        }
        chatService.channelsLiveData.value = list
    }
}

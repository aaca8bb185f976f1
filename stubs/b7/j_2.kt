// The channel collection handler of the chat SDK stand-in as the app implements it (com.sendbird.android.handler.GroupChannelCollectionHandler: i = added, c = updated, d = deleted).
package b7

import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.channel.GroupChannel

interface j_2 : com.sendbird.android.handler.GroupChannelCollectionHandler {
    fun c(context: GroupChannelContext, items: List<*>?)
    fun d(context: GroupChannelContext, items: List<*>)
    fun i(context: GroupChannelContext, channels: List<GroupChannel>)

    override fun onChannelsAdded(context: GroupChannelContext, channels: List<GroupChannel>) = i(context, channels)
    override fun onChannelsUpdated(context: GroupChannelContext, channels: List<GroupChannel>) = c(context, channels)
    override fun onChannelsDeleted(context: GroupChannelContext, deletedChannelUrls: List<String>) = d(context, deletedChannelUrls)
}

// The message collection handler of the chat SDK stand-in as the app implements it (com.sendbird.android.handler.MessageCollectionHandler: e = added, b = updated, f = deleted, h = channel updated, g = channel deleted).
package b7

import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.collection.MessageContext
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage

interface h : com.sendbird.android.handler.MessageCollectionHandler {
    fun b(context: MessageContext?, channel: GroupChannel, updatedMessages: List<BaseMessage>?)
    fun e(context: MessageContext?, channel: GroupChannel, messages: List<BaseMessage>)
    fun f(context: MessageContext?, channel: GroupChannel, items: List<BaseMessage>?)
    fun g(context: GroupChannelContext?, channelUrl: String)
    fun h(context: GroupChannelContext?, channel: GroupChannel)

    override fun onMessagesAdded(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>) = e(context, channel, messages)
    override fun onMessagesUpdated(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>) = b(context, channel, messages)
    override fun onMessagesDeleted(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>) = f(context, channel, messages)
    override fun onChannelUpdated(context: GroupChannelContext, channel: GroupChannel) = h(context, channel)
    override fun onChannelDeleted(context: GroupChannelContext, channelUrl: String) = g(context, channelUrl)
    /**
     * Does nothing here; in the Sendbird SDK each handler supplies its own body, which is called
     * when the collection has missed too many messages to sync.
     */
    override fun onHugeGapDetected() {}
}

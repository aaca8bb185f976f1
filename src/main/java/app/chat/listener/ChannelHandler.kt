/*
 * Defines the callbacks a listener supplies for channel events. onMessageReceived is the only
 * abstract method, so every subclass must handle incoming messages. Every other callback has an
 * empty default body and needs overriding only where it is used. Many parameters are nullable, so
 * overrides must handle null channels, messages and maps.
 */
package app.chat.listener

import app.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import app.json.Member2
import app.json.MuteInfo
import com.sendbird.android.message.BaseMessage
import event.Event
import app.thread.ThreadInfoUpdateEvent

abstract class ChannelHandler {

    /**
     * Channel and message are both non-null here, unlike in most callbacks below, so an override
     * need not null-check them.
     */
    abstract fun onMessageReceived(baseChannel: BaseChannel, baseMessage: BaseMessage)
    open fun onMessageUpdated(channel: BaseChannel, baseMessage: BaseMessage?) {}
    open fun onChannelChanged(channel: BaseChannel) {}
    open fun onChannelFrozen(baseChannel: BaseChannel?) {}
    open fun onChannelHidden(baseChannel: BaseChannel?) {}
    open fun onMessageSent(channel: BaseChannel, baseMessage: BaseMessage?) {}
    open fun onUnreadCountChanged(channel: BaseChannel, unreadCount: Long) {}
    open fun onMetaCountersUpdated(baseChannel: BaseChannel?, map: Map<String, Long>?) {}
    open fun onMetaDataUpdated(baseChannel: BaseChannel?, map: Map<*, *>?) {}
    open fun onMetaArrayUpdated(baseChannel: BaseChannel?, map: Map<*, *>?) {}
    /**
     * Unlike the other meta callbacks, the keys list is non-null, though its element type is
     * unchecked.
     */
    open fun onMetaDataDeleted(baseChannel: BaseChannel?, keys: List<*>) {}
    open fun onMetaArrayDeleted(baseChannel: BaseChannel?, list: List<*>?) {}
    open fun onChannelReset(baseChannel: BaseChannel?) {}
    open fun onMessageMetaUpdated(baseChannel: BaseChannel?, map: MutableMap<Member2?, Collection<Member2?>>?) {}
    open fun onReactionUpdated(channel: BaseChannel, reactionEvent: Event) {}
    open fun onChannelMetaUpdated(baseChannel: BaseChannel?, member: Member2?) {}
    open fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {}
    /**
     * Carries only the channel URL and the new type rather than a channel object.
     */
    open fun onChannelTypeChanged(channelUrl: String, channelType: ChannelType) {}
    open fun onUserJoined(baseChannel: BaseChannel?, member: MuteInfo?) {}
    open fun onUserLeft(baseChannel: BaseChannel?, member: MuteInfo?) {}
    open fun onTypingStatusUpdated(baseChannel: BaseChannel?, member: Member2?) {}
}

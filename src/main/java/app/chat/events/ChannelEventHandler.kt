/*
 * Channel and cache listener for one BaseCollection. The collection registers it in channelManager
 * under its feedChannelHandlerId and removes it in unregisterHandlers. As a CacheEntry it passes
 * the cache callbacks on to nextHandler through safe calls, so each one does nothing while
 * nextHandler is null. Of the channel callbacks, only read-status updates reach the collection;
 * every other override has an empty body.
 */
package app.chat.events

import app.channel.BaseChannel
import app.channel.FeedChannel
import app.channel.action.CacheEntry
import app.chat.listener.ChannelHandler
import app.dispatch.MessageUpsertResult
import app.event.ThreadInfoUpdateEvent
import app.json.Member2
import app.json.MuteInfo
import com.sendbird.android.message.BaseMessage
import event.Event

/**
 * Extends ChannelHandler and implements CacheEntry, so a single registered object receives both
 * channel events and cache notifications.
 */
class ChannelEventHandler(private val collection: BaseCollection) : ChannelHandler(), CacheEntry {
    private val nextHandler: CacheEntry? = null

    override fun onChannelCached(channel: BaseChannel) {
        nextHandler?.onChannelCached(channel)
    }

    override fun onMessageCanceled(removedMessage: BaseMessage) {
        nextHandler?.onMessageCanceled(removedMessage)
    }

    override fun onMessageUpserted(upsertResult: MessageUpsertResult) {
        nextHandler?.onMessageUpserted(upsertResult)
    }

    override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {

    }

    override fun onChannelFrozen(channel: BaseChannel) {

    }

    override fun onChannelUpdated(channel: BaseChannel) {

    }

    override fun onChannelHidden(channel: BaseChannel) {

    }

    override fun onChannelTimestamp(channel: BaseChannel, timestamp: Long) {

    }

    /**
     * Passes the feed channel with source EVENT_READ_STATUS_UPDATED to onOtherUserLeft. That hook
     * is public on BaseCollection, unlike onSelfLeftChannel, which is why this class can call it.
     */
    override fun onReadStatusUpdated(channel: FeedChannel) {
        collection.onOtherUserLeft(PushTriggerOption.EVENT_READ_STATUS_UPDATED, channel)

    }

    override fun onMetaCountersUpdated(channel: BaseChannel, map: Map<String, Int>) {

    }

    override fun onMetaDataDeleted(channel: BaseChannel, keys: List<String>) {

    }

    override fun onMetaDataUpdated(channel: BaseChannel, map: Map<String, String>) {

    }

    override fun onMetaArrayUpdated(channel: BaseChannel, items: List<String>) {

    }

    override fun onMetaArrayDeleted(channel: BaseChannel, map: Map<String, List<String>>) {

    }

    override fun onMessageMetaUpdated(channel: BaseChannel, map: Map<String, Message4>) {

    }

    override fun onReactionUpdated(channel: BaseChannel, reactionEvent: Event) {

    }

    override fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {

    }

    override fun onUserJoined(channel: BaseChannel, user: MuteInfo) {

    }

    override fun onUserLeft(channel: BaseChannel, user: MuteInfo) {

    }

    override fun onTypingStatusUpdated(channel: BaseChannel, member: Member2) {

    }

    override fun onChannelMetaUpdated(channel: BaseChannel, user: Member2) {

    }
}

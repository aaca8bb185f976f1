/*
 * Routes callbacks from the group channel handler into a collection, with behaviour chosen by the
 * integer mode. In mode 2, most callbacks skip open channels and call one of eventSink's methods
 * with a PushTriggerOption value, most often onOtherUserLeft. Mode 1 schedules participant changes
 * as CollectionTask jobs on the collection's executor and hands reaction and thread updates to its
 * cacheEventListener. Mode 0 applies reaction and thread updates to cached messages directly.
 * Callbacks with no matching branch either fall back to the superclass or do nothing, and the
 * three CacheEntry forward methods pass straight to delegate when it is set.
 */
package app.chat.events

import app.task.CollectionTask
import app.thread.ThreadInfoUpdateEvent
import com.sendbird.android.message.BaseMessage
import app.poll.PollVoteBundle
import app.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import app.channel.OpenChannel
import app.channel.action.CacheEntry
import app.chat.listener.GroupChannelHandler
import app.dispatch.MessageUpsertResult
import app.filter.MessageFilter
import com.sendbird.android.user.Member
import app.json.Member2
import app.json.MuteInfo
import app.util.CollectionUtils
import event.Event

/**
 * Forwards channel events to the collection selected by [mode];
 * cache events are passed on to [delegate].
 */
class ChannelEventForwarder(val delegate: CacheEntry?): GroupChannelHandler(), CacheEntry {
    /**
     * Every mode branch targets this field. The secondary constructors set it, but the primary
     * constructor leaves it null, so a branch reached while it is still null throws through !! or
     * through the cast to MessageCollection.
     */
    var eventSink: BaseCollection? = null
    /**
     * Branch selector: 0 and 1 expect eventSink to be a MessageCollection, while 2 accepts any
     * BaseCollection. It stays 0 when only the primary constructor runs. Values outside 0–2 take
     * the else branches, which in onMessageReceived forward the same way mode 2 does.
     */
    var mode = 0

    /**
     * Leaves delegate null, so forwardChannel, forwardCanceledMessage and forwardUpsertResult do
     * nothing for an instance built this way.
     */
    constructor(eventSink: BaseCollection, mode: Int) : this(null) {
        this.mode = mode
        this.eventSink = eventSink
    }

    /**
     * Fixes mode to 1 and keeps cacheEntry as delegate, so the forward methods reach it.
     */
    constructor(messageCollection: MessageCollection, cacheEntry: LocalMessageEventHandler?) : this(cacheEntry) {
        this.mode = 1
        this.eventSink = messageCollection
    }

    override fun onChannelMetaUpdated(channel: BaseChannel, member: Member2) {
        when (mode) {
            2 -> {
                // Mode 2 branches ignore open channels, here and in most callbacks below that take
                // a BaseChannel.
                if (channel is OpenChannel) return@onChannelMetaUpdated
                // When the updated member is the repository's current member, the sink's presence
                // is cleared with null before the channel notice. A null currentMember makes the
                // right side null.
                if (member.userId == eventSink!!.repository.currentMember?.userId) {
                    eventSink!!.onPresenceChanged(null)
                }
                eventSink!!.onOtherUserLeft(PushTriggerOption.EVENT_USER_UNMUTED, channel)
            }
        }
    }

    override fun onGroupChannelOpened(channel: GroupChannel) {
        // This callback has no else branch, so in modes other than 2 the event is dropped instead
        // of reaching the superclass.
        when (mode) {
            2 -> eventSink!!.onOtherUserLeft(PushTriggerOption.EVENT_CHANNEL_HIDDEN, channel)
        }
    }

    override fun onChannelsLoaded(channelList: List<BaseChannel>) {
        when (mode) {
            // The whole loaded list goes to onItemsChanged in a single call, not one call per
            // channel.
            2 -> eventSink!!.onItemsChanged(
                PushTriggerOption.EVENT_CHANNEL_MEMBER_COUNT_CHANGED,
                channelList
            )
        }
    }

    /**
     * Unlike onGroupChannelOpened, modes other than 2 fall through to the superclass handler here.
     */
    override fun onChannelEntered(channel: GroupChannel) {
        when (mode) {
            2 -> eventSink!!.onOtherUserLeft(
                PushTriggerOption.EVENT_DELIVERY_STATUS_UPDATED,
                channel
            )

            else -> super.onChannelEntered(channel)
        }
    }

    override fun onChannelExited(channel: GroupChannel) {
        when (mode) {
            2 -> eventSink!!.onOtherUserLeft(
                PushTriggerOption.EVENT_PINNED_MESSAGE_UPDATED,
                channel
            )

            else -> super.onChannelExited(channel)
        }
    }

    override fun onParticipantsJoined(channel: GroupChannel, participants: PollVoteBundle) {
        when (mode) {
            1 -> {
                val collection = eventSink as MessageCollection
                // Only events for the collection's current channel that arrive after
                // initialization are scheduled; all others are dropped, not queued.
                if (collection.isCurrentChannel(channel.url) && collection.isInitialized) {
                    val executor = collection.collectionExecutor
                    // Wraps the collection, participants and channel in CollectionTask case 9
                    // (onParticipantsLeft uses case 10) and passes it with collectionExecutor to
                    // c_2.s.
                    com.bumptech.glide.c_2.s(executor,  CollectionTask(9, collection, participants, channel))
                }

            }
            else -> super.onParticipantsJoined(channel, participants)
        }
    }

    override fun onParticipantsLeft(channel: GroupChannel, participants: PollVoteBundle) {
        when (mode) {
            1 -> {
                val collection = eventSink as MessageCollection
                if (collection.isCurrentChannel(channel.url) && collection.isInitialized) {
                    val executor = collection.collectionExecutor
                    com.bumptech.glide.c_2.s(executor,  CollectionTask(10, collection, participants, channel))

                }
            }
            else -> super.onParticipantsLeft(channel, participants)
        }
    }

    override fun onChannelReadUpdated(channel: GroupChannel) {
        when (mode) {
            2 -> eventSink!!.onOtherUserLeft(
                PushTriggerOption.EVENT_READ_STATUS_UPDATED,
                channel
            )

            else -> super.onChannelReadUpdated(channel)
        }
    }

    override fun onChannelArchived(channel: GroupChannel) {
        when (mode) {
            2 -> eventSink!!.onOtherUserLeft(
                PushTriggerOption.EVENT_TYPING_STATUS_UPDATED,
                channel
            )
        }
    }

    override fun onMessageCountChanged(channel: GroupChannel, member: Member2) {
        when (mode) {
            // Member-level changes go through the static BaseCollection.handleLeaveChannel, which
            // receives the sink and the member as well as the channel.
            2 -> BaseCollection.handleLeaveChannel(
                eventSink!!,
                PushTriggerOption.EVENT_USER_DECLINED_INVITATION,
                channel,
                member
            )
        }
    }

    override fun onUserBanned(channel: GroupChannel, member: Member) {
        when (mode) {
            2 -> {
                eventSink!!.onOtherUserLeft(PushTriggerOption.EVENT_USER_JOINED, channel)
            }

            else -> super.onUserBanned(channel, member)
        }
    }

    override fun onMessageHidden(channel: GroupChannel, member: Member2) {
        when (mode) {
            2 -> BaseCollection.handleLeaveChannel(
                eventSink!!,
                PushTriggerOption.EVENT_USER_LEFT,
                channel,
                member
            )
        }
    }

    override fun onMessagesDeleted(channel: GroupChannel, member: Member2, messageIds: ArrayList<Long>) {
        when (mode) {
            2 -> eventSink!!.onOtherUserLeft(
                PushTriggerOption.EVENT_USER_RECEIVED_INVITATION,
                channel
            )
        }
    }

    override fun forwardChannel(channel: BaseChannel) {
        // With a null delegate, this and the next two forward methods do nothing.
        delegate?.forwardChannel(channel)
    }

    override fun forwardCanceledMessage(canceledMessage: BaseMessage) {
        delegate?.forwardCanceledMessage(canceledMessage)
    }

    override fun forwardUpsertResult(upsertResult: MessageUpsertResult) {
        delegate?.forwardUpsertResult(upsertResult)
    }

    override fun onChannelChanged(channel: BaseChannel) {
        when (mode) {
            2 -> {
                // Open channels are ignored in mode 2; every other mode goes to the superclass.
                if (channel is OpenChannel) return@onChannelChanged
                eventSink!!.onOtherUserLeft(PushTriggerOption.EVENT_CHANNEL_CHANGED, channel)
            }
            else -> super.onChannelChanged(channel)
        }
    }

    override fun onChannelTypeChanged(channelUrl: String, channelType: ChannelType) {
        when (mode) {
            2 -> {
                // Only a URL and a type are available here, so the open-channel check compares
                // against ChannelType.OPEN instead of testing for an OpenChannel instance, and
                // onChannelUpdated2 receives both values.
                if (channelType == ChannelType.OPEN) return@onChannelTypeChanged
                eventSink!!.onChannelUpdated2(
                    PushTriggerOption.EVENT_CHANNEL_DELETED,
                    channelUrl,
                    channelType
                )
            }
            else -> super.onChannelTypeChanged(channelUrl, channelType)
        }
    }

    /**
     * There is no else branch, so freeze events are dropped outside mode 2.
     */
    override fun onChannelFrozen(channel: BaseChannel) {
        when (mode) {
            2 -> {
                if (channel is OpenChannel) return@onChannelFrozen
                eventSink!!.onOtherUserLeft(PushTriggerOption.EVENT_CHANNEL_FROZEN, channel)
            }
        }
    }

    override fun onChannelHidden(channel: BaseChannel) {
        when (mode) {
            2 -> {
                if (channel is OpenChannel) return@onChannelHidden
                eventSink!!.onOtherUserLeft(PushTriggerOption.EVENT_CHANNEL_UNFROZEN, channel)
            }
        }
    }

    override fun onMessageSent(channel: BaseChannel, message: BaseMessage) {
        when (mode) {
            2 -> {
                if (channel is OpenChannel) return@onMessageSent
                eventSink!!.onOtherUserLeft(PushTriggerOption.EVENT_MENTION, channel)
            }
            else -> super.onMessageSent(channel, message)
        }
    }

    override fun onUnreadCountChanged(channel: BaseChannel, timestamp: Long) {
        when (mode) {
            2 -> {
                if (channel is OpenChannel) return@onUnreadCountChanged
                // The event timestamp is passed through to the sink alongside the channel.
                eventSink!!.onTimestampChanged(
                    PushTriggerOption.EVENT_MESSAGE_DELETED,
                    channel,
                    timestamp
                )
            }
            else -> super.onUnreadCountChanged(channel, timestamp)
        }
    }

    override fun onMessageReceived(channel: BaseChannel, message: BaseMessage?) {
        when (mode) {
            // Modes 0 and 1 ignore received messages without calling the superclass; every other
            // mode forwards them.
            0, 1 -> {}
            else -> {
                if (channel is OpenChannel) return@onMessageReceived
                // If MessageFilter.filter returns null, the elvis return leaves the whole method
                // before onMessageUpdated2 is called.
                eventSink!!.onMessageUpdated2(
                    PushTriggerOption.EVENT_MESSAGE_RECEIVED,
                    channel,
                    MessageFilter.filter(message)
                        ?: return@onMessageReceived
                )
            }
        }
    }

    override fun onMessageUpdated(channel: BaseChannel, message: BaseMessage?) {
        when (mode) {
            2 -> {
                if (channel is OpenChannel) return
                // A non-null filtered message is wrapped with CollectionUtils.toList for
                // onMessageListChanged; a null result sends nothing.
                MessageFilter.filter(message)?.also {
                    eventSink!!.onMessageListChanged(
                        PushTriggerOption.EVENT_MESSAGE_UPDATED,
                        channel,
                        CollectionUtils.toList(it)
                    )
                }
            }
            else -> super.onMessageUpdated(channel, message)
        }
    }

    override fun onMetaCountersUpdated(channel: BaseChannel, metaCounters: Map<String, Int>) {
        when (mode) {
            2 -> {
                if (channel is OpenChannel) return@onMetaCountersUpdated
                eventSink!!.onOtherUserLeft(
                    PushTriggerOption.EVENT_CHANNEL_METACOUNTER_CREATED,
                    channel
                )
            }
        }
    }

    override fun onMetaDataDeleted(channel: BaseChannel, keys: List<String>) {
        when (mode) {
            2 -> {
                if (channel is OpenChannel) return@onMetaDataDeleted
                eventSink!!.onOtherUserLeft(
                    PushTriggerOption.EVENT_CHANNEL_METACOUNTER_DELETED,
                    channel
                )
            }

            else -> super.onMetaDataDeleted(channel, keys)
        }
    }

    override fun onMetaDataUpdated(channel: BaseChannel, metaData: Map<String, String>) {
        when (mode) {
            2 -> {
                if (channel is OpenChannel) return@onMetaDataUpdated
                eventSink!!.onOtherUserLeft(
                    PushTriggerOption.EVENT_CHANNEL_METACOUNTER_UPDATED,
                    channel
                )
            }
        }
    }

    override fun onMetaArrayUpdated(channel: BaseChannel, metaArrays: Map<String, List<String>>) {
        when (mode) {
            2 -> {
                if (channel is OpenChannel) return@onMetaArrayUpdated
                eventSink!!.onOtherUserLeft(
                    PushTriggerOption.EVENT_CHANNEL_METADATA_CREATED,
                    channel
                )
            }
        }
    }

    override fun onMetaArrayDeleted(channel: BaseChannel, keys: List<String>) {
        when (mode) {
            2 -> {
                if (channel is OpenChannel) return@onMetaArrayDeleted
                eventSink!!.onOtherUserLeft(
                    PushTriggerOption.EVENT_CHANNEL_METADATA_DELETED,
                    channel
                )
            }
        }
    }

    override fun onMessageMetaUpdated(channel: BaseChannel, messageMetaData: Map<String, String>) {
        when (mode) {
            2 -> {
                if (channel is OpenChannel) return@onMessageMetaUpdated
                eventSink!!.onOtherUserLeft(
                    PushTriggerOption.EVENT_CHANNEL_METADATA_UPDATED,
                    channel
                )
            }
        }
    }

    override fun onChannelReset(channel: BaseChannel) {
        when (mode) {
            2 -> {
                if (channel is OpenChannel) return@onChannelReset
                eventSink!!.onOtherUserLeft(PushTriggerOption.EVENT_OPERATOR_UPDATED, channel)
            }
        }
    }

    override fun onReactionUpdated(channel: BaseChannel, reactionEvent: Event) {
        when (mode) {
            0 -> {
                val collection = eventSink as MessageCollection
                // Mode 0 updates the cached message in place. Events are ignored before
                // initialization or for another channel, and isInitialized is tested first.
                if (!collection.isInitialized || !collection.isCurrentChannel(channel.url)) return@onReactionUpdated
                // The cached message is looked up by reactionEvent.previousTime; a miss gives
                // null, and nothing is sent.
                val message = collection.cachedMessages.getByTime(reactionEvent.previousTime)
                // Listeners hear of the change only when applyReaction returns true.
                if (message?.applyReaction(reactionEvent) == true) {
                    collection.onMessageListChanged(
                        PushTriggerOption.EVENT_REACTION_UPDATED,
                        channel,
                        CollectionUtils.toList(message)
                    )
                }
            }
            // Mode 1 hands the raw event to the collection's cacheEventListener, without the
            // initialization and channel checks that mode 0 uses.
            1 -> {
                (eventSink as MessageCollection).cacheEventListener.onReactionUpdated(channel, reactionEvent)
            }

            else -> super.onReactionUpdated(channel, reactionEvent)
        }
    }

    override fun onThreadInfoUpdated(
        channel: BaseChannel,
        threadInfoUpdateEvent: ThreadInfoUpdateEvent
    ) {
        when (mode) {
            0 -> {
                val collection = eventSink as MessageCollection
                if (!collection.isInitialized || !collection.isCurrentChannel(channel.url)) return@onThreadInfoUpdated
                // Same flow as for reactions, except that getByTime receives
                // threadInfoUpdateEvent.messageId and the change is applied with applyThreadInfo.
                val message =
                    collection.cachedMessages.getByTime(threadInfoUpdateEvent.messageId)
                if (message?.applyThreadInfo(threadInfoUpdateEvent) == true) {
                    collection.onMessageListChanged(
                        PushTriggerOption.EVENT_THREAD_INFO_UPDATED,
                        channel,
                        CollectionUtils.toList(message)
                    )
                }
            }
            1 -> {
                (eventSink as MessageCollection).cacheEventListener.onThreadInfoUpdated(channel, threadInfoUpdateEvent)
            }

            else -> super.onThreadInfoUpdated(channel, threadInfoUpdateEvent)
        }
    }

    override fun onUserJoined(channel: BaseChannel, muteInfo: MuteInfo) {
        when (mode) {
            2 -> {
                if (channel is OpenChannel) return@onUserJoined
                BaseCollection.handleLeaveChannel(eventSink!!, PushTriggerOption.EVENT_USER_BANNED, channel, muteInfo)
            }
        }
    }

    override fun onUserLeft(channel: BaseChannel, muteInfo: MuteInfo) {
        when (mode) {
            2 -> {
                if (channel is OpenChannel) return@onUserLeft
                // As in onChannelMetaUpdated, the current member's presence is updated before the
                // channel notice, here to muteInfo.presence instead of null.
                if (muteInfo.userId == eventSink!!.repository.currentMember?.userId) {
                    eventSink!!.onPresenceChanged(muteInfo.presence)
                }
                eventSink!!.onOtherUserLeft(PushTriggerOption.EVENT_USER_MUTED, channel)
            }
        }
    }

    override fun onTypingStatusUpdated(channel: BaseChannel, member: Member2) {
        when (mode) {
            2 -> {
                if (channel is OpenChannel) return@onTypingStatusUpdated
                eventSink!!.onOtherUserLeft(PushTriggerOption.EVENT_USER_UNBANNED, channel)
            }
        }
    }

}

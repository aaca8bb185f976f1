/*
 * Receives socket commands as a connection listener, works out which channel each channel command
 * refers to, and sends the command to a handler for its kind. The channel comes from the channel
 * cache, or from a blocking API request when it is missing or dirty. Each handler updates the
 * channel (members, counts, metadata, hidden state, typing), saves it through the lazily built
 * ChannelCache by upsert or delete, and then queues listener callbacks into several
 * FlexibleWrapper queues. The event decides which queues get a callback: group-only callbacks go
 * to the two B queues, open-channel participant and poll callbacks go to dispatchQueueA alone, and
 * broader ones go through dispatchToQueues. A login event starts a repeating timer that expires
 * typing indicators and disposes collections that belong to a different user.
 */
package app.channel.action

import app.support.FlexibleWrapper
import app.busdriver.ConnectionListener
import app.cache.UserCache
import app.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import app.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import app.channel.HiddenState
import app.channel.OpenChannel
import app.channel.OperatorRole
import app.channel.registry.OpenChannelRegistry
import app.chat.events.BaseCollection
import app.chat.events.FeedChannelHandler
import app.chat.listener.GroupChannelHandler
import app.context.ContextUtils
import app.dispatch.ChannelCache
import app.dispatch.DatabaseHolder
import app.exception.ChannelException
import app.exception.ChatException
import app.feature.StatsManager
import com.sendbird.android.user.Member
import app.json.Member2
import app.json.MemberState
import app.json.MuteInfo
import app.json.MuteState2
import app.json.ext.getLongOrNull
import app.json.ext.getStringOrNull
import app.log.Logger
import app.message.factory.MessageFactory
import app.message.filter.MessageFilter
import app.poll.PollEvent
import app.poll.factory.PollEventParser
import app.request.RequestQueue
import app.request.channel.ChannelRequest
import app.socket.Command
import app.socket.ConnectionEvent
import app.socket.event.ConnectedEvent
import app.socket.event.DisconnectedEvent
import app.socket.event.ErrorEvent
import app.socket.event.LoginEvent
import app.socket.event.LogoutCommand
import app.socket.event.ReconnectEvent
import app.sync.connect.ChannelContext
import app.user.event.RelationType
import app.util.ApiError
import app.util.ApiSuccess
import app.util.RepeatingTimer
import command.ChannelCommand
import command.ChannelEventCommand
import command.DeletedMessageCommand
import command.MemberCountCommand
import command.NewMessageCommand
import command.PollUpdateCommand
import command.PollVoteCommand
import command.ReactionCommand
import command.ReadCommand
import command.ThreadInfoCommand
import command.UpdateCommand
import command.UpdatedMessageCommand
import command.UserEvent
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements ConnectionListener, so onEvent is its entry point. The other handle methods expect a
 * channel that onEvent has already resolved, or null.
 */
class ChannelEventHandler(
    val sdkContext: ChannelContext,
    val requestQueue: RequestQueue,
    db: DatabaseHolder,
    val statCollector: StatsManager,
) : ConnectionListener {
    /**
     * Replaced on each LoginEvent and stopped on LoginEvent and LogoutCommand. Stopping the old
     * timer first means only the newest one keeps ticking.
     */
    var tssTimer: RepeatingTimer? = null

    /**
     * Built on the first getChannelCache call, not at construction. It shares this handler's
     * context, stats manager and request queue and receives the database holder passed to the
     * constructor.
     */
    val channelCacheHolder = lazy { ChannelCache(sdkContext, db, statCollector, requestQueue) }
    /**
     * Created only when getUserCache is first called.
     */
    val userCacheHolder = lazy { UserCache(sdkContext, statCollector, requestQueue) }

    /**
     * The three dispatch queues share the constructor arguments true and 5. dispatchToQueues
     * always fills A and B, and fills C only when asked. Open-channel participant, enter/exit and
     * poll callbacks go to dispatchQueueA alone.
     */
    val dispatchQueueA = FlexibleWrapper<BaseChannelHandler>(true, 5)
    val dispatchQueueB = FlexibleWrapper<BaseChannelHandler>(true, 5)
    val dispatchQueueC = FlexibleWrapper<BaseChannelHandler>(true, 5)

    /**
     * The deferred queues hold the handlers registered by addDispatchHandler, sorted by handler
     * type. Of the methods shown, only enqueueDeferred adds callbacks to deferredQueueA.
     * dispatchToQueues and dispatchToChannelQueues skip it.
     */
    val deferredQueueA = FlexibleWrapper<BaseChannelHandler>(false, 5)
    val deferredQueueB = FlexibleWrapper<GroupChannelHandler>(false, 5)
    val deferredQueueC = FlexibleWrapper<FeedChannelHandler>(false, 5)

    val isRunning = AtomicBoolean(false)
    /**
     * Any code that reads or changes this list must synchronize on it, as the login path does.
     * Entries are filtered by their userId there.
     */
    val activeHandlers = ArrayList<BaseCollection>()

    /**
     * Adds the same callback to deferred B and C and to dispatch B and A. dispatchQueueC receives
     * it only when useQueueC is true. Callers pass true for message, channel-changed, unhide and
     * delete callbacks, and false for mute, ban, freeze, metadata, operator, reaction and thread
     * callbacks.
     */
    fun dispatchToQueues(useQueueC: Boolean, predicate: (BaseChannelHandler) -> Unit) {
        deferredQueueB.add(predicate)
        deferredQueueC.add(predicate)
        dispatchQueueB.add(predicate)
        dispatchQueueA.add(predicate)
        if (useQueueC) {
            dispatchQueueC.add(predicate)
        }
    }

    /**
     * Reaches only the group-channel pair, deferredQueueB and dispatchQueueB. Used for callbacks
     * that exist only for group channels, such as invitations, joins, typing and pinned messages.
     */
    fun dispatchToChannelQueues(predicate: (BaseChannelHandler) -> Unit) {
        deferredQueueB.add(predicate)
        dispatchQueueB.add(predicate)
    }

    /**
     * Adds the callback to all three deferred queues and to none of the dispatch queues.
     */
    fun enqueueDeferred(block: (BaseChannelHandler) -> Unit) {
        deferredQueueB.add(block)
        deferredQueueC.add(block)
        deferredQueueA.add(block)
    }

    /**
     * The first call builds the ChannelCache. Every later call returns the same instance.
     */
    fun getChannelCache(): ChannelCache {
        return channelCacheHolder.value
    }

    fun getUserCache(): UserCache {
        return userCacheHolder.value
    }

    /**
     * Precondition: channel is not null, because onEvent sends a null channel to
     * handleChannelEventCommandIfChannelNotExist instead. The method first may refresh the
     * channel, then switches on the event category. Each branch mutates the channel, saves it and
     * queues callbacks.
     */
    fun handleChannelEvent(command: ChannelEventCommand, channel: BaseChannel, cacheExisted: Boolean) {
        val channelEvent = command.event
        Logger.debug("handleChannelEvent(command: $command, category: ${channelEvent.category}, channel: ${channel.toDebugString()})")

        // The channel is fetched again only when it was already cached before this command and the
        // category's useWithoutCache() is true. For example, with cacheExisted false the passed
        // channel is used unchanged.
        val loadedChannel = if (cacheExisted && channelEvent.category.useWithoutCache()) {
            try {
                val channelType = channel.channelType
                val channelUrl = channel.url
                // An empty URL ends the refresh by throwing, before any request is built.
                if (channelUrl.isEmpty()) {
                    val exception = ChannelException("channelUrl shouldn't be empty.")
                    Logger.warn(exception.message)
                    throw exception
                }

                getChannelCache().getChannelFromCache(channelUrl)

                // The when has no else branch, so it must cover every ChannelType. Each type maps
                // to its own ChannelRequest constant.
                val refreshRequest = when (channelType) {
                    ChannelType.OPEN -> ChannelRequest(channelUrl, 2, true)
                    ChannelType.GROUP -> ChannelRequest(channelUrl, 1, true)
                    ChannelType.FEED -> ChannelRequest(channelUrl, 0, true)
                }

                Logger.debug("fetching channel from api: $channelUrl")

                // get() waits for the request result, so the thread handling this event is held
                // until the API answers.
                when (val refreshResult = requestQueue.send(refreshRequest, null).get()) {
                    is ApiSuccess -> {
                        Logger.debug("return from remote")

                        // On success the channel is rebuilt from the returned JSON through the
                        // cache and replaces the passed channel for the rest of the method.
                        getChannelCache().createChannelFromJson(channelType, refreshResult.value, false, true) as BaseChannel
                    }
                    is ApiError -> throw refreshResult.exception
                }
            } catch (e: ChatException) {
                // A ChatException during the refresh drops the whole event, with no mutation, save
                // or callback.
                return
            }
        } else {
            channel
        }

        // Categories not listed here, including CHANNEL_DELETED when a channel was resolved, fall
        // to the empty else and change nothing.
        when (channelEvent.category) {
            // Open channels ignore invitations. A public group channel updates its counts once
            // from the event's user data. A private group channel adds each invitee with the event
            // timestamp and recounts.
            ChannelEventCategory.CHANNEL_INVITE -> {
                Logger.debug("handleInviteEvent(event: $channelEvent, channel: ${loadedChannel.toDebugString()})")

                if (loadedChannel is OpenChannel) {
                    return
                }

                if (loadedChannel is GroupChannel && loadedChannel.isPublic) {
                    channelEvent.data?.let { fromUser ->
                        loadedChannel.updateMemberCounts(fromUser, channelEvent.timestamp)
                    }
                }

                val inviter = channelEvent.inviter

                // An invitee is kept for the listener callback only when runIfPresent returns a
                // non-null result for it.
                val invitees = channelEvent.invitees.mapNotNull { invitee ->
                    ContextUtils.runIfPresent(loadedChannel) { target ->
                        if (target is GroupChannel && !target.isPublic) {
                            target.addMember(invitee, channelEvent.timestamp)
                            target.refreshMemberCounts()
                        }
                        invitee
                    }
                }

                // Saved for every non-open channel, but only group channels get the invitation
                // callback below.
                getChannelCache().upsertChannel(loadedChannel, true)

                if (loadedChannel is GroupChannel) {
                    dispatchToChannelQueues { collection ->
                        collection.onUserReceivedInvitation(loadedChannel, inviter, invitees)
                    }
                }
            }
            // Undoes an invitation. Open channels are ignored, and a missing invitee stops the
            // handler before any change.
            ChannelEventCategory.CHANNEL_DECLINE_INVITE -> {
                Logger.debug("handleDeclineInviteEvent(event: $channelEvent, channel: ${loadedChannel.toDebugString()})")

                if (loadedChannel is OpenChannel) {
                    return
                }

                val inviter = channelEvent.inviter
                val invitee = channelEvent.invitee ?: return

                // Both the member removal and the cache upsert sit inside runIfPresent, so neither
                // happens when that block does not run.
                ContextUtils.runIfPresent(loadedChannel) { target ->
                    if (target is GroupChannel && !target.isPublic) {
                        target.removeMember(invitee)
                        target.refreshMemberCounts()
                    }
                    getChannelCache().upsertChannel(loadedChannel, true)
                }

                if (loadedChannel is GroupChannel) {
                    dispatchToChannelQueues { collection ->
                        collection.onUserDeclinedInvitation(loadedChannel, inviter, invitee)
                    }
                }
            }
            // Only group channels handle joins. An empty joiner list returns before any save or
            // callback.
            ChannelEventCategory.CHANNEL_JOIN -> {
                Logger.debug("handleJoinEvent(event: $channelEvent, channel: ${loadedChannel.toDebugString()})")

                if (loadedChannel !is GroupChannel) {
                    return
                }

                val joiningUsers = channelEvent.joinedMembers

                if (joiningUsers.isEmpty()) {
                    return
                }

                // A public channel updates its counts once per event from the sender data. A
                // private channel instead adds each joiner and recounts, inside the loop below.
                if (loadedChannel.isPublic) {
                    channelEvent.data?.let { fromUser ->
                        loadedChannel.updateMemberCounts(fromUser, channelEvent.timestamp)
                    }
                }

                joiningUsers.forEach { joiningUser ->
                    if (!loadedChannel.isPublic) {
                        loadedChannel.addMember(joiningUser, channelEvent.timestamp)
                        loadedChannel.refreshMemberCounts()
                    }

                    // When the joiner is the signed-in user, this device's member state becomes
                    // JOINED.
                    if (sdkContext.currentUser?.userId == joiningUser.userId) {
                        loadedChannel.myMemberState = MemberState.JOINED
                    }
                }

                getChannelCache().upsertChannel(loadedChannel, true)

                dispatchToChannelQueues { collection ->
                    collection.onUsersJoined(loadedChannel, joiningUsers)
                }

                // Broadcast channels also report a member-count change, after the join callback.
                if (loadedChannel.isBroadcast) {
                    dispatchToChannelQueues { collection ->
                        collection.onChannelMemberCountChanged(listOf(loadedChannel))
                    }
                }
            }
            // Only group channels handle leaves. Event data is required, because the leaving
            // member is built from it.
            ChannelEventCategory.CHANNEL_LEAVE -> {
                Logger.debug("handleLeaveEvent(event: $channelEvent, channel: ${loadedChannel.toDebugString()})")

                if (loadedChannel !is GroupChannel) {
                    return
                }

                val fromUser = channelEvent.data ?: return

                val fromMember = Member(sdkContext, fromUser)

                val leaveData = channelEvent.leaveChannelData
                // Leave data from the server takes priority. Without it, a public channel updates
                // its counts and a private one removes the member and recounts.
                if (leaveData != null) {
                    loadedChannel.applyLeaveData(leaveData)
                } else if (loadedChannel.isPublic) {
                    loadedChannel.updateMemberCounts(fromUser, channelEvent.timestamp)
                } else {
                    loadedChannel.removeMember(fromMember)
                    loadedChannel.refreshMemberCounts()
                }

                // The current user left: reset membership and message counters.
                if (sdkContext.currentUser?.userId == fromMember.userId) {
                    loadedChannel.myMemberState = MemberState.NONE
                    loadedChannel.setUnreadMessageCount(0)
                    loadedChannel.setUnreadMentionCount(0)
                    loadedChannel.invitedAt = 0L
                    loadedChannel.joinedAt = 0L

                    getChannelCache().deleteChannel(loadedChannel.url, loadedChannel.isEphemeral)
                } else {
                    getChannelCache().upsertChannel(loadedChannel, true)
                }

                // Runs after the cache write and clears the leaver's typing flag. The typing
                // callback below fires only when this call reports a change.
                val typingStatusChanged = loadedChannel.updateTypingStatus(fromMember, false)

                dispatchToChannelQueues { collection ->
                    collection.onUserLeft(loadedChannel, fromMember)
                }

                if (loadedChannel.isBroadcast) {
                    dispatchToChannelQueues { collection ->
                        collection.onChannelMemberCountChanged(listOf(loadedChannel))
                    }
                }

                if (typingStatusChanged) {
                    dispatchToChannelQueues { collection ->
                        collection.onTypingStatusUpdated(loadedChannel)
                    }
                }
            }
            // Typing updates change only in-memory state. There is no cache write, and the
            // callback is queued whether or not the flag changed.
            ChannelEventCategory.TYPING_START,
            ChannelEventCategory.TYPING_END -> {
                Logger.debug("handleTypingEvent(event: $channelEvent, channel: ${loadedChannel.toDebugString()})")

                if (loadedChannel !is GroupChannel) {
                    return
                }

                val fromUser = channelEvent.data ?: return

                // Start sets the typing flag and End clears it, based on the category.
                val fromMember = Member2(sdkContext, fromUser)

                loadedChannel.updateTypingStatus(fromMember, channelEvent.category == ChannelEventCategory.TYPING_START)

                dispatchToChannelQueues { collection ->
                    collection.onTypingStatusUpdated(loadedChannel)
                }
            }
            // Only open channels handle enter and exit. The Member2 built from the data serves
            // only as a null check: missing data returns early.
            ChannelEventCategory.CHANNEL_ENTER,
            ChannelEventCategory.CHANNEL_EXIT -> {
                Logger.debug("handleEnterExitEvent(event: $channelEvent, channel: ${loadedChannel.toDebugString()}) participantCount: ${channelEvent.participantCount}")

                if (loadedChannel !is OpenChannel) {
                    return
                }

                channelEvent.data?.let { userInfo ->
                    Member2(sdkContext, userInfo)
                } ?: return

                // The participant count changes only when the event carries one. Nothing is saved
                // to the cache.
                channelEvent.participantCount?.let {
                    loadedChannel.participantCount = it
                }

                // The enter or exit callback goes first, then the participants-changed callback.
                // Both go to dispatchQueueA alone.
                if (channelEvent.category == ChannelEventCategory.CHANNEL_ENTER) {
                    dispatchQueueA.add { collection ->
                        collection.onOpenChannelUserEntered()
                    }
                } else {
                    dispatchQueueA.add { collection ->
                        collection.onOpenChannelUserExited()
                    }
                }

                dispatchQueueA.add { collection ->
                    collection.onOpenChannelParticipantsChanged()
                }
            }
            // Feed channels ignore mute events. A mute wraps the user in MuteInfo with MUTED, and
            // an unmute uses a plain Member2.
            ChannelEventCategory.USER_CHANNEL_MUTE,
            ChannelEventCategory.USER_CHANNEL_UNMUTE -> {
                Logger.debug("handleMuteEvent(event: $channelEvent, channel: ${loadedChannel.toDebugString()})")

                if (loadedChannel is FeedChannel) {
                    return
                }

                val muted = channelEvent.category == ChannelEventCategory.USER_CHANNEL_MUTE

                val fromUser = channelEvent.data ?: return

                val userInfo = if (muted) {
                    MuteInfo(
                        sdkContext,
                        fromUser,
                        MuteState2.MUTED
                    )
                } else {
                    Member2(
                        sdkContext,
                        fromUser
                    )
                }

                // Only group channels record the mute state and are saved. Open channels only
                // receive the callback.
                if (loadedChannel is GroupChannel) {
                    loadedChannel.updateMutedState(userInfo, muted)
                    getChannelCache().upsertChannel(loadedChannel, true)
                }

                if (muted) {
                    dispatchToQueues(false) {
                        it.onUserMuted(loadedChannel, userInfo)
                    }
                } else {
                    dispatchToQueues(false) {
                        it.onUserUnmuted(loadedChannel, userInfo)
                    }
                }
            }
            // Feed channels ignore ban events. A ban uses MuteInfo with BANNED, and an unban uses
            // Member2 and changes no state.
            ChannelEventCategory.USER_CHANNEL_BAN,
            ChannelEventCategory.USER_CHANNEL_UNBAN -> {
                Logger.debug("handleBanEvent(event: $channelEvent, channel: ${loadedChannel.toDebugString()})")

                if (loadedChannel is FeedChannel) {
                    return
                }

                val isBanned = channelEvent.category == ChannelEventCategory.USER_CHANNEL_BAN

                val fromUser = channelEvent.data ?: return

                val userInfo = if (isBanned) {
                    MuteInfo(
                        sdkContext,
                        fromUser,
                        MuteState2.BANNED
                    )
                } else {
                    Member2(
                        sdkContext,
                        fromUser
                    )
                }

                // A ban removes the user from a group channel the same way a leave does. The
                // public/private split decides between a count update and a member removal.
                if (isBanned) {
                    val fromUserId = userInfo.userId

                    if (loadedChannel is GroupChannel) {
                        if (loadedChannel.isPublic) {
                            loadedChannel.updateMemberCounts(fromUser, channelEvent.timestamp)
                        } else {
                            loadedChannel.removeMember(userInfo)
                            loadedChannel.refreshMemberCounts()
                        }

                        // The current user was banned: reset membership and message counters.
                        if (sdkContext.currentUser?.userId == fromUserId) {
                            loadedChannel.myMemberState = MemberState.NONE
                            loadedChannel.setUnreadMessageCount(0)
                            loadedChannel.setUnreadMentionCount(0)
                            loadedChannel.invitedAt = 0L
                            loadedChannel.joinedAt = 0L

                            getChannelCache().deleteChannel(loadedChannel.url, loadedChannel.isEphemeral)
                        } else {
                            getChannelCache().upsertChannel(loadedChannel, true)
                        }
                    } else { // OpenChannel.
                        // For an open channel, only a ban of the signed-in user has a local
                        // effect: the channel URL is removed from OpenChannelRegistry.
                        if (sdkContext.currentUser?.userId == fromUserId) {
                            OpenChannelRegistry.remove(loadedChannel.url)
                        }
                    }
                }

                if (isBanned) {
                    dispatchToQueues(false) {
                        it.onUserBanned(loadedChannel, userInfo)
                    }
                } else {
                    dispatchToQueues(false) {
                        it.onUserUnbanned(loadedChannel, userInfo)
                    }
                }
            }
            // Feed channels ignore freeze events.
            ChannelEventCategory.CHANNEL_FREEZE,
            ChannelEventCategory.CHANNEL_UNFREEZE -> {
                Logger.debug("handleFreezeEvent(event: $channelEvent, channel: ${loadedChannel.toDebugString()})")

                if (loadedChannel is FeedChannel) {
                    return
                }

                val isFrozen = channelEvent.isFrozen

                // A missing isFrozen leaves the flag and the cache untouched, but the freeze or
                // unfreeze callback below is still queued by category.
                if (isFrozen != null) {
                    loadedChannel.isFrozen = isFrozen

                    getChannelCache().upsertChannel(loadedChannel, true)
                }

                if (channelEvent.category == ChannelEventCategory.CHANNEL_FREEZE) {
                    dispatchToQueues(false) {
                        it.onChannelFrozen(loadedChannel)
                    }
                } else {
                    dispatchToQueues(false) {
                        it.onChannelUnfrozen(loadedChannel)
                    }
                }
            }
            // The upsert runs inside runIfPresent. The changed callback is queued either way and
            // also reaches dispatchQueueC.
            ChannelEventCategory.CHANNEL_PROP_CHANGED -> {
                Logger.debug("handleChannelPropChanged(event: $channelEvent, channel: ${loadedChannel.toDebugString()})")

                ContextUtils.runIfPresent(loadedChannel) {
                    getChannelCache().upsertChannel(loadedChannel, true)
                }

                dispatchToQueues(true) { collection ->
                    collection.onChannelChanged(loadedChannel)
                }
            }
            // Feed channels ignore metadata events. Created and updated entries are upserted with
            // the event timestamp.
            ChannelEventCategory.CHANNEL_META_DATA_CHANGED -> {
                Logger.debug("handleMetaDataEvent(event: $channelEvent, channel: ${loadedChannel.toDebugString()})")

                if (loadedChannel is FeedChannel) {
                    return
                }

                val created = channelEvent.createdMetaData
                val updated = channelEvent.updatedMetaData
                val deleted = channelEvent.deletedMetaDataKeys

                loadedChannel.upsertMetaData(channelEvent.timestamp, created)
                loadedChannel.upsertMetaData(channelEvent.timestamp, updated)
                val now = channelEvent.timestamp

                // Removes the deleted keys from the cached meta data.
                if (deleted.isNotEmpty()) {
                    val metaData = loadedChannel.cachedMetaData
                    val keys = deleted.toList()
                    val removed = LinkedHashMap<Any, Any>()
                    synchronized(metaData.lock) {
                        for (key in keys) {
                            val value = metaData.removeIfNewer(key, now)
                            if (value != null) {
                                removed[key] = value
                            }
                        }
                    }
                }

                // The channel is saved once if any of the three sets is non-empty. Each non-empty
                // set then gets its own callback, in the order created, updated, deleted.
                if (created.isNotEmpty() || updated.isNotEmpty() || deleted.isNotEmpty()) {
                    getChannelCache().upsertChannel(loadedChannel, true)
                }

                if (created.isNotEmpty()) {
                    dispatchToQueues(false) {
                        it.onMetaDataCreated(loadedChannel, created)
                    }
                }

                if (updated.isNotEmpty()) {
                    dispatchToQueues(false) {
                        it.onMetaDataUpdated(loadedChannel, updated)
                    }
                }

                if (deleted.isNotEmpty()) {
                    dispatchToQueues(false) {
                        it.onMetaDataDeleted(loadedChannel, deleted)
                    }
                }
            }
            // Counter events change no channel state and save nothing. Each non-empty set only
            // triggers its matching created, updated or deleted callback.
            ChannelEventCategory.CHANNEL_META_COUNTERS_CHANGED -> {
                Logger.debug("handleMetaCountersEvent(event: $channelEvent, channel: ${loadedChannel.toDebugString()})")

                if (loadedChannel is FeedChannel) {
                    return
                }

                val counters = channelEvent.createdMetaCounters
                val incremented = channelEvent.updatedMetaCounters
                val decremented = channelEvent.deletedMetaCounterKeys

                if (counters.isNotEmpty()) {
                    dispatchToQueues(false) {
                        it.onMetaCountersCreated(loadedChannel, counters)
                    }
                }
                if (incremented.isNotEmpty()) {
                    dispatchToQueues(false) {
                        it.onMetaCountersUpdated(loadedChannel, incremented)
                    }
                }
                if (decremented.isNotEmpty()) {
                    dispatchToQueues(false) {
                        it.onMetaCountersDeleted(loadedChannel, decremented)
                    }
                }
            }
            // Only group channels track pinned messages.
            ChannelEventCategory.CHANNEL_PINNED_MESSAGE_UPDATED -> {
                Logger.debug("handlePinMessageUpdatedEvent(event: $channelEvent, channel: ${loadedChannel.toDebugString()})")

                if (loadedChannel !is GroupChannel) {
                    return
                }

                val updatedPinnedMessage = channelEvent.data

                // Nothing is saved or dispatched when the data is missing or updatePinnedMessages
                // reports no change.
                if (updatedPinnedMessage == null || !loadedChannel.updatePinnedMessages(updatedPinnedMessage, channelEvent.timestamp)) {
                    return
                }

                getChannelCache().upsertChannel(loadedChannel, true)
                dispatchToChannelQueues { collection ->
                    collection.onPinnedMessageUpdated(loadedChannel)
                }
            }
            // Only group channels can be hidden. With shouldRemoveAll, the unread counters are
            // reset and cached messages up to messageOffset are cleared before the hidden state is
            // set.
            ChannelEventCategory.CHANNEL_HIDDEN -> {
                Logger.debug("handleHiddenEvent(event: $channelEvent, channel: ${loadedChannel.toDebugString()})")

                if (loadedChannel !is GroupChannel) {
                    return
                }

                if (channelEvent.shouldRemoveAll) {
                    loadedChannel.setUnreadMessageCount(0)
                    loadedChannel.setUnreadMentionCount(0)

                    // The wait on the clear is inside a catch-all, so a failed clear still lets
                    // hiding, saving and the callback go ahead.
                    try {
                        loadedChannel.clearCachedMessages(channelEvent.messageOffset).get()
                    } catch (e: Exception) {
                    }
                }

                // A missing allowAutoUnhide means HIDDEN_ALLOW_AUTO_UNHIDE, and only an explicit
                // false gives HIDDEN_PREVENT_AUTO_UNHIDE.
                val hiddenState = channelEvent.allowAutoUnhide?.let { isAutoUnhidden ->
                    when (isAutoUnhidden) {
                        true -> HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE
                        false -> HiddenState.HIDDEN_PREVENT_AUTO_UNHIDE
                    }
                } ?: HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE

                loadedChannel.updateHiddenState(hiddenState)

                getChannelCache().upsertChannel(loadedChannel, true)

                dispatchToChannelQueues { collection ->
                    collection.onChannelHidden(loadedChannel)
                }
            }
            // Unhiding has no dedicated callback. Listeners get onChannelChanged through every
            // dispatch queue, including C.
            ChannelEventCategory.CHANNEL_UNHIDDEN -> {
                Logger.debug("handleUnhiddenEvent(event: $channelEvent, channel: ${loadedChannel.toDebugString()})")

                if (loadedChannel !is GroupChannel) {
                    return
                }

                loadedChannel.updateHiddenState(HiddenState.UNHIDDEN)

                getChannelCache().upsertChannel(loadedChannel, true)

                dispatchToQueues(true) { collection ->
                    collection.onChannelChanged(loadedChannel)
                }
            }
            // Feed channels ignore operator changes. Both group and open channels store the new
            // operator list with the event timestamp.
            ChannelEventCategory.CHANNEL_OPERATOR_CHANGED -> {
                Logger.debug("handleOperatorChanged(event: $channelEvent, channel: ${loadedChannel.toDebugString()})")

                if (loadedChannel is FeedChannel) {
                    return
                }

                val operators = channelEvent.operators

                if (loadedChannel is GroupChannel) {
                    val currentUser = sdkContext.currentUser

                    // The role is set only when a user is signed in. For example, with operators
                    // [a, b] and signed-in user b, myRole becomes OPERATOR; with signed-in user c
                    // it becomes NONE.
                    currentUser?.let { uid ->
                        loadedChannel.myRole = if (operators.any { member ->
                                member.userId == uid.userId
                            }) {
                            OperatorRole.OPERATOR
                        } else {
                            OperatorRole.NONE
                        }
                    }

                    loadedChannel.setOperators(channelEvent.timestamp, operators)
                } else if (loadedChannel is OpenChannel) {
                    loadedChannel.setOperators(channelEvent.timestamp, operators)
                }

                // Saved for every group or open channel, whether or not the role changed.
                getChannelCache().upsertChannel(loadedChannel, true)

                dispatchToQueues(false) { collection ->
                    collection.onOperatorUpdated(loadedChannel)
                }
            }
            else -> {}
        }
    }

    /**
     * Channel resolution runs only for a ChannelCommand whose isErrorExist() is false; every other
     * command is dispatched with a null channel and cacheExisted false. onSuccess is called after
     * dispatch even when the channel is null or a handler returns early, but it is skipped if a
     * handler throws.
     */
    override fun onEvent(command: Command, onSuccess: () -> Unit) {
        // Destructures to the resolved channel and whether it was cached before this command.
        // Commands that are not ChannelCommand, or that carry an error, skip the lookup.
        val (channel, isCacheExist) =
            if (command is ChannelCommand && !command.isErrorExist()) {
                val data = command.jsonData
                // A missing channel_url becomes an empty string, which fails the empty check below
                // and gives (null, false).
                val url = data?.getStringOrNull("channel_url") ?: ""

                // Read before any fetch, so it records whether the channel was cached before this
                // command, not after.
                val cacheExisted = getChannelCache().channelDataSource.hasCachedChannel(url)

                val channelType = data?.getStringOrNull("channel_type") ?: ""

                val channelChannelType = ChannelType.from(channelType)

                try {
                    if (url.isEmpty()) {
                        val exception = ChannelException("channelUrl shouldn't be empty.")
                        Logger.warn(exception.message)
                        throw exception
                    }

                    // A cached channel that is not dirty is used as is, with no request. A dirty
                    // or missing channel is fetched.
                    var resultChannel = getChannelCache().getChannelFromCache(url)
                    if (resultChannel != null && !resultChannel.isDirty) {
                        Logger.debug("fetching channel from cache: ${resultChannel.url}")
                    } else {
                        val request = when (channelChannelType) {
                            ChannelType.OPEN -> ChannelRequest(url, 2, true)
                            ChannelType.GROUP -> ChannelRequest(url, 1, true)
                            ChannelType.FEED -> ChannelRequest(url, 0, true)
                        }

                        Logger.debug("fetching channel from api: $url")

                        when (val result = requestQueue.send(request, null).get()) {
                            is ApiSuccess -> {
                                Logger.debug("return from remote")

                                resultChannel = getChannelCache().createChannelFromJson(channelChannelType, result.value, false, true) as BaseChannel
                            }
                            is ApiError -> {
                                // On API failure a dirty cached channel is still used. Only a
                                // channel with no cached copy at all turns the failure into an
                                // exception.
                                if (resultChannel == null) {
                                    throw result.exception
                                }
                                Logger.debug("remote failed. return dirty cache ${resultChannel.url}")
                            }
                        }
                    }

                    Pair(resultChannel, cacheExisted)
                } catch (e: ChatException) {
                    // After a ChatException the command is still dispatched, with a null channel
                    // and cacheExisted false.
                    Logger.logException(e)

                    Pair(null, false)
                }
            } else {
                Pair(null, false)
            }
        Logger.debug("onEvent(command: $command, channel: ${channel?.toDebugString()}, cacheExisted: $isCacheExist)")
        // Command types without a branch fall through with no handling.
        when (command) {
            is ConnectionEvent -> handleConnectionEvent(command)
            is ReactionCommand -> handleReactionCommand(command, channel)
            is ReadCommand -> handleReceivedReadCommand(command, channel, isCacheExist)
            is UpdateCommand -> handleDeliveryEventCommand(command, channel, isCacheExist)
            is ThreadInfoCommand -> handleReceivedThreadInfoCommand(command, channel)
            is ChannelEventCommand -> {
                // A channel event with no resolvable channel can still act when it is a deletion.
                if (channel == null) {
                    handleChannelEventCommandIfChannelNotExist(command.event)
                } else {
                    handleChannelEvent(command, channel, isCacheExist)
                }
            }
            is NewMessageCommand -> handleNewMessage(command, channel, isCacheExist)
            is UpdatedMessageCommand -> handleUpdatedMessage(command, channel, isCacheExist)
            is DeletedMessageCommand -> handleDeletedMessage(command, channel)
            is MemberCountCommand -> handleMemberCountUpdated(command)
            is PollUpdateCommand -> handlePollUpdateEvent(command, channel)
            is PollVoteCommand -> handlePollVoteEvent(command, channel)
            is UserEvent -> handleUserEvent(command)
        }

        onSuccess()
    }

    /**
     * Without a channel, only CHANNEL_DELETED is acted on. Every other category is logged and
     * dropped.
     */
    fun handleChannelEventCommandIfChannelNotExist(event: ChannelEvent) {
        Logger.debug("handleChannelEventCommandIfChannelNotExist(event: $event)")
        if (event.category != ChannelEventCategory.CHANNEL_DELETED) {
            return
        }

        val channelUrl = event.channelUrl

        // Open channels are also removed from OpenChannelRegistry. The cache delete always passes
        // false as its second argument here.
        if (event.isOpenChannel) {
            OpenChannelRegistry.remove(channelUrl)
        }
        getChannelCache().deleteChannel(channelUrl, false)

        dispatchToQueues(true) {
            it.onChannelDeleted(event.channelUrl)
        }
    }

    /**
     * Needs a resolved channel and a message id. A null id removes nothing and dispatches nothing.
     */
    fun handleDeletedMessage(command: DeletedMessageCommand, channel: BaseChannel?) {
        Logger.debug("handleDeletedMessage(command: $command, channel: ${channel?.toDebugString()})")

        channel
            ?: return

        command.messageId?.let { messageId ->
            getChannelCache().deleteMessagesByIds(channel.url, listOf(messageId))

            dispatchToQueues(true) { collection ->
                collection.onMessageDeleted(channel, messageId)
            }
        }
    }

    /**
     * Only group channels handle delivery receipts. Receipts are applied only when the channel was
     * cached before this command.
     */
    fun handleDeliveryEventCommand(command: UpdateCommand, channel: BaseChannel?, channelExist: Boolean) {
        Logger.debug("handleDeliveryEventCommand(command: $command, channel: ${channel?.toDebugString()}, cacheExisted: $channelExist)")

        if (channel is GroupChannel) {
            if (channelExist) {
                command.getUpdatedFields().forEach { (userId, timestamp) ->
                    channel.updateDeliveryReceipt(timestamp.toLong(), userId)
                }
            }

            // The save depends only on whether the update has entries, not on whether receipts
            // were applied above.
            if (command.getUpdatedFields().isNotEmpty()) {
                getChannelCache().upsertChannel(channel, true)
            }

            val currentUser = sdkContext.currentUser
            // The callback fires only when a user is signed in and someone other than that user
            // appears. For example, {me: t} gives no callback; {u2: t} and {me: t, u2: t2} both
            // give one.
            if (currentUser != null && (!command.getUpdatedFields().containsKey(currentUser.userId) || command.getUpdatedFields().size > 1)) {
                dispatchToChannelQueues { collection ->
                    collection.onDeliveryStatusUpdated(channel)
                }
            }
        }
    }

    fun handleConnectionEvent(event: ConnectionEvent) {
        when (event) {
            is LoginEvent -> {
                // Any previous timer is stopped before a new one is made, so repeated logins do
                // not leave two timers running.
                tssTimer?.stop(false)
                tssTimer = RepeatingTimer("cm-tss", 1000L, 1000L, true, {
                    // On each tick the timer checks every cached group channel. A typing callback
                    // is queued only for channels whose invalidateTypingStatus() returns true.
                    getChannelCache().channelDataSource.getCachedChannels().forEach { cachedChannel ->
                        if (cachedChannel is GroupChannel && cachedChannel.invalidateTypingStatus()) {
                            dispatchToChannelQueues { collection ->
                                collection.onTypingStatusUpdated(cachedChannel)
                            }
                        }
                    }
                }, null)
                tssTimer?.start()

                // With no signed-in user, the stale-collection cleanup is skipped.
                sdkContext.currentUser?.let { user ->
                    // Dispose collections registered under a different userId.
                    synchronized(activeHandlers) {
                        // The stale entries are copied before removeAll, so they can still be
                        // disposed after they leave the list. All of this happens under the list's
                        // lock.
                        val staleCollections = activeHandlers.filter {
                            it.userId != user.userId
                        }
                        activeHandlers.removeAll {
                            it.userId != user.userId
                        }
                        staleCollections.forEach {
                            Logger.info("Logged in with different userId. disposing ${it.instanceId}")
                            it.dispose(true)
                        }
                    }
                }
            }
            is LogoutCommand -> {
                // Logout stops the typing timer and changes nothing else.
                tssTimer?.stop(false)
            }
            is ConnectedEvent, is DisconnectedEvent, is ReconnectEvent -> {
            }
            is ErrorEvent -> {
                // Error events are passed on to every cached channel through runIfPresent.
                getChannelCache().channelDataSource.getCachedChannels().forEach { channel ->
                    ContextUtils.runIfPresent(channel) { target ->
                        target.onConnectionEvent(event)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Applies batched count updates to cached channels only. URLs that are not cached, or that are
     * cached with a different channel type, are skipped.
     */
    fun handleMemberCountUpdated(command: MemberCountCommand) {
        Logger.debug("handleMemberCountUpdated(command: $command)")

        val updatedGroupChannels = ArrayList<GroupChannel>()
        // A group channel is reported only when its counts changed and it is a broadcast channel.
        // A non-broadcast channel is still updated in memory but is not reported.
        command.groupChannelMemberCounts.forEach { updatedChannel ->
            (getChannelCache().getChannelFromCache(updatedChannel.channelUrl) as? GroupChannel)?.let { channel ->
                if (channel.updateMemberCounts(updatedChannel.data, updatedChannel.timestamp)) {
                    if (channel.isBroadcast) {
                        updatedGroupChannels.add(channel)
                    }
                }
            }
        }

        val updatedOpenChannels = ArrayList<OpenChannel>()
        // Every cached matching open channel gets the new participant count and is reported,
        // whether or not the value changed.
        command.openChannelParticipantCounts.forEach { updatedChannel ->
            val channel = (getChannelCache().getChannelFromCache(updatedChannel.channelUrl) as? OpenChannel)
                ?: return@forEach

            channel.participantCount = updatedChannel.participantCount
            updatedOpenChannels.add(channel)
        }

        // Each list is dispatched once as a batch, and only when non-empty: groups to the B queues
        // and open channels to dispatchQueueA.
        if (updatedGroupChannels.isNotEmpty()) {
            dispatchToChannelQueues { collection -> collection.onChannelMemberCountChanged(updatedGroupChannels) }
        }

        if (updatedOpenChannels.isNotEmpty()) {
            dispatchQueueA.add { collection ->
                collection.onChannelParticipantCountChanged(updatedOpenChannels)
            }
        }
    }

    /**
     * Needs a resolved channel and a message from MessageFactory. Either being null drops the
     * command.
     */
    fun handleNewMessage(command: NewMessageCommand, channel: BaseChannel?, channelExist: Boolean) {
        Logger.debug("handleNewMessage(command: $command, channel: ${channel?.toDebugString()}, cacheExisted: $channelExist)")

        channel
            ?: return

        val message = MessageFactory.createMessage(sdkContext, this, command) ?: return
        val currentUser = sdkContext.currentUser

        // When the message is from the signed-in user, the local user object is refreshed from the
        // message's sender.
        if (MessageFilter.isFromUser(message, currentUser)) {
            val sender = message.sender
            if (sender != null && currentUser != null) {
                currentUser.updateFromSender(sender)
            }
        }

        if (channel !is GroupChannel && channel !is FeedChannel) {
            // For an open channel, the message callback depends on the channel being entered, but
            // the mention callback does not.
            if (channel is OpenChannel) {
                // Only entered open channels receive the message.
                if (OpenChannel.enteredChannels.containsKey(channel.url)) {
                    dispatchToQueues(true) { collection ->
                        collection.onMessageReceived(channel, message)
                    }
                }

                if (message.isMentioned()) {
                    dispatchToQueues(true) { collection ->
                        collection.onMentionReceived(channel, message)
                    }
                }
            }
        } else {
            // Group and feed channels apply the message through the cache. A null runIfPresent
            // result counts as no channel change.
            val channelUpdated = ContextUtils.runIfPresent(channel) { target ->
                getChannelCache().applyNewMessage(target, message, channelExist)
            } ?: false

            // Callbacks go in the order received, channel changed (only when applyNewMessage
            // returned true), then mention.
            dispatchToQueues(true) { collection ->
                collection.onMessageReceived(channel, message)
            }

            if (channelUpdated) {
                dispatchToQueues(true) { collection ->
                    collection.onChannelChanged(channel)
                }
            }

            if (message.isMentioned()) {
                dispatchToQueues(true) { collection ->
                    collection.onMentionReceived(channel, message)
                }
            }
        }
    }

    /**
     * Feed channels ignore poll updates, as do events with missing data or status.
     */
    fun handlePollUpdateEvent(event: PollUpdateCommand, channel: BaseChannel?) {
        Logger.debug("handlePollUpdateEvent(command: $event)")

        channel
            ?: return

        if (channel is FeedChannel) {
            return
        }

        val data = event.data
            ?: return

        val status = data.getStringOrNull("status")
            ?: return

        // A removed poll with no id does nothing. Otherwise group channels get onPollDeleted with
        // the id, and open channels get a callback with no arguments on dispatchQueueA.
        if (status == "removed") {
            val pollId = data.getLongOrNull("id")

            pollId?.let { refinedPollId ->
                when (channel) {
                    is GroupChannel -> {
                        dispatchToChannelQueues { collection ->
                            collection.onPollDeleted(channel, refinedPollId)
                        }
                    }
                    is OpenChannel -> {
                        dispatchQueueA.add { collection ->
                            collection.onOpenChannelPollDeleted()
                        }
                    }
                    else -> {
                    }
                }
            }
        } else {
            // Any status other than removed is parsed into a poll, saved to the cache, then
            // dispatched by channel type.
            val poll = PollEventParser.parse(data)

            getChannelCache().updatePoll(channel.url, poll)

            when (channel) {
                is GroupChannel -> {
                    dispatchToChannelQueues { collection ->
                        collection.onPollUpdated(channel, poll)
                    }
                }
                is OpenChannel -> {
                    dispatchQueueA.add { collection ->
                        collection.onOpenChannelPollUpdated()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Feed channels ignore poll votes.
     */
    fun handlePollVoteEvent(event: PollVoteCommand, channel: BaseChannel?) {
        Logger.debug("handlePollVoteEvent(command: $event)")

        channel
            ?: return

        if (channel is FeedChannel) {
            return
        }

        val data = event.data
        // Missing ids do not stop the vote: poll_id becomes -1 and message_id becomes 0, and the
        // vote is still saved and dispatched.
        val pollId = data.getLongOrNull("poll_id") ?: -1L
        val messageId = data.getLongOrNull("message_id") ?: 0L
        val pollVote = PollEvent(pollId, messageId, data, 1)

        getChannelCache().updatePollVote(channel.url, pollVote)

        when (channel) {
            is GroupChannel -> {
                dispatchToChannelQueues { collection ->
                    collection.onPollVoted(channel, pollVote)
                }
            }
            is OpenChannel -> {
                dispatchQueueA.add { collection ->
                    collection.onOpenChannelPollVoted()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Feed channels ignore reactions.
     */
    fun handleReactionCommand(event: ReactionCommand, channel: BaseChannel?) {
        Logger.debug("handleReactionCommand(command: $event, channel: ${channel?.toDebugString()})")

        channel
            ?: return

        if (channel is FeedChannel) {
            return
        }

        // The reaction is saved only for channels that cache messages, but the callback is queued
        // in every case.
        if (channel.shouldCacheMessages()) {
            getChannelCache().applyReactionEvent(channel.url, event.reactionEvent)
        }

        dispatchToQueues(false) { collection ->
            collection.onReactionUpdated(channel, event.reactionEvent)
        }
    }

    /**
     * Open channels ignore read receipts, as does a command without a read status.
     */
    fun handleReceivedReadCommand(command: ReadCommand, channel: BaseChannel?, channelExist: Boolean) {
        Logger.debug("handleReceivedReadCommand(command: $command, channel: ${channel?.toDebugString()}, cacheExisted: $channelExist)")

        channel
            ?: return

        if (channel is OpenChannel) {
            return
        }

        val readStatus = command.readStatus
            ?: return

        val readerId = readStatus.reader.userId
        // Compares the reader with the signed-in user. With no signed-in user, the reader counts
        // as someone else.
        val isMine = (readerId == sdkContext.currentUser?.userId)

        // applyReadStatus returns whether the member state changed. A null runIfPresent result
        // counts as false.
        val memberStateChanged = ContextUtils.runIfPresent(channel) { target ->
            target.applyReadStatus(readStatus, channelExist, isMine)
        } ?: false

        if (memberStateChanged) {
            getChannelCache().upsertChannel(channel, true)
        }

        // Read-status callbacks go out only for other users' reads. Feed channels use only the C
        // queues, and group channels use the B pair.
        if (!isMine) {
            when (channel) {
                is GroupChannel -> {
                    dispatchToChannelQueues { collection ->
                        collection.onReadStatusUpdated(channel)
                    }
                }
                is FeedChannel -> {
                    val predicate: (BaseChannelHandler) -> Unit = { collection ->
                        collection.onReadStatusUpdated(channel)
                    }

                    deferredQueueC.add(predicate)
                    dispatchQueueC.add(predicate)
                }
                else -> {}
            }
        }

        // A member-state change produces onChannelChanged even when the reader is the signed-in
        // user.
        if (memberStateChanged) {
            dispatchToQueues(true) { collection ->
                collection.onChannelChanged(channel)
            }
        }
    }

    /**
     * Feed channels ignore thread info.
     */
    fun handleReceivedThreadInfoCommand(command: ThreadInfoCommand, channel: BaseChannel?) {
        Logger.debug("handleReceivedThreadInfoCommand(command: $command, channel: ${channel?.toDebugString()})")

        channel
            ?: return

        if (channel is FeedChannel) {
            return
        }

        // Thread info is saved only when the channel caches messages, but the callback always goes
        // out.
        if (channel.shouldCacheMessages()) {
            getChannelCache().applyThreadInfoEvent(channel.url, command.threadInfoEvent)
        }

        dispatchToQueues(false) { collection ->
            collection.onThreadInfoUpdated(channel, command.threadInfoEvent)
        }
    }

    /**
     * Needs a resolved channel and a message from MessageFactory. A sender match refreshes the
     * signed-in user as in handleNewMessage.
     */
    fun handleUpdatedMessage(command: UpdatedMessageCommand, channel: BaseChannel?, channelExist: Boolean) {
        Logger.debug("handleUpdatedMessage(command: $command, channel: ${channel?.toDebugString()}, cacheExisted: $channelExist)")

        channel
            ?: return

        val message = MessageFactory.createMessage(sdkContext, this, command) ?: return
        val currentUser = sdkContext.currentUser

        if (MessageFilter.isFromUser(message, currentUser)) {
            val sender = message.sender
            if (sender != null && currentUser != null) {
                currentUser.updateFromSender(sender)
            }
        }

        val isGroupChannel = channel is GroupChannel
        // Channels other than group or feed only get the updated-message callback, with no cache
        // work.
        if (!isGroupChannel && channel !is FeedChannel) {
            dispatchToQueues(true) { collection ->
                collection.onMessageUpdated(channel, message)
            }
        } else {
            // The triple is (messages updated, mention updated, thread updated). A null
            // runIfPresent result counts as all false.
            val updateResult = ContextUtils.runIfPresent(channel) { target ->
                getChannelCache().applyUpdatedMessage(target, message, command, channelExist, currentUser)
            } ?: Triple(false, false, false)

            val (messagesUpdated, mentionUpdated, threadUpdated) = updateResult

            dispatchToQueues(true) { collection ->
                collection.onMessageUpdated(channel, message)
            }

            // A feed channel also reports a thread-only change here, through every queue.
            if (messagesUpdated || (threadUpdated && !isGroupChannel)) {
                dispatchToQueues(true) { collection ->
                    collection.onChannelChanged(channel)
                }
            }

            if (mentionUpdated) {
                dispatchToQueues(true) { collection ->
                    collection.onMentionReceived(channel, message)
                }
            }

            // A group channel whose only change is its thread info reports it to the B pair alone.
            // For example, (false, false, true) on a group channel skips the branch above and
            // takes this one.
            if (isGroupChannel && threadUpdated && !messagesUpdated) {
                dispatchToChannelQueues { collection ->
                    collection.onChannelChanged(channel)
                }
            }
        }
    }

    /**
     * Only block and unblock are handled. A missing blocker or blockee drops the event.
     */
    fun handleUserEvent(command: UserEvent) {
        Logger.debug("handleUserEvent(command: $command)")

        when (command.event.category) {
            RelationType.USER_UNBLOCK,
            RelationType.USER_BLOCK -> {
                val userEvent = command.event
                val contactBlocker = userEvent.blocker
                    ?: return
                val contactBlockee = userEvent.blockee
                    ?: return
                val isBlockEvent = userEvent.category == RelationType.USER_BLOCK

                val channels = getChannelCache().channelDataSource.getCachedChannels()
                // A LinkedHashSet keeps each changed channel once, in the order first seen, even
                // when both branches below change it.
                val updatedChannels = LinkedHashSet<BaseChannel>()

                // The current user is the blocker.
                if (sdkContext.currentUser?.userId == contactBlocker.userId) {
                    sdkContext.currentUser?.updateFromUser(contactBlocker)

                    for (channel in channels) {
                        ContextUtils.runIfPresent(channel) { target ->
                            if (target.updateBlockedMember(contactBlockee, isBlockEvent)) {
                                updatedChannels.add(channel)
                            }
                        }
                    }
                }

                // The current user is the blockee.
                if (sdkContext.currentUser?.userId == contactBlockee.userId) {
                    sdkContext.currentUser?.updateFromUser(contactBlockee)

                    for (channel in channels) {
                        ContextUtils.runIfPresent(channel) { target ->
                            if (target.updateBlockedMember(contactBlocker, isBlockEvent)) {
                                updatedChannels.add(channel)
                            }
                        }
                    }
                }

                // Changed channels are saved together in one upsert. No listener callback is
                // queued for block events.
                if (updatedChannels.isNotEmpty()) {
                    getChannelCache().upsertChannels(updatedChannels.toList(), true)
                }
            }
            else -> {}
        }
    }

    /**
     * GroupChannelHandler is checked first. Any handler that is neither group nor feed goes to
     * deferredQueueA, which gets callbacks only through enqueueDeferred.
     */
    fun addDispatchHandler(key: String, handler: BaseChannelHandler) {
        when (handler) {
            is GroupChannelHandler -> deferredQueueB.subscribe(false, key, handler)
            is FeedChannelHandler -> deferredQueueC.subscribe(false, key, handler)
            else -> deferredQueueA.subscribe(false, key, handler)
        }
    }

    /**
     * The key is unsubscribed from all three deferred queues, whatever type the handler had when
     * it was added.
     */
    fun removeDispatchHandler(key: String) {
        val groupChannelHandler: GroupChannelHandler? = deferredQueueB.unsubscribe(key)
        val feedChannelHandler: FeedChannelHandler? = deferredQueueC.unsubscribe(key)
        deferredQueueA.unsubscribe(key)
    }
}

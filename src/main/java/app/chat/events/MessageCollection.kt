/*
 * Keeps a sorted in-memory window of one group channel's messages and reports changes in it to a
 * listener. Initialization, started through initialize, fills the window first from the local
 * cache and then from the API. That load sets the hasPrevious/hasNext flags and the two synced
 * timestamps that bound the window. Later, channel and message events from the channel manager go
 * through applyMessageChanges, which sorts each message into add, update or delete and edits
 * cachedMessages; notifyCacheUpsertResults then forwards the outcome. Lifecycle state gates most
 * notifications, and dispose shuts down the named executors together with the repository's
 * change-log syncs.
 */
package app.chat.events

import androidx.databinding.D_2
import app.booking.chat.SwitchLambda
import app.booking.chat.TimeoutTask
import app.dispatch.MessageCacheChange
import app.dispatch.MessageUpsertResult
import app.channel.BaseChannel
import app.channel.ChannelDisposeTask
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import app.channel.action.ChannelRequest
import app.channel.util.ChannelUtils
import app.chat.cache.CacheInitNotifier
import app.chat.changelog.ChangeLogsHandler
import app.chat.changelog.PollChangeLogsHandler
import app.chat.task.CollectionTask
import app.sync.connect.ChannelContext
import app.sync.connect.ConnectionListenerInvoker
import app.core.ApiError
import app.core.ApiSuccess
import app.core.CallbackUtils
import app.core.LoadRequest
import app.core.RepeatingTimer
import app.core.SyncedTimestamp
import app.core.TimeoutCallback
import app.core.UpsertResults
import app.exception.ChannelException
import app.exception.InvalidArgumentException
import app.filter.MessagePayloadFilter
import app.chat.events.CollectionCallbacks
import app.handler.MessageCollectionHandler
import app.log.Logger
import app.channel.action.ChannelEventHandler
import com.sendbird.android.message.BaseMessage
import app.message.ReplyType
import app.params.MessageChangeLogsParams
import app.params.MessageFilterParams
import app.chat.work.AutoResender
import app.chat.work.MessageRepository
import app.repository.task.RepositoryTask
import app.request.RequestQueues
import app.sorting.CachedSort
import app.stats.LocalCacheEvent
import app.stats.MessageCollectionStatus
import app.feature.StatsManager
import app.storage.PushStorage
import app.storage.ext.getStringValue
import app.storage.ext.putStringValue
import app.storage.ext.removeValue
import app.sync.BackSyncTask
import app.message.sync.MessageChangeLogsSync
import app.sync.PollChangeLogsSync
import app.user.MutedState
import app.user.RestrictionInfo
import app.util.NamedExecutors
import app.util.tuple.Quadruple
import com.bumptech.glide.c_2
import com.sendbird.android.internal.stats.LocalCacheEventStat
import com.sendbird.android.internal.stats.LocalCacheStat
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * params, startingPoint and statCollector are kept as properties. The other arguments go to the
 * base class or to the fields below. startingPoint decides where the window opens: Long.MAX_VALUE
 * makes hasNext start false, and 0 and Long.MAX_VALUE get special handling in the synced
 * timestamps.
 */
class MessageCollection(
    context: ChannelContext,
    channelManager: ChannelEventHandler,
    messageManager: AutoResender,
    dispatchInvoker: ConnectionListenerInvoker,
    instanceId: String,
    channel: GroupChannel,
    val params: MessageFilterParams,
    val startingPoint: Long,
    val statCollector: StatsManager
) : BaseCollection<BaseChannel>(context, channelManager, dispatchInvoker, instanceId) {
    /**
     * Replaced by updateChannelLatestMessage only with a strictly later createdAt. confirmHasNext
     * compares against it to decide when forward paging can stop.
     */
    @Volatile
    var latestMessage: BaseMessage? = null

    /**
     * Set by initializeCollection when the API load fails while hasPrevious is false.
     */
    var needsReload: Boolean = false

    /**
     * Recorded by initialize before loading starts. It goes into every local cache event stat.
     */
    @Volatile
    var initPolicy: MessageInitPolicy? = null

    /**
     * notifyCacheUpsertResults returns early while this is null, and dispose clears it.
     */
    var commandListener: MessageCollectionHandler? = null
    var tag: String? = null
    /**
     * Holds at most one mute timer, because createTimeoutScheduler cancels any previous timer
     * before storing its replacement.
     */
    var timeoutScheduler: RepeatingTimer? = null

    val messageManager: AutoResender = messageManager

    /**
     * refreshChannel replaces it with the freshly fetched channel. isCurrentChannel compares event
     * urls against whatever value it holds at the time.
     */
    var channel: BaseChannel = channel

    /**
     * Random per-instance id attached to every local cache event stat this collection appends.
     */
    val collectionId = UUID.randomUUID().toString()

    val className: String by lazy { this::class.java.simpleName }

    /**
     * Owns the message and poll change-log syncs and their executors. requestChangeLogs,
     * requestPollChangeLogs and dispose work on those members directly.
     */
    val messageRepository = MessageRepository(context, channel, params, channelManager, messageManager)
    /**
     * onAuthenticating clears it. onMessageAdded advances latestSyncedTs from a live message only
     * while it is true.
     */
    val isAuthenticated = AtomicBoolean(false)

    /**
     * Sort order follows params.reverse: DESC when reversed, ASC otherwise. Several methods wrap
     * access to its g0 list in synchronized(cachedMessages).
     */
    val cachedMessages = D_2(if (params.reverse) CachedSort.DESC else CachedSort.ASC)
    /**
     * dispose shuts down all four executors with shutdownNow. The collection executor runs the
     * init, refresh, mute check and queued message-added tasks.
     */
    val collectionExecutor = NamedExecutors.create("mc-w")
    val nextGapExecutor = NamedExecutors.create("mc-ngap")
    val previousGapExecutor = NamedExecutors.create("mc-pgap")
    val holeGapExecutor = NamedExecutors.create("mc-hgap")

    /**
     * A starting point of Long.MAX_VALUE makes hasNext start false. Any other starting point makes
     * it start true. initializeCollection recomputes it.
     */
    @Volatile
    var hasNext = startingPoint != Long.MAX_VALUE

    /**
     * Starts true. initializeCollection recomputes it from the count of cached messages before the
     * starting point.
     */
    @Volatile
    var hasPrevious = true

    /**
     * For startingPoint 0 the oldest bound stays at Long.MAX_VALUE. Any other value is used as is,
     * so a startingPoint of 1000 gives an oldest bound of 1000.
     */
    val oldestSyncedTs = SyncedTimestamp(Long.MAX_VALUE, 0).apply {
        set(if (startingPoint != 0L) startingPoint else Long.MAX_VALUE)
    }

    /**
     * Mirrors the oldest bound: Long.MAX_VALUE gives a latest bound of 0, otherwise startingPoint
     * is used. So for startingPoint 1000 both bounds start at 1000. For 0 or Long.MAX_VALUE the
     * pair starts as oldest Long.MAX_VALUE and latest 0 until messages load.
     */
    val latestSyncedTs = SyncedTimestamp(0L, 0).apply {
        set(if (startingPoint == Long.MAX_VALUE) 0L else startingPoint)
    }

    val cacheEventListener = BookingController(this, 0)

    /**
     * Property initializers and init blocks run in source order, so this block runs before
     * handlerId, pollTokenKey and the token property below are initialized.
     */
    init {
        setLifecycle(CollectionLifecycle.CREATED)
        c_2.s(collectionExecutor, CollectionTask(4, context, this, channelManager))
    }

    /**
     * identityHashCode ties the subscription key to this instance. register and unregister must
     * use this same value.
     */
    val handlerId = "MESSAGE_COLLECTION_GROUP_CHANNEL_HANDLER_ID_${System.identityHashCode(this)}"
    /**
     * The key depends only on the channel url, so collections for the same channel read and write
     * the same persisted poll token.
     */
    val pollTokenKey = "LAST_SYNCED_POLL_TOKEN_${channel.url}"

    /**
     * The setter writes through to PushStorage: null removes the stored entry, and any other value
     * replaces it.
     */
    var lastSyncedPollToken: String? = null
        set(value) {
            field = value
            if (value == null) {
                PushStorage.removeValue(pollTokenKey)
            } else {
                PushStorage.putStringValue(pollTokenKey, value)
            }
        }

    /**
     * This block sits after handlerId and pollTokenKey because register uses handlerId and the
     * token read uses pollTokenKey. Moved above them, both would still be null here. The
     * assignment goes through the setter, so the loaded value is written back to storage, or
     * removed when it is null.
     */
    init {
        register()
        lastSyncedPollToken = PushStorage.getStringValue(pollTokenKey)
    }

    /**
     * Same as dispose(false), so the channel dispose task also runs.
     */
    fun dispose() {
        Logger.info(">> $className::dispose()")
        dispose(false)
    }

    /**
     * Before initialization finishes, results go through only after initialization has started and
     * only for local message sources. After that every source passes. Adds, updates and deletes
     * are sent in that order. One combined callback with the whole result follows when any of the
     * three lists is non-empty.
     */
    fun notifyCacheUpsertResults(
        result: Quadruple<CollectionEventSource, List<BaseMessage>, List<BaseMessage>, List<BaseMessage>>
    ) {
        Logger.info(">> $className::notifyCacheUpsertResults(). live: ${isInitialized()}")

        if (commandListener == null) return

        val live = isInitialized()
        val source = result.first
        if (!live) {
            if (!getLifecycle().initializeStarted()) return

            if (!isLocalMessageSource(source)) return

            Logger.verbose("init started. local source: $source")
        }

        Logger.verbose(
            ">> $className::notifyCacheUpsertResults(). context: $source, " +
                    "added: ${result.second.size}, updated: ${result.third.size}, deleted: ${result.fourth.size}"
        )

        val addList = result.second
        if (addList.isNotEmpty()) addMessages(source, addList, false)

        val updateList = result.third
        if (updateList.isNotEmpty()) updateMessages(source, updateList, false)

        val deleteList = result.fourth
        if (deleteList.isNotEmpty()) removeMessages(source, deleteList, false)

        if (addList.isNotEmpty() || updateList.isNotEmpty() || result.fourth.isNotEmpty()) {
            CallbackUtils.runOnTarget(SwitchLambda(13, this, result), this)
        }
    }

    /**
     * The channel is deleted from the channel cache whether or not the collection is initialized;
     * only the listener call waits for initialization. The leave flag comes from CHANNEL_FLAG and
     * defaults to false when that yields null.
     */
    fun handleChannelRemoval(source: CollectionEventSource, channelUrl: String) {
        Logger.verbose("source: $source")

        val leaveChannel = ChannelUtils.applyTo(channel, CollectionLambdas.CHANNEL_FLAG) ?: false
        channelManager.channelCacheManager.deleteChannel(channel.url, leaveChannel)

        if (!isInitialized()) return

        CallbackUtils.runOnTarget(SwitchLambda(14, source, channelUrl), commandListener)
    }

    /**
     * The listener receives the current channel field, not anything passed in.
     */
    fun handleChannelUpdate(source: CollectionEventSource) {
        Logger.verbose("source: $source")

        if (!isInitialized()) return

        CallbackUtils.runOnTarget(SwitchLambda(15, channel, source), commandListener)
    }

    /**
     * Uses the same lifecycle guard as notifyCacheUpsertResults, so local pending sends can reach
     * the listener while the first load is still running. Each message has
     * params.messagePayloadFilter applied before the listener is called.
     */
    fun addMessages(
        source: CollectionEventSource,
        messages: List<BaseMessage>,
        shouldForwardTypingStatus: Boolean
    ) {
        Logger.verbose("source: $source, messages: ${messages.size}")

        if (messages.isEmpty()) return

        if (!isInitialized()) {
            if (!getLifecycle().initializeStarted()) return

            if (!isLocalMessageSource(source)) return

            Logger.verbose("init started. local source: $source")
        }

        messages.forEach {
            it.applyPayloadFilter(params.messagePayloadFilter)
        }
        CallbackUtils.runOnTarget(MessageEventNotifier(channel, source, messages, 0), commandListener)

        if (shouldForwardTypingStatus) {
            isLocalMessageSource(source)
        }
    }

    /**
     * Same guard as addMessages, but no payload filter is applied to the messages here.
     */
    fun removeMessages(
        source: CollectionEventSource,
        messages: List<BaseMessage>,
        shouldForwardTypingStatus: Boolean
    ) {
        Logger.verbose("source: $source, messages: ${messages.size}")

        if (messages.isEmpty()) return

        if (!isInitialized()) {
            if (!getLifecycle().initializeStarted()) return

            if (!isLocalMessageSource(source)) return

            Logger.verbose("init started. local source: $source")
        }

        CallbackUtils.runOnTarget(MessageEventNotifier(channel, source, messages, 1), commandListener)

        if (shouldForwardTypingStatus) {
            isLocalMessageSource(source)
        }
    }

    /**
     * Same guard and payload filtering as addMessages, with a different notifier kind.
     */
    fun updateMessages(
        source: CollectionEventSource,
        messages: List<BaseMessage>,
        shouldForwardTypingStatus: Boolean
    ) {
        Logger.verbose("source: $source, messages: ${messages.size}")

        if (messages.isEmpty()) return

        if (!isInitialized()) {
            if (!getLifecycle().initializeStarted()) return

            if (!isLocalMessageSource(source)) return

            Logger.verbose("init started. local source: $source")
        }

        messages.forEach {
            it.applyPayloadFilter(params.messagePayloadFilter)
        }
        CallbackUtils.runOnTarget(MessageEventNotifier(channel, source, messages, 2), commandListener)

        if (shouldForwardTypingStatus) {
            isLocalMessageSource(source)
        }
    }

    /**
     * A failed fetch leaves channel unchanged. Only the two listed error codes lead to
     * handleChannelRemoval; any other ChannelException is logged and dropped. Exceptions of other
     * types are not caught here and reach the caller.
     */
    fun refreshChannel(source: CollectionEventSource) {
        Logger.debug("refreshChannel. $source")

        val newChannel = try {
            fetchChannelFromApi()
        } catch (e: ChannelException) {
            Logger.verbose(">> $className::refreshChannel(). e: ${e.code}")

            when (e.code) {
                400108, 400201 -> {
                    handleChannelRemoval(source, channel.url)
                }
            }
            return
        }

        channel = newChannel

        ChannelUtils.applyTo(newChannel, SwitchLambda(16, this, source))
    }

    /**
     * Blocks the calling thread on the request future. The type is fixed to GROUP, so only the
     * GROUP request is ever built, and the created channel is cast to GroupChannel. An empty url
     * throws InvalidArgumentException before any request is sent. An ApiError rethrows its error.
     */
    fun fetchChannelFromApi(): BaseChannel {
        val channelType = ChannelType.GROUP
        val url = (channel as GroupChannel).url

        if (url.isEmpty()) {
            val error = InvalidArgumentException("channelUrl shouldn't be empty.", 4)
            Logger.warning(error.message)
            throw error
        }

        channelManager.channelCacheManager.getChannelFromCache(url)

        val request = when (channelType) {
            ChannelType.OPEN -> ChannelRequest(url, 2, true)
            ChannelType.GROUP -> ChannelRequest(url, 1, true)
            ChannelType.FEED -> ChannelRequest(url, 0, true)
        }

        Logger.verbose("fetching channel from api: $url")

        return when (val result = channelManager.requestQueue.send(request, null).get()) {
            is ApiSuccess -> {
                Logger.verbose("return from remote")
                channelManager.channelCacheManager.createChannel(channelType, result.value, false, true) as GroupChannel
            }
            is ApiError -> throw result.error
        }
    }

    /**
     * Does nothing until initialized. Any running message change-log sync is cancelled before the
     * new one replaces it, so each repository has one live sync. The run itself is handed to the
     * repository's change-log executor.
     */
    fun requestChangeLogs() {
        Logger.debug(">> $className::requestChangeLogs()")

        if (!isInitialized()) return

        val callback = ChangeLogsHandler(this, 14)
        val localCacheStat = FillGapTask(this, 3)
        val repository = messageRepository
        Logger.debug(">> MessageRepository::requestMessageChangeLogs()")
        // All four payload flags are enabled. The reply type comes from the repository params when
        // present, else ALL.
        val payloadFilter = MessagePayloadFilter(true, true, true, true)
        val replyType = repository.params?.replyType ?: ReplyType.ALL
        val changeLogsParams = MessageChangeLogsParams()
        changeLogsParams.messagePayloadFilter = payloadFilter
        changeLogsParams.replyType = replyType
        changeLogsParams.messagePayloadFilter = MessagePayloadFilter.copyOf(payloadFilter)
        val sync = MessageChangeLogsSync(
            repository.context,
            repository.channelManager,
            repository.channel,
            changeLogsParams,
            callback
        )
        repository.changeLogsSync?.cancel()
        repository.changeLogsSync = sync
        c_2.t(repository.changeLogsExecutor, RepositoryTask(9, repository, localCacheStat))
    }

    /**
     * Starts a message change-log request first, which does nothing before initialization. The
     * poll sync below is set up whatever the lifecycle state, using the same cancel-then-replace
     * step.
     */
    fun requestPollChangeLogs() {
        requestChangeLogs()

        val callback = PollChangeLogsHandler(this, 15)
        val localCacheStat = FillGapTask(this, 4)
        val repository = messageRepository
        Logger.debug(">> MessageRepository::requestPollChangeLogs()")
        val sync = PollChangeLogsSync(repository.context, repository.channelManager, repository.channel, callback)
        repository.pollChangeLogsSync?.cancel()
        repository.pollChangeLogsSync = sync
        c_2.t(repository.pollChangeLogsExecutor, RepositoryTask(10, repository, localCacheStat))
    }

    /**
     * The task goes to the back-sync manager together with a FillGapTask bound to this collection.
     */
    fun runBackSync(task: BackSyncTask) {
        Logger.debug("runBackSync: $task")

        channelManager.channelCacheManager.backSyncManager.run(task, FillGapTask(this, 2))
    }

    /**
     * Returns false at once when hasNext is false. Given a message, that message is the candidate.
     * Given null, the candidate is the one message loaded before Long.MAX_VALUE with no payload
     * flags. latestMessage changes only for a strictly later createdAt: current 500 with candidate
     * 600 returns true, while 600 against 600 returns false. Any exception from the load is
     * swallowed and gives false.
     */
    fun updateChannelLatestMessage(message: BaseMessage?): Boolean {
        if (!hasNext) return false

        Logger.debug("updateChannelLatestMessage(). message: ${message?.summary()}")

        var latest: BaseMessage? = message
        try {
            if (latest == null) {
                val apiResult = messageManager.loadMessages(
                    channel,
                    LoadRequest(Long.MAX_VALUE),
                    params.copy().apply {
                        previousResultSize = 1
                        nextResultSize = 0
                        isInclusive = false
                        messagePayloadFilter = MessagePayloadFilter(false, false, false, false)
                    },
                    false
                )
                latest = apiResult.messages.firstOrNull()
            }

            if (latest != null) {
                if (latest.createdAt > (latestMessage?.createdAt ?: 0L)) {
                    latestMessage = latest
                    Logger.debug("new latestMessage=$latestMessage")
                    return true
                }
            }
        } catch (e: Exception) {
            // A failed lookup leaves the current latest message unchanged.
        }
        Logger.debug("latestMessage not changed; latestMessage=$latestMessage")
        return false
    }

    /**
     * Classifies each message against the window, then applies the result to cachedMessages. With
     * an empty cache a message is ADD when params.belongsTo accepts it, else NONE. Otherwise a
     * message that belongs and is in view becomes UPDATE when already cached or ADD when new. One
     * that does not becomes DELETE when cached, else NONE. NONE messages appear in no returned
     * list.
     */
    fun applyMessageChanges(
        source: CollectionEventSource,
        messages: List<BaseMessage>
    ): Quadruple<CollectionEventSource, List<BaseMessage>, List<BaseMessage>, List<BaseMessage>> {
        Logger.verbose("source: $source, messages: ${messages.size}")

        val changeMap = mutableMapOf<MessageChangeType, MutableList<BaseMessage>>()
        messages.forEach { message ->
            val belongsToCache = params.belongsTo(message)

            val changeType = if (cachedMessages.g0.isEmpty()) {
                if (belongsToCache) MessageChangeType.ADD else MessageChangeType.NONE
            } else {
                val contains = synchronized(cachedMessages) { cachedMessages.g0.contains(message) }
                Logger.verbose("++ contains = $contains, belongsTo = $belongsToCache")

                var viewChangeType: MessageChangeType? = null
                if (belongsToCache) {
                    val messageTs = message.createdAt
                    // When the cache yields no message, the matching synced timestamp is used as
                    // the bound instead.
                    val localOldestMsgTs = cachedMessages.X()?.createdAt ?: oldestSyncedTs.get()
                    val localLatestMsgTs = cachedMessages.V()?.createdAt ?: latestSyncedTs.get()

                    // In view means within the inclusive bounds, or past one end when no more
                    // messages exist that way. With bounds 100 and 200: a message at 150 is in
                    // view, one at 250 only when hasNext is false, and one at 50 only when
                    // hasPrevious is false.
                    val shouldAddMessageToView = (localOldestMsgTs <= messageTs && messageTs <= localLatestMsgTs)
                            || (messageTs <= localOldestMsgTs && !hasPrevious)
                            || (messageTs >= localLatestMsgTs && !hasNext)

                    Logger.verbose("shouldAddMessageToView(). message: ${message.summary()}, oldestMessage: ${cachedMessages.X()?.summary()}, oldest/latestTs: [$localOldestMsgTs/$localLatestMsgTs], shouldAdd: $shouldAddMessageToView")

                    if (shouldAddMessageToView) {
                        viewChangeType = if (contains) MessageChangeType.UPDATE else MessageChangeType.ADD
                    }
                }
                // A cached message that no longer belongs or has left the view is deleted.
                viewChangeType ?: if (contains) MessageChangeType.DELETE else MessageChangeType.NONE
            }

            changeMap.getOrPut(changeType) { mutableListOf() }.add(message)
        }

        val added = changeMap[MessageChangeType.ADD].orEmpty()
        // Copied into a mutable list so child messages can be appended below.
        val updated = changeMap[MessageChangeType.UPDATE]?.toMutableList() ?: mutableListOf()
        val deleted = changeMap[MessageChangeType.DELETE].orEmpty()

        // Only when replies are included and parent info is requested. For each incoming message
        // with thread info, cached messages matched by ParentMessagePredicate and accepted by
        // applyParentMessage join the updated list.
        if (params.replyType != ReplyType.NONE && params.messagePayloadFilter.includeParentMessageInfo) {
            val parentMessages = messages.filter { it.hasThreadInfo() }
            val childMessages = mutableListOf<BaseMessage>()
            for (parentMessage in parentMessages) {
                Logger.verbose("$className::updateParentMessageInChildMessages(). parentMessage: ${parentMessage.messageId}")
                val candidates = cachedMessages.K(ParentMessagePredicate(parentMessage, 0))
                childMessages.addAll(candidates.filter { it.applyParentMessage(parentMessage) })
            }
            updated.addAll(childMessages)
        }

        // The cache is edited only after every message is classified, so each contains check above
        // saw the cache as it was before this batch.
        cachedMessages.d0(added)
        cachedMessages.o0(updated)
        synchronized(cachedMessages) { cachedMessages.g0.removeAll(deleted) }

        return Quadruple(source, added, updated, deleted)
    }

    /**
     * Clears hasNext once the message from cachedMessages.V() is at least as new as latestMessage,
     * e.g. both at createdAt 900. Does nothing when hasNext is already false or latestMessage is
     * unknown.
     */
    fun confirmHasNext() {
        if (!hasNext) {
            return
        }
        val currentLastMessage = latestMessage ?: return

        Logger.debug(
            "confirmHasNext(). currentLastMessage=${currentLastMessage.summary()}, " +
                    "cachedMessages.latestMessage=${cachedMessages.V()?.summary()}"
        )

        cachedMessages.V()?.takeIf { it.createdAt >= currentLastMessage.createdAt }?.also {
            hasNext = false
        }
        Logger.debug("confirmHasNext() done. hasNext=$hasNext")
    }

    /**
     * Each stat carries the channel url, starting point, cache mode, initPolicy, local cache flag
     * and collectionId, along with the measured status and event.
     */
    fun appendLocalCacheEventStat(
        measuredOn: MessageCollectionStatus,
        event: LocalCacheEvent
    ) {
        Logger.verbose("appendLocalCacheEventStat(measuredOn: $measuredOn, event: $event)")
        val stat = LocalCacheEventStat(
            channel.url,
            startingPoint,
            measuredOn,
            event,
            ChatState.instance.options.cacheMode,
            initPolicy,
            ChatState.localCacheEnabled.get(),
            collectionId
        )
        statCollector.append(stat)
    }

    /**
     * Runs under lock. wasInitialized is read before super.dispose so the dispose task gets the
     * lifecycle as it was on entry. The executors and the repository syncs are stopped and both
     * paging flags are cleared. Unless immediately is true, a ChannelDisposeTask is then handed to
     * a one-off executor.
     */
    override fun dispose(immediately: Boolean) = synchronized(lock) {
        val wasInitialized = getLifecycle().initializeDone()
        Logger.verbose(">> $className::cleanUp($immediately). hasBeenInitialized: $wasInitialized")

        super.dispose(immediately)
        stopTimeoutScheduler()
        commandListener = null

        // Shutdown executors
        collectionExecutor.shutdownNow()
        nextGapExecutor.shutdownNow()
        previousGapExecutor.shutdownNow()
        holeGapExecutor.shutdownNow()

        // Shutdown messageRepository
        val repository = messageRepository
        Logger.debug(">> MessageRepository::dispose()")
        repository.changeLogsSync?.cancel()
        repository.changeLogsSync?.cancel()
        repository.changeLogsSync = null
        repository.changeLogsExecutor.shutdownNow()
        repository.pollChangeLogsSync?.cancel()
        repository.pollChangeLogsSync?.cancel()
        repository.pollChangeLogsSync = null
        repository.pollChangeLogsExecutor.shutdownNow()

        // With both flags false, applyMessageChanges admits messages past either bound of the
        // window.
        hasNext = false
        hasPrevious = false

        // ExecutorService.shutdown stops new submissions but lets work already submitted finish,
        // so the one-off thread ends after the hand-off.
        if (!immediately) {
            val executor = Executors.newSingleThreadExecutor()
            c_2.t(executor, ChannelDisposeTask(this, wasInitialized))
            executor.shutdown()
        }
    }

    /**
     * LiveRefreshTask is queued only after initialization. onAuthenticated calls this.
     */
    fun refreshIfLive() {
        if (!isInitialized()) {
            return
        }
        c_2.s(collectionExecutor, LiveRefreshTask(this, 0))
    }

    /**
     * Returns without scheduling when the check on the executor's delegate fails. GapFillTask gets
     * the min timestamp first and the max after this, with a final flag of 1.
     */
    fun fillNextGap(loadedMinTimestamp: Long, loadedMaxTimestamp: Long, hasMore: Boolean) {
        Logger.debug(">> $className::fillNextGap(). hasMore: $hasMore, oldestTs=$loadedMinTimestamp, latestTs=$loadedMaxTimestamp")
        val executor = nextGapExecutor
        if (!c_2.n(executor.delegate)) return
        c_2.s(executor, GapFillTask(loadedMinTimestamp, hasMore, this, loadedMaxTimestamp, 1))
    }

    /**
     * Same shape as fillNextGap, but GapFillTask gets the max timestamp first and the min after
     * this, with a flag of 0. Keep the two call sites consistent when changing either.
     */
    fun fillPreviousGap(
        loadedMinTimestamp: Long,
        loadedMaxTimestamp: Long,
        hasMore: Boolean
    ) {
        Logger.debug(">> $className::fillPreviousGap(). hasMore: $hasMore, oldestTs=$loadedMinTimestamp, latestTs=$loadedMaxTimestamp")
        val executor = previousGapExecutor
        if (!c_2.n(executor.delegate)) return
        c_2.s(executor, GapFillTask(loadedMaxTimestamp, hasMore, this, loadedMinTimestamp, 0))
    }

    @Synchronized
    fun initialize(
        initPolicy: MessageInitPolicy,
        callback: CollectionCallbacks?
    ) {
        Logger.debug(">> $className::init(), startingPoint=$startingPoint")

        if (isDisposed()) {
            CallbackUtils.runOnTarget(CollectionLambdas.DISPOSED, callback)
            return
        }

        if (getLifecycle().initializeStarted()) {
            CallbackUtils.runOnTarget(MultiCaseLambda(this, 2), callback)
            return
        }

        this.initPolicy = initPolicy
        setLifecycle(CollectionLifecycle.INITIALIZE_STARTED)
        statCollector.append(
            LocalCacheStat(
                ChatState.localCacheEnabled.get(),
                LocalCacheStat.CollectionInterfaceStat(initStarted = true, initPolicy = initPolicy)
            )
        )

        c_2.s(collectionExecutor, CollectionTask(5, this, callback, initPolicy))
    }

    /**
     * Channels are matched by url only.
     */
    fun isCurrentChannel(channelUrl: String): Boolean {
        return channelUrl == channel.url
    }

    /**
     * channel is copied to a local val because the field is a var. The smart cast to GroupChannel
     * needs a stable value, and the task receives the same object that was checked. Non-group
     * channels are ignored.
     */
    fun checkMuted(expectedMutedState: MutedState?) {
        Logger.debug("checkMuted. expectedMutedState: $expectedMutedState")

        val channel = channel
        if (channel !is GroupChannel) return

        c_2.s(collectionExecutor, CollectionTask(6, this, expectedMutedState, channel))
    }

    override fun onAuthenticated() {
        Logger.info(">> BaseMessageCollection::onAuthenticated()")
        refreshIfLive()
    }

    /**
     * Resets isAuthenticated, so live messages arriving during reauthentication do not move
     * latestSyncedTs.
     */
    override fun onAuthenticating(fromReconnect: Boolean) {
        Logger.info(">> BaseMessageCollection::onAuthenticating(), fromReconnect${fromReconnect}")
        isAuthenticated.set(false)
    }

    /**
     * Leaving the channel oneself is handled exactly like a deletion of the channel.
     */
    override fun onSelfLeftChannel(source: CollectionEventSource, channel: BaseChannel) {
        onChannelDeleted(source, channel.url, channel.channelType)
    }

    /**
     * Events for other channels are ignored. For this channel the mute timer stops before removal
     * handling.
     */
    override fun onChannelDeleted(source: CollectionEventSource, channelUrl: String, channelType: ChannelType) {
        Logger.debug(">> $className::onChannelDeleted() source=$source")

        if (isCurrentChannel(channelUrl)) {
            stopTimeoutScheduler()
            handleChannelRemoval(source, channelUrl)
        }
    }

    override fun onChannelUpdated(source: CollectionEventSource, channel: BaseChannel) {
        Logger.debug(">> $className::onChannelUpdated() source=$source")

        if (isCurrentChannel(channel.url)) {
            handleChannelUpdate(source)
        }
    }

    /**
     * Any number of matching entries produce one update callback, and that callback carries
     * this.channel rather than the entry from the list.
     */
    override fun onChannelsUpdated(source: CollectionEventSource, channels: List<BaseChannel>) {
        Logger.debug(">> $className::onChannelsUpdated() source=$source")

        val currentChannel = channels.firstOrNull { isCurrentChannel(it.url) }
        if (currentChannel != null) {
            handleChannelUpdate(source)
        }
    }

    /**
     * A positive remaining duration restarts the timer with a FillGapTask callback. A null
     * restriction, or a duration of zero or less, stops the timer.
     */
    override fun onCurrentUserMuteChanged(restrictionInfo: RestrictionInfo?) {
        Logger.debug("onCurrentUserMuteChanged. restrictionInfo: $restrictionInfo")

        if (restrictionInfo != null) {
            val remainingDuration = restrictionInfo.remainingDuration
            if (remainingDuration > 0L) {
                createTimeoutScheduler(remainingDuration, FillGapTask(this, 1))
                return
            }
        }
        stopTimeoutScheduler()
    }

    override fun onDisconnected(logout: Boolean) {
        Logger.info(">> BaseMessageCollection::onDisconnected(), logout: $logout")
        stopTimeoutScheduler()
    }

    /**
     * With hasNext false, the message is classified and notified on the calling thread.
     * latestSyncedTs moves to the first added message's createdAt only while authenticated. With
     * hasNext true, the work is queued on the collection executor instead.
     */
    override fun onMessageAdded(
        source: CollectionEventSource,
        channel: BaseChannel,
        message: BaseMessage
    ) {
        Logger.info(">> $className::onMessageAdded($source, ${channel.url}, ${message.summary()}). currentChannel: ${this.channel.url}, hasNext: $hasNext")

        if (isCurrentChannel(channel.url)) {
            if (!hasNext) {
                val result = applyMessageChanges(source, listOf(message))
                if (result.second.isNotEmpty() && isAuthenticated.get()) {
                    latestSyncedTs.update(result.second[0].createdAt)
                }
                notifyCacheUpsertResults(result)
            } else {
                c_2.s(collectionExecutor, MessageAddedTask(this, message, 1))
            }
        }
    }

    /**
     * Lookup and removal happen inside the lock, but removeMessages runs after the lock is
     * released. Nothing is reported when no cached message has that id.
     */
    override fun onMessageDeleted(source: CollectionEventSource, channel: BaseChannel, messageId: Long) {
        Logger.debug(">> $className::onMessageDeleted($source, ${channel.url}, $messageId). currentChannel: ${this.channel.url}")

        if (isCurrentChannel(channel.url)) {
            synchronized(cachedMessages) {
                cachedMessages.g0
                    .firstOrNull { it.messageId == messageId }
                    ?.also {
                        cachedMessages.g0.remove(it)
                    }
            }?.also {
                removeMessages(source, listOf(it), true)
            }
        }
    }

    /**
     * Updated messages go through the same classification as added ones, so an update can also
     * produce an ADD or a DELETE.
     */
    override fun onMessageUpdated(
        source: CollectionEventSource,
        channel: BaseChannel,
        messages: List<BaseMessage>
    ) {
        Logger.debug(">> $className::onMessageUpdated($source, ${channel.url}, ${messages.map { it.summary() }}). currentChannel: ${this.channel.url}")

        if (isCurrentChannel(channel.url)) {
            notifyCacheUpsertResults(applyMessageChanges(source, messages))
        }
    }

    /**
     * Subscribes under handlerId, the same key unregister removes.
     */
    override fun register() {
        super.register()
        val eventHandler = LocalMessageEventHandler(this)
        val listener = BookingController(this, eventHandler)
        channelManager.subscribe(handlerId, listener)
    }

    override fun unregister() {
        super.unregister()
        Logger.verbose("unregister")
        val key = handlerId
        channelManager.unsubscribe(key)
    }

    fun stopTimeoutScheduler() {
        Logger.debug("stopTimeoutScheduler. $timeoutScheduler")
        timeoutScheduler?.cancel(true)
        timeoutScheduler = null
    }

    /**
     * Any previous timer is cancelled first. The interval is the timeout plus 1000, e.g. 5000
     * becomes 6000, and is passed twice to the timer.
     */
    fun createTimeoutScheduler(timeout: Long, callback: TimeoutCallback) {
        Logger.debug("createTimeoutScheduler. timeout: $timeout, previous: $timeoutScheduler")
        timeoutScheduler?.cancel(true)
        val interval = timeout + 1000
        val timer = RepeatingTimer("bmc-auh", interval, interval, false, TimeoutTask(19, this, callback), null)
        timer.start()
        timeoutScheduler = timer
    }

    companion object {
        /**
         * Loads in two phases, local cache and then API. Each phase moves the lifecycle in its
         * finally block, so the callback receives a cache result and a final result even when
         * loading fails. A collection whose cache phase already ran gets MultiCaseLambda case 3
         * and nothing else.
         */
        @JvmStatic
        fun initializeCollection(
            collection: MessageCollection,
            callback: CollectionCallbacks?,
            initPolicy: MessageInitPolicy
        ) {
            if (collection.getLifecycle().initializeCache()) {
                CallbackUtils.runOnTarget(MultiCaseLambda(collection, 3), callback)
                return
            }

            val startingPoint = collection.startingPoint

            // The paging flags and the cache are reset, so a repeated run starts from the same
            // state as a fresh one.
            collection.hasPrevious = true
            collection.hasNext = startingPoint != Long.MAX_VALUE

            synchronized(collection.cachedMessages) { collection.cachedMessages.g0.clear() }

            // Load from the local cache first.
            val localError = AtomicReference<ChannelException>()
            var cachedList: List<BaseMessage> = emptyList()

            try {
                if (collection.isDisposed()) {
                    throw ChannelException("Collection has been disposed.", 800600)
                }
                cachedList = collection.messageRepository.loadCachedMessages(startingPoint)

                Logger.verbose("initialize::cachedList size: ${cachedList.size}")
                collection.cachedMessages.D(cachedList)
            } catch (e: Exception) {
                Logger.error(e)
                localError.set(ChannelException(e))
            } finally {
                // Marks INITIALIZED_CACHE and notifies even after a failure or disposal.
                // localError stays empty on success.
                collection.setLifecycle(CollectionLifecycle.INITIALIZED_CACHE)
                CallbackUtils.runOnTarget(CacheInitNotifier(4, localError, collection, callback), collection)
            }

            // Then load from the API.
            val remoteResult = AtomicReference<MessageLoadResult>()
            val remoteError = AtomicReference<ChannelException>()

            try {
                if (collection.isDisposed()) {
                    throw ChannelException("Collection has been disposed.", 800600)
                }
                val repository = collection.messageRepository
                Logger.debug(">> MessageRepository::loadPreviousAndNextWithoutCache()")
                val apiResult = repository.loadFromApi(startingPoint, repository.channel, repository.params)

                Logger.debug("initialize::apiList size: ${apiResult.messages.size}, policy: $initPolicy")

                // Sets compare by content and ignore order, so the same ids in another order count
                // as CACHE_HIT; any extra or missing id is CACHE_MISS.
                val cachedMsgIds = cachedList.mapTo(LinkedHashSet()) { it.messageId }
                val apiMsgIds = apiResult.messages.mapTo(LinkedHashSet()) { it.messageId }

                collection.appendLocalCacheEventStat(
                    MessageCollectionStatus.INITIAL_LOAD,
                    if (cachedMsgIds == apiMsgIds) LocalCacheEvent.CACHE_HIT
                    else LocalCacheEvent.CACHE_MISS
                )

                // With CACHE_AND_API the cached list is dropped, so the window holds only API
                // results. Other policies keep the cached messages and upsert API results over
                // them.
                if (initPolicy == MessageInitPolicy.CACHE_AND_API) {
                    synchronized(collection.cachedMessages) { collection.cachedMessages.g0.clear() }

                    collection.appendLocalCacheEventStat(
                        MessageCollectionStatus.INITIAL_LOAD,
                        LocalCacheEvent.CACHE_FETCH
                    )
                }

                val upsertResults = collection.cachedMessages.d0(apiResult.messages)
                // Messages whose upsert moved from pending or failed to succeeded are left out of
                // the reported list.
                val filteredResults = removeSucceededMessages(upsertResults, apiResult.upsertResults)
                remoteResult.set(MessageLoadResult(filteredResults, UpsertResults.summarize(apiResult.upsertResults)))

                Logger.verbose("params size: [${collection.params.previousLimit()},${collection.params.nextLimit()}]")
                Logger.debug("count before/after: [${collection.cachedMessages.R(startingPoint, false)} / ${collection.cachedMessages.Q(startingPoint, false)}]")

                // The flags come from counts before and after startingPoint. For example, with
                // nextLimit 30, thirty or more after gives hasNext true, and 29 gives false.
                collection.hasPrevious = collection.cachedMessages.R(startingPoint, false) >= collection.params.previousLimit()
                val countAfter = collection.cachedMessages.Q(startingPoint, false)
                collection.hasNext = countAfter >= collection.params.nextLimit()

                // Exactly nextLimit messages after the starting point may still be the true end.
                // So latestMessage is checked and confirmHasNext may clear hasNext. If the last
                // loaded message raised latestMessage, a second lookup with null asks the API for
                // the newest message.
                if (countAfter == collection.params.nextLimit()) {
                    val lastMessage = filteredResults.lastOrNull()
                    if (lastMessage != null && collection.updateChannelLatestMessage(lastMessage)) {
                        collection.updateChannelLatestMessage(null)
                    }
                    collection.confirmHasNext()
                }

                Logger.debug("++ hasPrevious=${collection.hasPrevious}, hasNext=${collection.hasNext}")

                // With no next page, cached messages after the newest sync timestamp are merged in
                // and appended to the result. remoteResult was set above, so get() is not null
                // here.
                if (!collection.hasNext) {
                    val latestTs = collection.cachedMessages.V()?.syncTimestamp() ?: 0L
                    val collected = collection.messageRepository.loadCachedMessagesAfter(latestTs)
                    val upserted = collection.cachedMessages.d0(collected)
                    if (upserted.isNotEmpty()) {
                        remoteResult.get().messages.addAll(upserted)
                    }
                    Logger.debug("-- list size = ${upserted.size}")
                }

                // The synced bounds are taken from the two ends of the cache.
                if (collection.cachedMessages.g0.size != 0) {
                    val oldestMsg = collection.cachedMessages.X()
                    oldestMsg?.also { collection.oldestSyncedTs.set(it.syncTimestamp()) }

                    val latestMsg = collection.cachedMessages.V()
                    latestMsg?.also { collection.latestSyncedTs.set(it.syncTimestamp()) }
                }
            } catch (e: Exception) {
                Logger.debug("Failed from api: ${e.message}")

                // After an API failure with a non-empty cache, the channel comes from the cache
                // when it is clean, otherwise from the API. When that request fails, a dirty
                // cached channel is used, and only a missing one rethrows. Any ChannelException
                // leaves latestChannel null.
                if (collection.cachedMessages.g0.size > 0) {
                    val messages = synchronized(collection.cachedMessages) {
                        collection.cachedMessages.g0.toList()
                    }

                    var latestChannel: BaseChannel?
                    try {
                        val channelManager = collection.channelManager
                        val channelType = collection.channel.channelType
                        val channelUrl = collection.channel.url
                        if (channelUrl.isEmpty()) {
                            val error = InvalidArgumentException("channelUrl shouldn't be empty.", 4)
                            Logger.warning(error.message)
                            throw error
                        }
                        latestChannel = channelManager.channelCacheManager.getChannelFromCache(channelUrl)
                        if (latestChannel != null && !latestChannel.isDirty) {
                            Logger.verbose("fetching channel from cache: ${latestChannel.url}")
                        } else {
                            val request = when (channelType) {
                                ChannelType.OPEN -> ChannelRequest(channelUrl, 2, true)
                                ChannelType.GROUP -> ChannelRequest(channelUrl, 1, true)
                                ChannelType.FEED -> ChannelRequest(channelUrl, 0, true)
                            }
                            Logger.verbose("fetching channel from api: $channelUrl")
                            latestChannel = when (val response = RequestQueues.send(channelManager.requestQueue, request).get()) {
                                is ApiSuccess -> {
                                    Logger.verbose("return from remote")
                                    channelManager.channelCacheManager.createChannel(channelType, response.value, false, true) as BaseChannel
                                }
                                is ApiError -> {
                                    if (latestChannel == null) {
                                        throw response.error
                                    }
                                    Logger.verbose("remote failed. return dirty cache ${latestChannel.url}")
                                    latestChannel
                                }
                            }
                        }
                    } catch (channelError: ChannelException) {
                        Logger.verbose("get channel failed: $channelError")
                        latestChannel = null
                    }

                    val messageChunk = latestChannel?.let {
                        ChannelUtils.applyTo(it, CollectionLambdas.MESSAGE_CHUNK)
                    }

                    // When there is no chunk, or it does not cover the cached messages, both
                    // synced bounds collapse onto one message: the V() message for startingPoint
                    // Long.MAX_VALUE, or the X() message for 0. Other starting points keep their
                    // bounds. A covering chunk widens the bounds to both cache ends.
                    if (messageChunk == null || !messageChunk.covers(messages)) {
                        if (startingPoint == Long.MAX_VALUE) {
                            val latestMsg = collection.cachedMessages.V()
                            Logger.verbose("setting syncedTs to latest message[${latestMsg?.syncTimestamp()}]. (sp=Long.MAX_VALUE)")
                            latestMsg?.also {
                                collection.latestSyncedTs.set(it.syncTimestamp())
                                collection.oldestSyncedTs.set(it.syncTimestamp())
                            }
                        } else if (startingPoint == 0L) {
                            val oldestMsg = collection.cachedMessages.X()
                            Logger.verbose("setting syncedTs to oldest message[${oldestMsg?.syncTimestamp()}]. (sp=0)")
                            oldestMsg?.also {
                                collection.latestSyncedTs.set(it.syncTimestamp())
                                collection.oldestSyncedTs.set(it.syncTimestamp())
                            }
                        }
                    } else {
                        Logger.verbose("expanding syncedTs")
                        collection.cachedMessages.X()?.also { collection.oldestSyncedTs.set(it.syncTimestamp()) }
                        collection.cachedMessages.V()?.also { collection.latestSyncedTs.set(it.syncTimestamp()) }
                    }
                }

                // needsReload records a failed API load that happened while hasPrevious was false.
                if (!collection.hasPrevious) {
                    collection.needsReload = true
                }
                remoteError.set(ChannelException(e))
            } finally {
                // INITIALIZED is set before refreshChannel and requestPollChangeLogs, because both
                // check isInitialized before notifying or syncing. This block runs on success and
                // on failure.
                collection.setLifecycle(CollectionLifecycle.INITIALIZED)
                collection.refreshChannel(CollectionEventSource.CHANNEL_REFRESH)
                collection.requestPollChangeLogs()

                CallbackUtils.runOnTarget(
                    InitResultNotifier(remoteError, collection, callback, remoteResult),
                    collection
                )
            }
        }

        /**
         * Lists the four local sources that may notify before initialization.
         */
        @JvmStatic
        fun isLocalMessageSource(source: CollectionEventSource): Boolean {
            return listOf(
                CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED,
                CollectionEventSource.LOCAL_MESSAGE_FAILED,
                CollectionEventSource.LOCAL_MESSAGE_CANCELED,
                CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED
            ).contains(source)
        }
    }
}

/**
 * Returns a copy of upsertionList without the messages whose status is PENDING_TO_SUCCEEDED or
 * FAILED_TO_SUCCEEDED; the input list is left unchanged. ArrayList.remove(Object) drops one
 * matching occurrence per result.
 */
fun removeSucceededMessages(
    upsertionList: List<BaseMessage>,
    results: List<MessageUpsertResult>
): ArrayList<BaseMessage> {
    val filteredMessages = ArrayList(upsertionList)
    results.forEach { result ->
        val message = result.message
        val isSucceededMessage =
            listOf(
                MessageCacheChange.PENDING_TO_SUCCEEDED,
                MessageCacheChange.FAILED_TO_SUCCEEDED
            ).contains(result.status)
        if (isSucceededMessage) {
            filteredMessages.remove(message)
        }
    }
    return filteredMessages
}

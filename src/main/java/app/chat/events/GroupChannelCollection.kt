/*
 * Keeps a live, sorted window of group channels that match a GroupChannelListQuery and tells a
 * GroupChannelCollectionHandler what changed. Channel events arrive through the overridden
 * callbacks. They are filtered to group channels and queued on the single-thread executor. Tasks
 * then call upsertChannels or deleteChannels, which classify each channel against baseValue, the
 * sort data of the last channel currently in view, and notifyCacheApplyResults forwards the
 * outcome. cachedChannels is the shared state, locked on itself, and baseValue is recomputed after
 * each change to it. Paging goes through loadMore, and catch-up after authentication goes through
 * requestChangeLogs on the repository's separate executor.
 */
package app.chat.events

import app.background.BackgroundTask
import app.callback.ChangeLogsResultHandler
import app.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import app.channel.action.ChannelEventHandler
import app.channel.action.GroupChannelSortData
import app.chat.ChannelResultHandler
import app.chat.listener.GroupChannelCollectionHandler
import app.common.ChangeLogsCallback
import app.dispatch.HandlerInvocation
import app.message.sync.ChannelChangeLogsSync
import app.params.ChangeLogsParams
import app.storage.PushStorage
import app.support.Logger
import app.sync.ChannelRepository
import app.sync.connect.ChannelContext
import app.sync.connect.ConnectionListenerInvoker
import app.task.CollectionTask
import app.util.ExecutorFactory
import app.util.concurrent.ChangelogBaseTs
import app.util.concurrent.CommandQueue
import app.util.concurrent.HandlerUtils
import channel.list.query.ComparatorField
import channel.list.query.GroupChannelListQuery
import com.bumptech.glide.ThreadUtils
import com.google.firebase.messaging.ChannelChangeResult
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class GroupChannelCollection(
    context: ChannelContext,
    channelManager: ChannelEventHandler,
    listenerInvoker: ConnectionListenerInvoker,
    instanceId: String,
    val query: GroupChannelListQuery
) : BaseCollection<GroupChannel>(context, channelManager, listenerInvoker, instanceId) {

    /**
     * Orders channels by query.order; publishChannelInfo sorts its snapshot with it, so the last
     * element of that list is the channel baseValue describes.
     */
    val channelComparator: GroupChannelComparator
    val channelRepository: ChannelRepository
    /**
     * Whether more pages can be fetched; starts true, is forced false by cleanUp, and is read
     * through canLoadMore, which also requires the collection to be initialized.
     */
    val hasMore = AtomicBoolean(true)

    /**
     * Sort data (createdAt, last message, name, url) of the last channel in sorted order, or null
     * when nothing is shown; upsertChannels compares incoming channels against it to decide
     * whether they fall inside the loaded range.
     */
    var baseValue: GroupChannelSortData? = null

    var handler: GroupChannelCollectionHandler? = null

    val token = AtomicReference("")
    /**
     * Single-thread queue for the channel event tasks and loadMore work, so those tasks run one at
     * a time in submission order.
     */
    val executor: CommandQueue

    val changelogBaseTs = ChangelogBaseTs(0, 0)
    /**
     * Channels currently in the view; its contents are read and changed inside
     * synchronized(cachedChannels) because several threads reach it.
     */
    val cachedChannels = HashSet<GroupChannel>()
    /**
     * Pending page-load request; onAuthenticated clears it with getAndSet(false) and calls
     * loadMore once if it was set.
     */
    val needMore = AtomicBoolean()
    val changeLogRequested = AtomicBoolean(false)

    init {
        channelRepository = ChannelRepository()
        channelRepository.context = context
        channelRepository.channelManager = channelManager
        channelRepository.query = query
        // The repository gets its own single-thread executor, separate from the collection's
        // queue, so change-log work does not wait behind channel event tasks.
        channelRepository.executor = ExecutorFactory.newSingleThreadExecutor("cr-clse")
        channelRepository.channelUrls = LinkedHashSet<String>()

        channelRepository.also {
            val useCache = context.useCache
            Logger.debug("useCache: ${useCache.get()}")
            // Channel sync starts here only when the context's cache flag is on.
            if (useCache.get()) {
                it.startChannelSync()
            }
        }

        executor = CommandQueue(
            ExecutorFactory.newSingleThreadExecutor("gcc-w")
        )

        lifecycle = LifecycleState.INITIALIZED

        registerHandlers()

        val order = query.order
        channelComparator = GroupChannelComparator(order, 0)
    }

    /**
     * Forwards one upsert result to the handler as up to three callbacks, in the order added,
     * updated, deleted, and skips empty lists; deletions are reported as URLs only. Nothing is
     * sent when the collection is not initialized or has no handler.
     */
    fun notifyCacheApplyResults(result: ChannelChangeResult) {
        Logger.info("notifyCacheApplyResults(result: $result) isLive=$isInitialized, handler=$handler")
        if (isInitialized && handler != null) {
            val source = result.source
            val added = result.added
            if (added.isNotEmpty()) {
                Logger.warn("notify added[${source.payload}]: ${added.size}")
                HandlerUtils.dispatch({ it.onAdded(result.source, result.added) }, handler)
            }

            val updated = result.updated
            if (updated.isNotEmpty()) {
                Logger.warn("notify updated[${source.payload}]: ${updated.size}")
                HandlerUtils.dispatch({
                    it.onUpdated(
                        result.source,
                        result.updated
                    )
                }, handler)
            }

            val deleted = result.deleted
            if (deleted.isNotEmpty()) {
                Logger.warn("notify deleted[${source.payload}]: ${deleted.size}")

                val deletedChannels = deleted.map {
                    it.url
                }

                if (isInitialized) {
                    HandlerUtils.dispatch({ it.onDeleted(source, deletedChannels) }, handler)
                }
            }
        }
    }

    /**
     * Classifies each incoming channel, applies it to cachedChannels and the repository's URL set,
     * and returns the added, updated and deleted lists in the shape notifyCacheApplyResults reads.
     * An empty list returns an empty result without touching any state.
     */
    fun upsertChannels(source: PushTriggerOption, items: List<GroupChannel>): ChannelChangeResult {
        Logger.info("source: $source, channels: ${items.size}")

        if (items.isEmpty()) {
            return ChannelChangeResult(source, emptyList(), emptyList(), emptyList())
        }

        // While the shared channel repository is not idle, the channels are also handed to the
        // facade cache with the query order.
        if (!ChannelFacadeProvider.get().channelRepository.isIdle) {
            ChannelFacadeProvider.get().cacheChannels(
                query.order,
                items,
                null
            )
        }

        val result = items
            .groupBy {
                val lastSortData = baseValue
                val belongsTo = query.matches(it)
                Logger.info(
                    """
            channel=${it.name to it.url},
            baseValue=$lastSortData,
            hasMore=${canLoadMore()},
            order=${query.order}"
            """.trimIndent()
                )

                // A channel is inside the loaded window in three cases. If nothing is loaded yet,
                // it counts only when no further pages exist. If pages remain, it counts when it
                // sorts at or before baseValue (compareTo <= 0). If all pages are loaded, it
                // always counts. So with baseValue null and hasMore true, nothing is added.
                val shouldAddChannelToView = if (lastSortData == null) {
                    !canLoadMore()
                } else if (canLoadMore()) {
                    val order = query.order
                    val sortOrder = order.channelSortOrder
                    val compareTo =
                        it.compareWith(lastSortData.createdAt, lastSortData.lastMessage, lastSortData.name, order, sortOrder)
                    Logger.info("compareTo=$compareTo")
                    compareTo <= 0
                } else {
                    true
                }

                Logger.info("++ calculateUpdateAction(). channel: ${it.name to it.url}, baseValue: $lastSortData, belongsTo: $belongsTo, shouldAddChannelToView: $shouldAddChannelToView")
                // When channels are cached and a window exists, a cached channel becomes UPDATE if
                // it still matches the query and the window, otherwise DELETE; an uncached one
                // becomes ADD or NONE. Example: cached channel C now sorts after baseValue while
                // hasMore is true, so compareTo > 0, shouldAddChannelToView is false, and C is
                // DELETE.
                if (cachedChannels.isNotEmpty() && lastSortData != null) {
                    val contains = synchronized(cachedChannels) {
                        cachedChannels.contains(it)
                    }
                    when {
                        contains -> if (belongsTo && shouldAddChannelToView) {
                            Category.UPDATE
                        } else {
                            Category.DELETE
                        }

                        belongsTo && shouldAddChannelToView -> Category.ADD
                        else -> Category.NONE
                    }
                } else {
                    when {
                        belongsTo && shouldAddChannelToView -> Category.ADD
                        else -> Category.NONE
                    }
                }
            }

        val toAdd = result.getOrDefault(Category.ADD, emptyList())
        val toUpdate = result.getOrDefault(Category.UPDATE, emptyList())
        val toDelete = result.getOrDefault(Category.DELETE, emptyList())

        // Keeps the repository's channelUrls in step: URLs in the category with ordinal 0 are
        // added, those with ordinal 1 are removed, and other categories are ignored.
        result.forEach { (category, channels) ->
            val urls = channels.map { it.url }
            val channelUrls = channelRepository.channelUrls
            when (category.ordinal) {
                0 -> channelUrls.addAll(urls)
                1 -> channelUrls.removeAll(urls)
                else -> Unit
            }
        }

        addChannels(toAdd)
        Logger.debug("updating channels: ${toUpdate.size}")

        if (toUpdate.isNotEmpty()) {
            // HashSet.addAll keeps an existing equal element, so updated channels are removed
            // first and then re-added to store the new instances; they are re-added only if the
            // removal found them.
            synchronized(cachedChannels) {
                if (cachedChannels.removeAll(toUpdate.toHashSet())) {
                    cachedChannels.addAll(toUpdate)
                }

                // An update can move channels, so baseValue is taken again from the last channel
                // of the newly sorted list.
                publishChannelInfo().lastOrNull().let {
                    baseValue = if (it == null) null else GroupChannelSortData(
                        it.createdAt,
                        it.lastMessage,
                        it.name,
                        it.url
                    )
                }
            }
        }

        deleteChannels(toDelete)
        return ChannelChangeResult(source, toAdd, toUpdate, toDelete)
            .also {
                Logger.info("upsert result when last channel is not included: $it")
            }
    }

    /**
     * Ignores fromServer and passes true to the base clean-up. Under the lock it drops the
     * handler, cancels and shuts down the event queue, cleans up the repository and sets hasMore
     * false, so canLoadMore returns false afterwards.
     */
    override fun cleanUp(fromServer: Boolean) {
        synchronized(lock) {
            Logger.debug(">> GroupChannelCollection::cleanUp(true)")
            super.cleanUp(true)
            handler = null
            executor.cancel(true)
            executor.shutdown()
            channelRepository.cleanUp()
            hasMore.set(false)
        }
    }

    override fun onAuthenticated() {
        Logger.warn(">> GroupChannelCollection::onAuthenticated()")
        Logger.debug("++ GroupChannelCollection::checkChanges(). needMore: ${needMore.get()}")
        if (isInitialized) {
            // getAndSet consumes the pending request, so only one loadMore is issued for it;
            // change logs are requested each time this runs while the collection is initialized.
            val hasNext = needMore.getAndSet(false)
            if (hasNext) {
                loadMore(ChannelResultHandler(this, 3))
            }
            requestChangeLogs()
        }
    }

    override fun onAuthenticating(isReconnect: Boolean) {
        Logger.warn(">> GroupChannelCollection::onAuthenticating().")
    }

    override fun onChannelAdded(collectionEventSource: PushTriggerOption, channel: BaseChannel?) {
        // Non-group channels are ignored; group channel events are queued on executor, so they are
        // handled after earlier events.
        if (channel !is GroupChannel) {
            return
        }

        ThreadUtils.submit(executor, ChannelEventTask(channel, collectionEventSource, this, 1))
    }

    override fun onChannelDeleted(collectionEventSource: PushTriggerOption, channelUrl: String, channelType: ChannelType) {
        if (channelType != ChannelType.GROUP) {
            return
        }

        ThreadUtils.submit(executor, CollectionTask(this, channelUrl, collectionEventSource))
    }

    override fun onChannelUpdated(collectionEventSource: PushTriggerOption, channel: BaseChannel) {
        if (channel !is GroupChannel) {
            return
        }

        ThreadUtils.submit(executor, ChannelEventTask(channel, collectionEventSource, this, 0))
    }

    override fun onChannelsUpdated(collectionEventSource: PushTriggerOption, channels: List<BaseChannel>) {
        // Only the group channels in the batch are kept; a batch with none of them queues no task.
        val groupChannels = channels.filterIsInstance<GroupChannel>()
        if (groupChannels.isEmpty()) {
            return
        }

        ThreadUtils.submit(executor, CollectionTask(7, collectionEventSource, this, groupChannels))
    }

    override fun onDisconnected(isLogout: Boolean) {
        Logger.warn(">> GroupChannelCollection::onDisconnected().")
    }

    /**
     * Adds channels to the view and refreshes baseValue from the new sorted tail; an empty list
     * does nothing. Equal channels already present are removed first, so the passed instances
     * replace them instead of being skipped by the HashSet.
     */
    fun addChannels(list: List<GroupChannel>) {
        Logger.debug("adding channels: ${list.size}")
        if (list.isEmpty()) {
            return
        }

        synchronized(cachedChannels) {
            cachedChannels.removeAll(list.toHashSet())
            cachedChannels.addAll(list)

            publishChannelInfo().lastOrNull().let {
                baseValue = if (it == null) null else GroupChannelSortData(it.createdAt, it.lastMessage, it.name, it.url)
            }
        }
    }

    /**
     * Removes channels by URL from the facade and then from cachedChannels, and refreshes
     * baseValue. It returns true only if at least one channel was in cachedChannels; an empty list
     * returns false without touching the facade.
     */
    fun deleteChannels(
        list: List<GroupChannel>
    ): Boolean {
        Logger.debug("deleting channels: ${list.size}")
        if (list.isEmpty()) {
            return false
        }

        val toDeleteUrls = list.map { it.url }
        ChannelFacadeProvider.get().removeChannels(toDeleteUrls)

        val result = synchronized(cachedChannels) {
            cachedChannels
                .removeAll(list.toHashSet())
                .also {
                    publishChannelInfo().lastOrNull().let {
                        baseValue =
                            if (it == null) null else GroupChannelSortData(it.createdAt, it.lastMessage, it.name, it.url)
                    }
                }
        }
        return result
    }

    /**
     * Returns the view in comparator order, or an empty list before initialization. The copy is
     * taken under the lock and sorted outside it, so the result is a snapshot that later changes
     * do not affect.
     */
    fun publishChannelInfo(): List<GroupChannel> {
        return if (!isInitialized) {
            emptyList()
        } else {
            val items = synchronized(cachedChannels) {
                cachedChannels.toList()
            }

            items.sortedWith(channelComparator)
        }
    }

    fun canLoadMore(): Boolean {
        return if (!isInitialized) {
            false
        } else {
            hasMore.get()
        }
    }

    /**
     * Queues a page load on executor when more pages can be loaded; otherwise it reports straight
     * to resultHandler through HandlerInvocation without queuing anything.
     */
    fun loadMore(resultHandler: ChannelResultHandler) {
        // first and last here follow HashSet iteration order, not sorted position.
        val sb = synchronized(cachedChannels) { StringBuilder(">> GroupChannelCollection::loadMore($instanceId). hasMore: ${canLoadMore()}, live: $isInitialized, first: ${cachedChannels.firstOrNull()?.let { it.name to it.url }}, last: ${cachedChannels.lastOrNull()?.let { it.name to it.url }}") }
        Logger.debug(sb.toString())
        if (canLoadMore() && isInitialized) {
            ThreadUtils.submit(executor, BackgroundTask(5, this, resultHandler))
        } else {
            HandlerUtils.dispatch(HandlerInvocation(this, 22), resultHandler)
        }
    }

    /**
     * Starts a change-log sync built from the query's type filters and include flags.
     * changeLogRequested is set first, any earlier sync is cancelled before it is replaced, and
     * the task runs on the repository's executor.
     */
    fun requestChangeLogs() {
        Logger.debug("++ GroupChannelCollection::requestChangeLogs()")
        changeLogRequested.set(true)
        val changeLogsCallback = ChangeLogsCallback(this, 14)
        val resultHandler = ChangeLogsResultHandler(this, 25)
        val repository = channelRepository
        Logger.debug(">> ChannelRepository::requestChangeLogs()")
        val channelQuery = repository.query
        val params = ChangeLogsParams(
            channelQuery.typeFilters(),
            channelQuery.includeEmpty,
            channelQuery.includeFrozen,
            channelQuery.includeHidden
        )
        val sync = ChannelChangeLogsSync(repository.context, repository.channelManager, params, changeLogsCallback)
        // cancel the previous change logs request before replacing it
        repository.changeLogsSync?.cancel()
        repository.changeLogsSync = sync
        ThreadUtils.execute(repository.executor, BackgroundTask(7, repository, resultHandler))
    }

    /**
     * Picks the change-log base timestamp from list[0]. When ordering by latest last message and
     * that channel has a last message, it uses the message's createdAt; otherwise it uses the
     * channel's createdAt. With an empty list it falls back to the stored value, applied only if
     * the key exists and is non-zero; otherwise changelogBaseTs keeps its value.
     */
    fun updateChangelogBaseTs(list: ArrayList<GroupChannel>) {
        if (list.isNotEmpty()) {
            val first = list[0]
            if (query.order == ComparatorField.LATEST_LAST_MESSAGE) {
                val lastMessage = first.lastMessage
                if (lastMessage != null) {
                    Logger.info("===== last message=${lastMessage.debugString()}, createdAt=${lastMessage.createdAt}")
                    changelogBaseTs.set(lastMessage.createdAt)
                    return
                }
            }
            changelogBaseTs.set(first.createdAt)
        } else {
            val ts = PushStorage.prefs?.takeIf {
                it.contains("KEY_CHANGELOG_BASE_TS")
            }?.getLong("KEY_CHANGELOG_BASE_TS", 0)
            Logger.info("changelogBaseTs=%s", ts)

            if (ts != null && ts != 0L) {
                changelogBaseTs.set(ts)
            }
        }
    }
}

/*
 * Fills a gap in a message collection as a background Callable, where taskType 0 walks toward
 * older messages and any other value toward newer ones. Each round may read up to 100 messages
 * from messageRepository at the cursor, then asks FileUtils2.needsMoreFill whether it should load
 * a page sized by the collection's params from a reference timestamp. It then moves the cursor and
 * the collection's synced timestamp and passes the merged list through cachedMessages.d0. Finally
 * it queues MessageEventDispatcher runs that add filled messages and remove failed pending ones.
 * The loop ends after the first round that made that second load.
 */
package app.chat.events

import app.channel.MessageFilterParams
import app.chat.work.CHUNK_SOURCE
import app.feature.CacheFetchSource
import app.feature.GapCheckEvent
import app.log.Logger
import com.sendbird.android.message.BaseMessage
import app.message.MessageComparator
import app.util.FileUtils2
import app.util.ListUtils
import app.utils.BackgroundTaskRunner
import app.utils.MessageUtils
import java.util.Collections
import java.util.concurrent.Callable

/**
 * timestamp is only the starting cursor, while baseTimestamp is both the needsMoreFill threshold
 * and the reference used when a round gathered no messages.
 */
class GapFillTask(private val timestamp: Long, private val fromCache: Boolean, private val collection: GroupMessageCollection, private val baseTimestamp: Long, private val taskType: Int) : Callable<Unit> {
    /**
     * Fill the gap from cache and remote.
     * Succeeded and pending messages are handled separately.
     */
    override fun call() {
        when (taskType) {
            0 -> fillPreviousGap()
            else -> fillNextGap()
        }
    }

    private fun fillPreviousGap() {
        // Shadows the constructor value so the cursor can move between rounds while the starting
        // value stays fixed.
        var timestamp = timestamp
        try {
            var isFilled = false
            do {
                val succeededMessages: MutableList<BaseMessage> = ArrayList<BaseMessage>()
                val pendingMessages: MutableList<BaseMessage> = ArrayList<BaseMessage>()
                val source: CHUNK_SOURCE = CHUNK_SOURCE.GAP_FILL
                if (fromCache) {
                    // The cache read uses a fixed size of 100 rather than
                    // params.previousResultSize.
                    val cachedMessagesPayload = collection.messageRepository.loadPrevious(100, timestamp)
                    Logger.debug(">> " + collection.className + "::fillPreviousGap(). " + "fillPreviousGap source: " + source + ", size: " + cachedMessagesPayload.items.size)
                    if (cachedMessagesPayload.gapCheck) {
                        collection.appendLocalCacheEventStat2(GapCheckEvent.GAP_CHECK, CacheFetchSource.CACHE_FETCH)
                    }
                    succeededMessages.addAll(cachedMessagesPayload.items)
                    pendingMessages.addAll(cachedMessagesPayload.pending)
                }
                // While this holds, the next round continues from the cache without a remote load.
                val isLenient = FileUtils2.needsMoreFill(succeededMessages, baseTimestamp)
                if (!isLenient) {
                    // The second load starts from the oldest message gathered so far, or from
                    // baseTimestamp when nothing was gathered, for example because fromCache is
                    // false.
                    val ref = if (succeededMessages.isEmpty()) baseTimestamp else FileUtils2.oldestCreatedAt(succeededMessages)
                    val messages = collection.messageRepository.loadPrevious(collection.params.previousResultSize, ref)
                    Logger.debug(">> " + collection.className + "::fillPreviousGap(). " + "loadPreviousWithoutCache source: " + source + ", size: " + messages.items.size)
                    if (messages.gapCheck) {
                        collection.appendLocalCacheEventStat2(GapCheckEvent.GAP_CHECK, CacheFetchSource.CACHE_FETCH)
                    }
                    val items = messages.items
                    pendingMessages.addAll(messages.pending)
                    if (items.isNotEmpty()) {
                        succeededMessages.addAll(items)
                        // Cached and loaded items are re-sorted with the MessageComparator cast
                        // from cachedMessages.Z, so the combined list has a single order.
                        Collections.sort(succeededMessages, collection.cachedMessages.Z as MessageComparator)
                    }
                    // prevSize is items.size minus countAtOrAfter(ref + 1, items), and hasPrevious
                    // is true only when prevSize reaches previousResultSize. For example, with a
                    // page of 30, 30 items and a count of 0 give 30 and true, while a count of 1
                    // gives 29 and false.
                    val prevSize = items.size - MessageFilterParams.countAtOrAfter(ref + 1, items)
                    collection.hasPrevious = prevSize >= collection.params.previousResultSize
                    Logger.debug("hasPrevious: " + collection.hasPrevious + ", prevSize: " + prevSize + ", param size: " + collection.params.previousResultSize)
                }

                // If messages are filled successfully we need to adjust cursor and oldest synced ts to the oldest message in the cache.
                if (succeededMessages.isNotEmpty()) {
                    // If the round found nothing, the cursor stays where it was and the next round
                    // rereads the same window.
                    timestamp = FileUtils2.oldestCreatedAt(succeededMessages)
                    collection.oldestSyncedTs.updateOldest(timestamp)
                }
                // Process messages
                val filled = GroupMessageCollection.removeSucceededMessages(collection.cachedMessages.d0(succeededMessages), pendingMessages)
                if (filled.isNotEmpty()) {
                    BackgroundTaskRunner.run(MessageEventDispatcher(collection, filled, 4), collection)
                }
                val failed = MessageUtils.filterFailed(pendingMessages)
                if (failed.isNotEmpty()) {
                    BackgroundTaskRunner.run(MessageEventDispatcher(collection, failed, 5), collection)
                }
                // The loop stops exactly when the second load ran, so a round that skipped it
                // always repeats.
                isFilled = !isLenient
            } while (!isFilled)
        } catch (e: java.lang.Exception) {
            Logger.error(e)
        }
    }

    private fun fillNextGap() {
        var timestamp = timestamp
        try {
            var isFilled = false
            do {
                val succeededMessages: MutableList<BaseMessage> = ArrayList<BaseMessage>()
                val pendingMessages: MutableList<BaseMessage> = ArrayList<BaseMessage>()
                val source: CHUNK_SOURCE = CHUNK_SOURCE.GAP_FILL
                if (fromCache) {
                    val cachedMessagesPayload = collection.messageRepository.loadNext(100, timestamp)
                    Logger.debug(">> " + collection.className + "::fillNextGap(). " + "fillNextGap source: " + source + ", size: " + cachedMessagesPayload.items.size)
                    if (cachedMessagesPayload.gapCheck) {
                        collection.appendLocalCacheEventStat2(GapCheckEvent.GAP_CHECK, CacheFetchSource.CACHE_FETCH)
                    }
                    // Unlike the older side, cached items here are filtered against the pending
                    // list before they are merged.
                    succeededMessages.addAll(GroupMessageCollection.removeSucceededMessages(cachedMessagesPayload.items, cachedMessagesPayload.pending))
                    pendingMessages.addAll(cachedMessagesPayload.pending)
                }
                // While this holds, the next round continues from the cache without a remote load.
                val isLenient = FileUtils2.needsMoreFill(succeededMessages, baseTimestamp)
                if (!isLenient) {
                    val ref = if (succeededMessages.isEmpty()) baseTimestamp else FileUtils2.latestCreatedAt(succeededMessages)
                    val messages = collection.messageRepository.loadNext(collection.params.nextResultSize, ref)
                    Logger.debug(">> " + collection.className + "::fillNextGap(). " + "loadNextWithoutCache source: " + source + ", size: " + messages.items.size)
                    if (messages.gapCheck) {
                        collection.appendLocalCacheEventStat2(GapCheckEvent.GAP_CHECK, CacheFetchSource.CACHE_FETCH)
                    }
                    val items = messages.items
                    pendingMessages.addAll(messages.pending)
                    if (items.isNotEmpty()) {
                        succeededMessages.addAll(items)
                        Collections.sort(succeededMessages, collection.cachedMessages.Z as MessageComparator)
                    }
                    // hasNext is only ever lowered here: a false value stays false, and a true one
                    // becomes false once countAtOrAfter(ref, items) is below nextResultSize, for
                    // example 12 against a page of 20.
                    val nextSize = MessageFilterParams.countAtOrAfter(ref, items)
                    if (collection.hasNext) {
                        collection.hasNext = nextSize >= collection.params.nextResultSize
                    }
                }

                // Messages were filled regardless of the result, need to adjust cursor and latest synced ts to the latest message in the cache.
                timestamp = FileUtils2.latestCreatedAt(succeededMessages)
                collection.latestSyncedTs.updateLatest(timestamp)
                val stored = collection.cachedMessages.d0(succeededMessages)

                // Update the channel's latest message
                if (!isLenient && collection.hasNext) {
                    val lastStored = ListUtils.lastOrNull(stored) as BaseMessage?
                    if (lastStored != null && collection.updateChannelLatestMessage2(lastStored)) {
                        collection.updateChannelLatestMessage2(null)
                    }
                    collection.confirmHasNext2()
                }
                // Process messages
                val filled = GroupMessageCollection.removeSucceededMessages(stored, pendingMessages)
                if (filled.isNotEmpty()) {
                    // Case 0 adds the filled messages and case 1 removes the failed pending ones,
                    // the newer-side counterparts of cases 4 and 5.
                    BackgroundTaskRunner.run(MessageEventDispatcher(collection, filled, 0), collection)
                }
                val failed = MessageUtils.filterFailed(pendingMessages)
                if (failed.isNotEmpty()) {
                    BackgroundTaskRunner.run(MessageEventDispatcher(collection, failed, 1), collection)
                }
                if (!isLenient) {
                    // This is set only on the final round, since the round with the second load is
                    // the one that ends the loop; the older side has no such flag.
                    collection.nextGapFilled.set(true)
                }
                isFilled = !isLenient
            } while (!isFilled)
        } catch (e: java.lang.Exception) {
            Logger.error(e)
        }
    }

}

/*
 * Background job for a MessageCollection; the type field picks one of two jobs. Type 0 resolves
 * the channel in this order: a clean cached copy, then the API, then a dirty cached copy if the
 * request fails. It then hands the channel on with a ChannelChangeHandler. Any other type fills
 * message gaps. An empty cache loads messages around startingPoint, with up to three tries. A
 * non-empty cache compares the synced range with the cached events, then accepts them, schedules a
 * huge-gap handler, or inserts the fetched messages. In each case, new and pending messages are
 * dispatched through BackgroundTaskRunner.
 */
package app.chat.events

import android.util.Log
import app.api.ApiError
import app.api.ApiSuccess
import app.api.BackgroundTaskRunner
import app.api.MessageUtils
import app.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import app.channel.action.ChannelManager
import app.channel.request.ChannelRequest
import app.channel.request.HugeGapParams
import app.dispatch.GapCheckResult
import app.exception.ChannelException
import com.sendbird.android.exception.SendbirdException
import app.feature.CacheFetchSource
import app.feature.GapCheckEvent
import app.log.Logger
import com.sendbird.android.message.BaseMessage
import app.util.FileUtils2
import com.google.gson.JsonObject
import java.util.concurrent.Callable

class FillGapTask(private val collection: MessageCollection, private val type: Int) : Callable<Unit> {
    override fun call() {
        when (type) {
            0 -> {
                val c = collection
                var updatedChannel: BaseChannel? = null
                try {
                    val cm: ChannelManager = c.channelManager
                    // This local shadows the constructor's type, so the when below switches on the
                    // channel type. Because it covers all three ChannelType values, it works as an
                    // expression without an else branch.
                    val type: ChannelType = c.channel.channelType
                    val url: String = c.channel.url ?: ""
                    // A null url turns into an empty string, which is rejected before any cache or
                    // network lookup.
                    if (url.isEmpty()) {
                        val e = ChannelException("channelUrl shouldn't be empty.", 4)
                        Logger.warning(e.message)
                        throw e
                    }
                    val cached: BaseChannel? = cm.channelCache.getChannel(url)
                    // A clean cache hit skips the request entirely; a dirty copy is kept only as a
                    // fallback.
                    if (cached != null && !cached.isDirty) {
                        Logger.info("fetching channel from cache: ${cached.url}")
                        updatedChannel = cached
                    } else {
                        val cmd = when (type) {
                            ChannelType.FEED -> ChannelRequest(url, 0, true)
                            ChannelType.GROUP -> ChannelRequest(url, 1, true)
                            ChannelType.OPEN -> ChannelRequest(url, 2, true)
                        }
                        Logger.info("fetching channel from api: $url")
                        val result = cm.requestQueue.send(cmd, null).get()
                        // The result is read through get(). If the request fails, a dirty cached
                        // copy is still used. With no cached copy, the request's exception is
                        // thrown; a SendbirdException is logged below and leaves updatedChannel
                        // null.
                        when (result) {
                            is ApiSuccess<JsonObject> -> {
                                Logger.info("return from remote")
                                updatedChannel = cm.channelCache.upsertFromJson(type, result.value, false, true)
                            }

                            is ApiError<JsonObject> -> if (cached != null) {
                                Logger.info("remote failed. return dirty cache ${cached.url}")
                                updatedChannel = cached
                            } else {
                                throw result.exception
                            }
                        }
                    }
                } catch (e: SendbirdException) {
                    Logger.info("get channel failed: $e")
                }
                // When every source fails, no handler runs.
                if (updatedChannel != null) {
                    runWith(updatedChannel, ChannelChangeHandler(c, 0))
                }
            }

            else -> {
                val p = collection
                try {
                    // A disposed or uninitialized collection makes the task return silently.
                    p.ensureInitialized()
                } catch (e: SendbirdException) {
                    return
                }
                // With nothing cached there are no events to compare against, so messages are
                // loaded on both sides of startingPoint instead of checking for a gap.
                if (p.cachedMessages.g0.size <= 0) {
                    val baseTs = p.startingPoint
                    Logger.debug("fillPreviousAndNextBlocking(). baseTs: $baseTs")
                    var retry = 0
                    var messages: List<BaseMessage?>? = null
                    // Loops while messages is still null and fewer than three tries have failed.
                    // An exception before messages is assigned increments retry, so three failures
                    // in a row end the loop with nothing loaded. A successful but empty result
                    // ends the loop at once.
                    do {
                        try {
                            val manager = p.messageManager
                            Logger.debug(">> MessageRepository::loadPreviousAndNextWithoutCache()")
                            val result: MessageLoadManager.MessageLoadProvider = manager
                                .loadPreviousAndNextWithoutCache2(baseTs, manager.channel, manager.params)
                            if (result.isChunkSynced) {
                                p.appendLocalCacheEventStat2(GapCheckEvent.GAP_CHECK, CacheFetchSource.CACHE_FETCH)
                            }
                            messages = result.messages
                            Logger.debug("fillPreviousAndNextBlocking(). messagesSize: ${messages.size}")
                            if (messages.isNotEmpty()) {
                                val oldestTs: Long = FileUtils2.oldestTimestamp(messages)
                                val latestTs: Long = FileUtils2.latestTimestamp(messages)
                                Logger.info("fillPreviousAndNextBlocking(). oldestTS: $oldestTs, latestTs: $latestTs")
                                // The oldest and latest timestamps of the loaded messages widen
                                // the synced range through updateOldest and updateLatest.
                                p.oldestSyncedTs.updateOldest(oldestTs)
                                p.latestSyncedTs.updateLatest(latestTs)
                                val inserted: MutableList<BaseMessage> = p.cachedMessages.d0(messages)
                                p.hasPrevious = p.cachedMessages.R(baseTs, false) >= p.params2.limit
                                Logger.debug("++ hasPrevious=" + p.hasPrevious.toString() + ", hasNext=" + p.hasNext)
                                // Messages that difference leaves after comparing d0's result with
                                // upsertResults are dispatched with mode 2, and pending ones from
                                // the same upserts with mode 3. Both run on BackgroundTaskRunner
                                // with the collection as the second argument.
                                val added = MessageCollection.difference(inserted, result.upsertResults)
                                if (added.isNotEmpty()) {
                                    BackgroundTaskRunner.execute(
                                        MessageEventDispatcher(p, added, 2),
                                        p
                                    )
                                }
                                val pending: List<BaseMessage> = MessageUtils.extractPending(result.upsertResults)
                                if (pending.isNotEmpty()) {
                                    BackgroundTaskRunner.execute(
                                        MessageEventDispatcher(p, pending, 3),
                                        p
                                    )
                                }
                                val lastMessage: BaseMessage? = p.cachedMessages.V()
                                if (lastMessage != null) {
                                    // Asks fillNextGap2 for everything after the last message's
                                    // createdAt, with Long.MAX_VALUE as an open upper bound.
                                    p.fillNextGap2(lastMessage.createdAt, Long.MAX_VALUE, true)
                                }
                            }
                        } catch (e: Exception) {
                            Logger.error(e)
                            retry++
                        }
                        Logger.info("++ results size=" + (if (messages != null) messages.size else -1) + ", retry count=" + retry)
                    } while (messages == null && retry < 3)
                    // This is set after the loop whether or not loading succeeded, so even three
                    // failed tries mark the collection authenticated.
                    p.isAuthenticated.set(true)
                } else {
                    val oldestSyncedTs = p.oldestSyncedTs.get()
                    val latestSyncedTs = p.latestSyncedTs.get()
                    // The !! rely on the cache being non-empty, which the enclosing branch
                    // checked.
                    val eventOldestTs = p.cachedMessages.X()!!.createdAt
                    // Without hasNext the upper edge is Long.MAX_VALUE. The check below then fails
                    // on hasNext anyway, so the huge-gap path runs.
                    val eventLatestTs = if (p.hasNext) p.cachedMessages.V()!!.createdAt else Long.MAX_VALUE
                    // The events count as already synced when the synced range encloses them. For
                    // example, synced 100..500 with events 150..400 and hasNext true skips all
                    // fetching.
                    if (p.hasNext && oldestSyncedTs <= eventOldestTs && latestSyncedTs >= eventLatestTs) {
                        Logger.debug("internalCheckHugeGapAndFillGap(). messages synced. concat event messages")
                        p.isAuthenticated.set(true)
                    } else {
                        try {
                            val channelUrl = p.channel!!.url!!
                            val channelType = p.channel!!.channelType
                            // The values from R and Q go into HugeGapParams as the requested
                            // previous and next counts. The previous count is compared below with
                            // how many messages come back.
                            val nRequestedPrevMsg = p.cachedMessages.R(oldestSyncedTs, true)
                            val nRequestNextMsg = p.cachedMessages.Q(latestSyncedTs, true)
                            val params = HugeGapParams(
                                channelUrl,
                                channelType,
                                eventOldestTs,
                                oldestSyncedTs,
                                nRequestedPrevMsg,
                                latestSyncedTs,
                                eventLatestTs,
                                nRequestNextMsg
                            )
                            val hugeGapInfo: Pair<Boolean, GapCheckResult?> =
                                p.messageManager.checkHugeGap2(params)
                            Logger.info("internalCheckHugeGapAndFillGap(). hugeGap: " + hugeGapInfo.first + ", hasMore: [" + hugeGapInfo.second?.prevHasMore + ", " + hugeGapInfo.second?.nextHasMore + ']')
                            Logger.info("size: [" + hugeGapInfo.second?.prevMessages?.size + ", " + hugeGapInfo.second?.nextMessages?.size + ']')
                            // A huge gap is not filled here. A ChannelChangeHandler in mode 4 is
                            // scheduled, and the task ends without setting isAuthenticated.
                            if (hugeGapInfo.first) {
                                BackgroundTaskRunner.execute(
                                    ChannelChangeHandler(
                                        p,
                                        4
                                    ), p
                                )
                                return
                            }
                            // With no gap result there is nothing to insert, so the task returns
                            // without filling gaps or marking the collection authenticated.
                            val queryResult: GapCheckResult = hugeGapInfo.second ?: return
                            if (queryResult.isChunkExtended) {
                                p.appendLocalCacheEventStat2(GapCheckEvent.GAP_CHECK, CacheFetchSource.CACHE_FETCH)
                            }
                            if (queryResult.prevMessages.isNotEmpty()) {
                                val token = FileUtils2.oldestTimestamp(queryResult.prevMessages)
                                p.oldestSyncedTs.updateOldest(token)
                                Logger.info("requested: $nRequestedPrevMsg, received: ${queryResult.prevMessages.size}")
                                // hasPrevious is set only when at least as many previous messages
                                // arrive as were requested. With 30 requested, 30 received sets
                                // it; 12 received leaves it unchanged.
                                if (queryResult.prevMessages.size >= nRequestedPrevMsg) {
                                    Logger.info("changing hasPrevious")
                                    p.hasPrevious = true
                                }
                            }
                            if (queryResult.nextMessages.isNotEmpty()) {
                                val token = FileUtils2.latestTimestamp(queryResult.nextMessages)
                                p.latestSyncedTs.updateLatest(token)
                            }
                            // Next messages come first, then previous ones, all inserted by a
                            // single d0 call. Dispatch modes 6 and 7 below take the places of
                            // modes 2 and 3 in the empty-cache path.
                            val fullMessages: MutableList<BaseMessage> =
                                ArrayList<BaseMessage>(queryResult.nextMessages)
                            fullMessages.addAll(queryResult.prevMessages)
                            val inserted: MutableList<BaseMessage> = p.cachedMessages.d0(fullMessages)
                            val added = MessageCollection.difference(inserted, queryResult.upsertResults)
                            if (added.isNotEmpty()) {
                                BackgroundTaskRunner.execute(
                                    MessageEventDispatcher(
                                        p,
                                        added,
                                        6
                                    ), p
                                )
                            }
                            val pending: List<BaseMessage> = MessageUtils.extractPending(queryResult.upsertResults)
                            if (pending.isNotEmpty()) {
                                BackgroundTaskRunner.execute(
                                    MessageEventDispatcher(
                                        p,
                                        pending,
                                        7
                                    ), p
                                )
                            }
                            // Any remaining gaps on each side are filled using the hasMore flags
                            // from the query. Both calls read the synced timestamps after the
                            // updates above.
                            p.fillNextGap2(p.latestSyncedTs.get(), eventLatestTs, queryResult.nextHasMore)
                            p.fillPreviousGap2(eventOldestTs, p.oldestSyncedTs.get(), queryResult.prevHasMore)
                        } catch (e: SendbirdException) {
                            // If the huge-gap check throws a SendbirdException, both sides are
                            // still filled, with hasMore forced to true. Other exception types are
                            // not caught here.
                            Logger.info("hugegap exception: " + Log.getStackTraceString(e))
                            Logger.info("Manually filling gap.")
                            p.fillNextGap2(p.latestSyncedTs.get(), eventLatestTs, true)
                            p.fillPreviousGap2(eventOldestTs, p.oldestSyncedTs.get(), true)
                        }
                    }
                }
            }
        }
    }
}

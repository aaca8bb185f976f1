/*
 * Pages a channel's messages from a starting timestamp toward older or newer ones, saving each
 * page to the message store and optionally merging it into the channel's message chunk.
 * runInDirection drives the loop: it calls syncOnce repeatedly, and each call issues one range
 * request with retries, builds a chunk and decides whether another page is needed. Between calls,
 * runInDirection moves the timestamp to the edge of the accumulated chunk. The limit for each
 * direction is either a loop count or a target timestamp. Instances are ordered by creation time
 * and count as equal when they are the same subclass for the same channel URL.
 */
package app.message.sync

import api.RequestType
import app.channel.BaseChannel
import channels.ChannelType
import channels.MessageTypeOption
import channels.OpenChannel
import app.chat.work.MessageChunk
import app.chat.work.MessageChunkFactory
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import common.HashUtils
import concurrent.ContextUtils
import app.sync.connect.ChannelContext
import errors.SendbirdException
import app.channel.action.ChannelEventHandler
import factory.MessageFactory
import jobs.ChannelJob
import logging.LogCategory
import logging.Logger
import msg.BaseMessage
import msg.MessageTypeFilter
import options.MessageLoadOptions
import params.MessageFilterParams
import app.request.MessageRangeRequest
import results.ApiError
import results.ApiSuccess
import results.Either
import results.ImageUrl
import results.LoadRequest
import java.util.concurrent.atomic.AtomicLong

/**
 * 채널의 메시지를 방향별로 불러와 캐시에 저장하는 동기화 작업
 *
 * @param channel 동기화를 수행할 대상 채널
 * @param startingTs 동기화 시작 기준 타임스탬프
 * @param prevLimit 이전 방향 반복 횟수 또는 목표 타임스탬프
 * @param nextLimit 다음 방향 반복 횟수 또는 목표 타임스탬프
 * @param fetchLimit 요청 당 불러올 메시지 수
 */
internal abstract class MessageSync(
    context: ChannelContext,
    handler: ChannelEventHandler,
    val channel: BaseChannel,
    val startingTs: Long,
    val prevLimit: Either<Int, Long>,
    val nextLimit: Either<Int, Long>,
    val fetchLimit: Int
): ChannelJob(context, handler), Comparable<MessageSync> {

    /**
     * Receives every SyncResult produced by syncOnce before runInDirection sees it; null means no
     * callback.
     */
    var listener: SyncListener? = null
    /**
     * Counts failed attempts for the current request; syncOnce resets it to 0 before each page, so
     * it never carries over between pages.
     */
    var retryCount = 0
    /**
     * Set once at construction and used only for ordering in compareTo.
     */
    private val createdTime = AtomicLong(System.currentTimeMillis())

    /**
     * Caching needs the base job's condition, the context's useCache flag and
     * channel.canSendMessage(); syncOnce checks this again after each page, so paging stops once
     * any of them turns false.
     */
    @Throws(SendbirdException::class)
    final override fun canUseCache(): Boolean {
        Logger.log(
            LogCategory.MESSAGE_SYNC,
            "lifeCycle: $lifeCycle, useCache: ${context.useCache.get()}, cacheSupported: ${channel.canSendMessage()}"
        )
        return super.canUseCache()
                && context.useCache.get()
                && channel.canSendMessage()
    }

    /**
     * Earlier-created syncs sort first, e.g. one created at 1000 ms comes before one created at
     * 1005 ms.
     */
    override fun compareTo(other: MessageSync): Int = createdTime.get().compareTo(other.createdTime.get())

    /**
     * Equality looks only at the concrete class and the channel URL, so two syncs of the same
     * subclass on one channel are equal whatever their start timestamp or limits; hashCode hashes
     * the same URL to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as MessageSync

        if (channel.url != other.channel.url) return false
        return true
    }

    override fun hashCode(): Int {
        return HashUtils.hash(channel.url)
    }

    /**
     * Blocks the calling thread for the configured retry delay between failed attempts in
     * syncOnce.
     */
    @Throws(InterruptedException::class)
    fun waitBeforeRetry() {
        Thread.sleep(context.options.retryDelayMillis)
    }

    /**
     * Returns the chunk accumulated over all pages in one direction. Returns null if the first
     * page yields no chunk, or if a target timestamp does not lie beyond startingTs. updateChunk
     * is passed through to syncOnce to decide whether each page is merged into the channel's
     * chunk.
     */
    fun runInDirection(direction: SyncDirection, startingTs: Long, updateChunk: Boolean): MessageChunk? {
        val loopCountOrTs = when (direction) {
            SyncDirection.PREV -> prevLimit
            SyncDirection.NEXT -> nextLimit
        }

        Logger.log(LogCategory.MESSAGE_SYNC, "runInDirection: $direction. startingTs: $startingTs, loopCountOrTs: $loopCountOrTs, updateChunk: $updateChunk")
        // A target-timestamp limit only counts when it lies beyond the start: for PREV it must be
        // older than startingTs and for NEXT newer, and -1 disables it. For example, PREV from
        // 5000 with target 6000 returns null without making any request.
        if (loopCountOrTs is LoadRequest) {
            if (when (direction) {
                    SyncDirection.PREV -> (loopCountOrTs.value != -1L && loopCountOrTs.value < startingTs)
                    SyncDirection.NEXT -> (loopCountOrTs.value != -1L && loopCountOrTs.value > startingTs)
                }
            ) {
                Logger.log(LogCategory.MESSAGE_SYNC, "direction: $direction, startingTs: $startingTs, targetTs: ${loopCountOrTs.value}")
            } else {
                return null
            }
        }
        var newChunk: MessageChunk? = null
        // loopCount starts at 0 and syncOnce increments it in place on this object.
        var syncData = MessageSyncData(startingTs, direction, loopCountOrTs, 0)
        do {
            Logger.log(LogCategory.MESSAGE_SYNC, "syncData: $syncData")

            val result = syncOnce(syncData, updateChunk)
            Logger.log(LogCategory.MESSAGE_SYNC, "newChunk: ${result.chunk}")
            var chunk = result.chunk
            // Each page is merged into the running chunk, so the result spans every page loaded so
            // far.
            newChunk?.let {
                it.merge(chunk)
                chunk = it
            }

            chunk?.let {
                Logger.log(LogCategory.MESSAGE_SYNC, "resultChunk: $it")
                // The next page starts at the edge of the accumulated chunk: its oldest timestamp
                // when going back, its latest when going forward.
                val nextTs = when(direction) {
                    SyncDirection.PREV -> it.oldestTs
                    SyncDirection.NEXT -> it.latestTs
                }
                // loopCount is copied from the previous data, which syncOnce has already
                // incremented, so the count carries over into the new object.
                syncData = MessageSyncData(nextTs, syncData.direction, syncData.maxLoopCountOrTargetTs, syncData.loopCount)
                newChunk = it
            }
        } while (chunk != null && result.runAgain)

        return newChunk
    }

    @Throws(SendbirdException::class)
    private fun syncOnce(messageSyncData: MessageSyncData, updateChannelChunk: Boolean): SyncResult {
        Logger.log(LogCategory.MESSAGE_SYNC, "syncOnce: $messageSyncData, updateChannelChunk: $updateChannelChunk")

        val tsDirection = messageSyncData.direction

        val filter = MessageFilterParams().apply{
            // Only the requested direction asks for fetchLimit messages and the other side asks
            // for 0, which makes the opposite has-more flag below always true.
            prevResultSize = if (tsDirection == SyncDirection.PREV) fetchLimit else 0
            nextResultSize =  if (tsDirection == SyncDirection.NEXT) fetchLimit else 0
            include = true
            customType = null
            senderUserId = null
            messageType = MessageTypeOption.ALL
            senderType = MessageTypeFilter.ALL
            messageOption = MessageLoadOptions(
                isRequestMentionedInfo = true,
                isRequestReplyInfo = true,
                isRequestSenderInfo = true,
                isRequestVoiceMetaInfo = true
            )
        }
        val ts = messageSyncData.ts
        Logger.log(LogCategory.MESSAGE_SYNC, "loadMessages from $ts, limit=(${filter.prevResultSize},${filter.nextResultSize})")
        // In the attempt loop, success breaks out and a retryable SendbirdException sleeps and
        // retries; the third failure rethrows, so at most three requests are made per page.
        retryCount = 0
        var messages = listOf<BaseMessage>()
        do {
            try {
                val result = channel.run {
                    // The open-channel flag and the URL select the endpoint, and the range is
                    // anchored at ts.
                    sendRequest(
                        MessageRangeRequest(
                            this is OpenChannel,
                            url,
                            LoadRequest(ts),
                            filter,
                            false,
                            RequestType.BACK_SYNC
                        )
                    )
                }
                val response = when (result) {
                    is ApiSuccess -> result.value as JsonObject
                    is ApiError -> throw result.exception
                }

                // A missing or unparsable messages field yields null and then an empty list rather
                // than an error.
                val messagesJson: JsonArray? = if (response.has("messages")) {
                    try {
                        when (val element = response.get("messages")) {
                            is JsonPrimitive -> {
                                try {
                                    element.asJsonArray
                                } catch (e: Exception) {
                                    Logger.warn("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $element")
                                    null
                                }
                            }
                            // JsonObject는 JsonArray로 캐스팅되지 않으므로 아래 catch에서 null 처리됨
                            is JsonObject -> element as JsonArray
                            is JsonArray -> element
                            else -> null
                        }
                    } catch (e: Exception) {
                        Logger.error(e)
                        null
                    }
                } else {
                    null
                }

                // Elements that are not JSON objects are dropped, and a JsonNull is dropped
                // without a warning.
                val messageObjects = messagesJson?.mapNotNull {
                    try {
                        it.asJsonObject
                    } catch (e: Exception) {
                        if (it !is JsonNull) {
                            Logger.warn("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $it")
                        }
                        null
                    }
                }

                // Messages the factory cannot build are skipped, so the list may be shorter than
                // the response.
                messages = messageObjects.orEmpty().mapNotNull {
                    MessageFactory.createMessage(
                        context,
                        handler,
                        it,
                        channel.url,
                        ChannelType.GROUP
                    )
                }

                // If storing fails, the page is treated as empty, so no chunk is built from
                // messages that are not in the store.
                if (channel.canSendMessage()
                    && messages.isNotEmpty()
                    && !handler.messageStore().saveMessages(channel, messages)
                ) {
                    Logger.log(LogCategory.MESSAGE_SYNC, "failed to save messages (${messages.size}).")
                    messages = listOf()
                }

                break
            } catch (e: SendbirdException) {
                Logger.debug(e)
                // Non-retryable error codes propagate at once, without sleeping.
                if (HashUtils.isNotRetryable(e.sendbirdErrorCode)) {
                    throw e
                }
                if (++retryCount >= 3) {
                    Logger.log(
                        LogCategory.MESSAGE_SYNC,
                        "exceeded max retry count when loading ts=$ts" + ", limit=" +
                                "(${filter.prevResultSize},${filter.nextResultSize})."
                    )
                    throw e
                }
                waitBeforeRetry()
            }
        } while (retryCount < 3)

        Logger.log(LogCategory.MESSAGE_SYNC, "limit: [${filter.prevResultSize}, ${filter.nextResultSize}], messages : ${messages.size}. [${messages.getOrNull(0)?.messageId} - ${messages.getOrNull(messages.size-1)?.messageId}")

        // ts 이전/이후 메시지 수가 요청한 개수만큼 찼으면 더 있을 수 있으므로 다시 불러옴
        var better = messages.count { message -> message.createdAt < ts }
        // Messages exactly at ts count toward neither side. For example, PREV with fetchLimit 30
        // that returns 30 older messages gives hasPrev true, while 12 older messages give false.
        val hasPrev = (better >= filter.prevResultSize)
        better = messages.count { message -> message.createdAt > ts }
        val hasNext = (better >= filter.nextResultSize)

        // The flag is true only for a PREV page that came back short of fetchLimit.
        val newChunk = MessageChunkFactory.create(messages, tsDirection == SyncDirection.PREV && !hasPrev)

        val chunkUpdated: Boolean
        val updatedChunk: MessageChunk?
        if (updateChannelChunk) {
            chunkUpdated = if (messages.isNotEmpty() && newChunk != null) {
                var updated = false
                ContextUtils.withChannel(channel) {
                    updated = handler.messageStore().updateMessageChunk(it, newChunk)
                }
                updated
            } else {
                false
            }
            updatedChunk = ContextUtils.withChannel(channel) { it.messageChunk }
        } else {
            // Without updating, the page's own chunk is returned and no update is reported.
            updatedChunk = newChunk
            chunkUpdated = false
        }

        // connectionChange is true whenever the store reports an update, and for a
        // ConnectionListener subclass it is also true whenever a chunk was built.
        val connectionChange = (this is ConnectionListener && newChunk != null) || chunkUpdated

        Logger.log(LogCategory.MESSAGE_SYNC, "newChunk: $newChunk, updatedChunk: $updatedChunk, updateChannelChunk: $updateChannelChunk")
        // Paging continues only if the direction may have more messages and there is a chunk to
        // advance from.
        var runAgain = when(tsDirection) {
            SyncDirection.PREV -> hasPrev
            SyncDirection.NEXT -> hasNext
        } && updatedChunk != null
        Logger.log(LogCategory.MESSAGE_SYNC, "hasPrev: $hasPrev, hasNext: $hasNext, runAgain: $runAgain")
        when(val maxLoopCountOrTargetTs = messageSyncData.maxLoopCountOrTargetTs) {
            // Looping condition is specific iteration count
            is ImageUrl -> {
                // With a limit of 2, loopCount is 1 after the first page and paging continues;
                // after the second page it is 2 and paging stops. A limit of -1 never stops on
                // count.
                val maxLoopCount = maxLoopCountOrTargetTs.value
                messageSyncData.loopCount += 1
                if (messageSyncData.loopCount >= maxLoopCount && maxLoopCount != -1) {
                    runAgain = false
                }
            }
            // Looping condition is specific target ts
            is LoadRequest -> {
                // Paging stops once the channel's chunk spans targetTs, inclusive at both ends;
                // this reads the channel's chunk even when updateChannelChunk is false.
                val targetTs = maxLoopCountOrTargetTs.value
                ContextUtils.withChannel(channel) {
                    if (it.messageChunk?.let { chunk -> targetTs in chunk.oldestTs..chunk.latestTs } == true) {
                        runAgain = false
                    }
                }
            }
        }
        // This is rechecked on every page, so turning off the cache mid-sync ends the loop after
        // the current page.
        runAgain = runAgain && canUseCache()

        val syncResult = SyncResult(tsDirection, updatedChunk, runAgain, connectionChange)
        Logger.log(LogCategory.MESSAGE_SYNC, "run result : $syncResult")
        Logger.log(LogCategory.MESSAGE_SYNC, "syncResult: $syncResult")
        // The listener is called synchronously on the syncing thread, before the result is
        // returned.
        listener?.onResult(syncResult)
        return syncResult
    }

    /**
     * Shows both direction limits together with the base job's string.
     */
    override fun toString(): String {
        return "MessageSync(" +
                "channel=${channel.url}, startingTs=$startingTs, loopCountOrTargetTs=[$prevLimit, $nextLimit], fetchLimit=$fetchLimit" +
                ") ${super.toString()}"
    }
}

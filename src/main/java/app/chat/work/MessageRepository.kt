/*
 * Loads a channel's messages from the server or from the local message cache, and keeps the cache
 * in step with what it loads. Server loads go through the message manager. When a loaded run is
 * continuous, it is wrapped in a chunk and queued as a FETCH task on the channel cache's sync
 * manager, and the loaded messages are then upserted into the cache and marked synced for the
 * filter. Cache reads return nothing unless the context's local-cache flag is on. The forward
 * cache read keeps paging until a page comes back short. The huge-gap check sends one blocking
 * request, parses the previous and next message arrays from the JSON reply with the private typed
 * readers, and records continuous sides as chunks in the same way.
 */
package app.chat.work

import app.access.ChannelAccess
import app.request.MessageListRequest
import app.channel.BaseChannel
import app.channel.action.ChannelEventHandler
import app.dispatch.GapCheckResult
import app.exception.ChatException
import app.executor.RequestExecutor
import app.factory.MessageFactory
import com.sendbird.android.message.BaseMessage
import app.message.options.MessageLoadOptions
import app.message.params.HugeGapParams
import app.message.params.MessageFilterParams
import app.message.sync.ConnectionListener
import app.message.sync.MessageChangeLogsSync
import app.message.sync.MessageTaskType
import app.message.sync.PendingMessagesSync
import app.request.ApiError
import app.request.ApiSuccess
import app.request.LoadRequest
import app.result.ImageSource
import app.sync.connect.ChannelContext
import app.thread.NamedThreadFactory
import app.util.Logger
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

/**
 * The params given at construction are never changed here: each call that alters counts or load
 * options works on a copy.
 */
class MessageRepository(
    val context: ChannelContext,
    val channel: BaseChannel,
    val params: MessageFilterParams,
    val channelManager: ChannelEventHandler,
    val messageManager: ImageViewHolder
) {

    var messageListener: MessageChangeLogsSync? = null

    var connectionListener: ConnectionListener? = null

    /**
     * Each executor has a single thread, so tasks given to it run one at a time in submission
     * order.
     */
    val cacheExecutor = NamedThreadFactory("mr-mcle").let { Executors.newSingleThreadExecutor(it) }

    val apiExecutor = NamedThreadFactory("mr-pcle").let { Executors.newSingleThreadExecutor(it) }

    @Throws(ChatException::class, InterruptedException::class, ExecutionException::class)
    fun loadPreviousWithoutCache(count: Int, ts: Long): ImageSource {
        Logger.debug(">> MessageRepository::loadPreviousWithoutCache()")
        Logger.debug(">> MessageRepository::loadPrevious()")

        // Only older messages are asked for: nextCount 0, previousCount set to count, inclusive
        // on.
        val params = params.copy().apply {
            nextCount = 0
            inclusive = true
            previousCount = count
        }

        context.useLocalCache.get()
        return loadMessagesWithoutCache(ts, channel, params)
    }

    @Throws(ChatException::class, InterruptedException::class, ExecutionException::class)
    fun loadNextWithoutCache(count: Int, ts: Long): ImageSource {
        Logger.debug(">> MessageRepository::loadNextWithoutCache()")
        Logger.debug(">> MessageRepository::loadNext()")

        // Only newer messages are asked for: previousCount 0, nextCount set to count, inclusive
        // on.
        val params = params.copy().apply {
            previousCount = 0
            inclusive = true
            nextCount = count
        }

        context.useLocalCache.get()
        return loadMessagesWithoutCache(ts, channel, params)
    }

    /**
     * 1. load 함수들에서 처리되어야하는 cache 처리를 이곳에서 처리한다.
     * 2. 로드된 message 리스트를 별도 처리 없이 api result 형태로 리턴한다.
     */
    @Throws(ChatException::class, InterruptedException::class, ExecutionException::class)
    fun loadMessagesWithoutCache(base: Long, channel: BaseChannel, params: MessageFilterParams): ImageSource {
        Logger.debug(">> MessageRepository::loadMessagesWithoutCache(). ts: $base")

        // With the local cache on, a copy gets new MessageLoadOptions so the caller's params stay
        // untouched; otherwise the params are used as given.
        val param = if (this.context.useLocalCache.get()) {
            params.copy().apply { loadOptions = MessageLoadOptions(true, true, true, true) }
        } else {
            params
        }

        // Asking for both sides at once forces a continuous load. Otherwise the load is continuous
        // only when the channel has no chunk yet or its chunk already contains base. For example,
        // previousCount 20 with nextCount 20 is continuous whatever the chunk, while previousCount
        // 20 with nextCount 0 and a chunk not containing base is not.
        val chunk = ChannelAccess.read(channel, GroupChannelProperty.CHUNK_SELECTOR) as MessageChunk?
        val forceContinuousLoad = param.nextCount > 0 && param.previousCount > 0
        val continuous = chunk == null || chunk.contains(base) || forceContinuousLoad

        val request = LoadRequest(base)
        // The manager returns the messages plus its own continuity verdict. Only that returned
        // verdict is used below, not the requested one.
        val resultPair = messageManager.loadMessages(channel, request, param, continuous)
        val loaded = resultPair.first
        val isContinuous = resultPair.second

        val p = "[${param.previousCount}, ${param.nextCount}]"
        Logger.info("loadParam: ${p}. continuous: $isContinuous")

        var needsGapRecovery = false

        if (isContinuous) {
            // The second argument is true when older messages were asked for and fewer came back.
            // For example, previousCount 30 with 12 loaded gives true; previousCount 0 always
            // gives false.
            val chunk = MessageChunkFactory.createChunk(loaded, param.previousCount > 0 && loaded.size < param.previousCount)

            if (chunk != null) {
                val task = listOf(chunk)

                // needsGapRecovery is raised only after a chunk is queued, so a null chunk or a
                // non-continuous load leaves it false.
                channelManager.getChannelCache().syncManager.enqueue(
                    PendingMessagesSync(this.channel, MessageTaskType.FETCH, task), null
                )

                needsGapRecovery = true
            }
        }

        Logger.debug(">> MessageRepository::loadMessagesWithoutCache. messages: ${loaded.size}")
        // Only the second element of the cache's upsert result is kept. An empty load skips the
        // cache call and yields an empty list.
        val upsertResults =
            if (loaded.isNotEmpty()) channelManager.getChannelCache().upsertMessages(channel, loaded).second else emptyList()
        Logger.debug(">> MessageRepository::loadMessagesWithoutCache. upsertResults: ${upsertResults.size}")
        
        // Messages are marked synced against the params argument passed to this method.
        MessageChunkFactory.markSynced(params, loaded)

        return ImageSource(MessageChunkFactory, loaded, upsertResults, needsGapRecovery)
    }

    fun loadMessagesFromCache(base: Long, channel: BaseChannel, params: MessageFilterParams): List<BaseMessage> {
        Logger.debug(">> MessageRepository::loadMessagesFromCache()")

        // With the local-cache flag off, nothing is read or marked and an empty list is returned.
        if (!context.useLocalCache.get()) return emptyList()

        val list = channelManager.getChannelCache().getMessages(base, channel, params)
        Logger.debug(">> MessageRepository::loadMessagesFromCache(). list: ${list.size}")
        MessageChunkFactory.markSynced(params, list)
        return list
    }

    fun loadNextFromCacheByEnd(ts: Long): ArrayList<BaseMessage> {
        Logger.debug(">> MessageRepository::loadNextFromCacheByEnd() ts=$ts")

        // Pages forward through the cache from ts and gathers every page into one list.
        val result = ArrayList<BaseMessage>()
        var base = ts
        var hasNext: Boolean

        do {
            // Only the first page is inclusive. Later pages start at the previous page's last
            // createdAt with inclusive off, so that message is not added twice. nextCount keeps
            // its stored value.
            val filterParams = params.copy().apply {
                previousCount = 0
                inclusive = result.isEmpty()
            }

            val list = loadMessagesFromCache(base, channel, filterParams)
            result.addAll(list)
            // A page that reaches nextCount may have more after it, so the loop goes on. For
            // example, with nextCount 50, counting 50 from base loops again, while 31 stops.
            val hasHitLimit = MessageFilterParams.countMessagesFrom(base, list) >= filterParams.nextCount

            hasNext =
                hasHitLimit

            // The next page starts after the newest message of this page.
            if (list.isNotEmpty()) {
                base = list.last().createdAt
            }
            
        } while (hasNext)
        
        return result
    }

    fun loadPreviousAndNextFromCache(base: Long): List<BaseMessage> {
        Logger.debug(">> MessageRepository::loadPreviousAndNextFromCache()")
        // Uses the stored params unchanged, so both previousCount and nextCount apply around base.
        return loadMessagesFromCache(base, channel, params)
    }

    @Throws(ChatException::class, InterruptedException::class, ExecutionException::class)
    fun checkHugeGap(hugeGapParams: HugeGapParams): Pair<Boolean, GapCheckResult?> {
        Logger.debug(">> MessageRepository::checkHugeGap(). params: $hugeGapParams")

        // Same copy rule as in loadMessagesWithoutCache.
        val params = if (context.useLocalCache.get()) {
            params.copy().apply { loadOptions = MessageLoadOptions(true, true, true, true) }
        } else {
            params
        }

        // The continuity fields in the reply are read only when this is true, which is when the
        // local cache is on.
        val forceContinuousLoad = context.useLocalCache.get()
        val requestHandler =
            MessageListRequest(params, hugeGapParams, forceContinuousLoad, context.options)
        // get() blocks the calling thread until the request completes. An interrupt or a failed
        // execution surfaces as the exceptions the method declares.
        val requestResult = RequestExecutor.send(context.requestQueue, requestHandler).get()

        when (requestResult) {
            is ApiSuccess<*> -> {
                val obj = (requestResult as ApiSuccess<*>).value as JsonObject?
                var isHugeGap = false

                if (obj != null) {
                    // A missing or unreadable field counts as no huge gap.
                    isHugeGap = obj.getOrNull<Boolean>("is_huge_gap") ?: false
                }

                if (!isHugeGap) {
                    val prevJJson = obj!!.getOrNull<JsonArray>("prev_messages")
                    val prevList = prevJJson?.toList() ?: emptyList()

                    // Elements that are not JSON objects are dropped, and so are objects the
                    // factory turns into null, so a list can be shorter than its array.
                    val prevMessages = prevList.mapNotNull { jele ->
                        jele.toOrNull<JsonObject>()
                    }
                    val prevFiltered = prevMessages.mapNotNull { json ->
                        MessageFactory.createMessage(context, channelManager, json, this.channel.url, this.channel.channelType)
                    }

                    val nextArray = obj.getOrNull<JsonArray>("next_messages")
                    val nextList = nextArray?.toList() ?: emptyList()

                    val nextMessages = nextList
                        .mapNotNull { base -> base.toOrNull<JsonObject>() }
                        .mapNotNull { json ->
                            MessageFactory.createMessage(context, channelManager, json, this.channel.url, this.channel.channelType)
                        }

                    // Absent or unreadable hasmore fields become false.
                    val prevHasMore = (obj.getOrNull<Boolean>("prev_hasmore") ?: false)
                    val nextHasMore = (obj.getOrNull<Boolean>("next_hasmore") ?: false)
                    val loadedList = ArrayList<BaseMessage>().apply {

                        // loadedList is filled from upserts only for channels that support message
                        // caching. Otherwise it stays empty, while prevFiltered and nextMessages
                        // still hold the parsed messages.
                        if (channel.isMessageCacheSupported) {
                            if (prevFiltered.isNotEmpty()) addAll(
                                channelManager.getChannelCache().upsertMessages(this@MessageRepository.channel, prevFiltered).second
                            )
                            if (nextMessages.isNotEmpty()) addAll(
                                channelManager.getChannelCache().upsertMessages(this@MessageRepository.channel, nextMessages).second
                            )
                        }
                    }

                    // Marked against the repository's stored params, not the local copy.
                    MessageChunkFactory.markSynced(this.params, prevFiltered)
                    MessageChunkFactory.markSynced(this.params, nextMessages)

                    var isContinuousPrev = false
                    var isContinuousNext = false

                    if (forceContinuousLoad) {
                        isContinuousPrev = obj.getOrNull<Boolean>("is_continuous_prev_messages") ?: false
                        isContinuousNext = obj.getOrNull<Boolean>("is_continuous_next_messages") ?: false
                    }

                    Logger.info("prevContinuous: ${isContinuousPrev}, nextContinuous: $isContinuousNext")
                    // Each continuous side gives one chunk, built with false as its second
                    // argument, and a null from createChunk adds nothing. All chunks go into one
                    // FETCH task.
                    val fillGap =
                        ArrayList<MessageChunk>().apply {
                            if (isContinuousPrev) { MessageChunkFactory.createChunk(prevFiltered, false)?.let { add(it) } }
                            if (isContinuousNext) { MessageChunkFactory.createChunk(nextMessages, false)?.let { add(it) } }
                        }

                    var needsGapRecovery = false
                    if (fillGap.isNotEmpty()) {
                        val task = PendingMessagesSync(
                            this.channel,
                            MessageTaskType.FETCH,
                            fillGap
                        )
                        channelManager.getChannelCache().syncManager.enqueue(task, null)
                        needsGapRecovery = true
                    }

                    // false means no huge gap and comes with the parsed result. A reported huge
                    // gap returns true with null.
                    return false to GapCheckResult(
                        prevFiltered,
                        nextMessages,
                        prevHasMore,
                        nextHasMore,
                        loadedList,
                        isContinuousPrev,
                        isContinuousNext,
                        needsGapRecovery
                    )
                }

                return true to null
            }
            is ApiError -> {
                // A failed request surfaces as its exception, not as a result.
                throw requestResult.exception
            }
            else -> {
                // Any other result type is treated like a huge gap: true with no data.
                return true to null
            }
        }
    }

    // Reads the value under the key as T; null if missing, JSON null or of another shape.
    private inline fun <reified T> JsonObject.getOrNull(key: String): T? {
        // An absent key gives null without logging.
        if (!has(key)) return null
        return try {
            // A primitive goes through toOrNull. An object or array is cast to the reified T, and
            // a mismatching cast throws, is logged and becomes null. JsonNull falls to the else
            // branch.
            when (this[key]) {
                is JsonPrimitive -> this[key].toOrNull<T>()
                is JsonObject, is JsonArray -> this[key] as T
                else -> null
            }
        } catch (e: Exception) {
            Logger.error(e)
            null
        }
    }

    // Converts the element to T; logs and returns null when it cannot be converted.
    private inline fun <reified T> JsonElement.toOrNull(): T? = try {
        // Dispatches on the reified class, and an unlisted T gives null without logging. Gson's
        // accessors throw on a wrong shape, such as asInt on a non-numeric string or asJsonObject
        // on an array, and that lands in the catch.
        when (T::class) {
            Byte::class -> asByte as T
            Short::class -> asShort as T
            Int::class -> asInt as T
            Long::class -> asLong as T
            Float::class -> asFloat as T
            Double::class -> asDouble as T
            BigDecimal::class -> asBigDecimal as T
            BigInteger::class -> asBigInteger as T
            Char::class -> asCharacter as T
            String::class -> asString as T
            Boolean::class -> asBoolean as T
            JsonObject::class -> asJsonObject as T
            JsonPrimitive::class -> asJsonPrimitive as T
            JsonArray::class -> asJsonArray as T
            JsonNull::class -> asJsonNull as T
            JsonElement::class -> this as T
            else -> null
        }
    } catch (e: Exception) {
        // A failed conversion of JsonNull is not logged. Any other failure logs the expected type
        // next to the element.
        if (this !is JsonNull) {
            Logger.info("Json parse expected : ${T::class.simpleName}, actual: $this")
        }
        null
    }
}

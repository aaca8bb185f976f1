/*
 * Holds the state common to every chat channel: URL, name, creation time, cover URL, custom data,
 * frozen and ephemeral flags, and a metadata cache guarded by its own lock. updateFromJson fills
 * this state from a server JSON object and toJson writes it back under the same keys, with
 * creation time kept in milliseconds in memory and seconds in JSON. The send and load methods
 * reject feed channels, copy the caller's params, wrap the handler and pass everything to
 * messageManager. refresh is the one blocking call; it waits for a mute-state request and writes
 * the result into the channel cache. Two private helpers at the end read JSON values without
 * throwing.
 */
package app.channel

import api.channel.ChannelKeysRequest
import api.mute.MuteChannelRequest
import app.adapter.ChannelMetaStore
import app.channel.action.ChannelEventHandler
import app.channel.action.MuteInfo
import app.chat.ResultCallback2
import app.chat.listener.ChannelBuilder
import app.chat.listener.CompletionHandler
import app.chat.listener.FileUploadInfo
import app.chat.listener.ListCallback
import app.chat.work.AutoResender
import app.common.ApiError
import app.common.ApiResult
import app.common.ApiSuccess
import app.common.BackgroundTaskRunner
import app.common.ImageUrl
import app.common.LoadRequest
import app.common.MetaDataEntry
import app.common.MetaDataValue
import app.common.UploadProgressHandler
import app.common.UploadResultHandler
import app.exception.ChannelException
import app.exception.ChatException
import app.hash.HashUtils
import app.log.Logger
import app.message.BaseMessageResponse
import app.params.MessageFilterParams
import app.request.RequestExecutor
import app.sync.connect.ChannelContext
import app.user.ChannelSettings
import app.user.User
import app.util.MapUtils
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.ExecutionException
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel

/**
 * The constructor stores the context, channel manager and message manager in the fields below; all
 * network and cache work in this class goes through them.
 */
abstract class BaseChannel internal constructor(
    obj: JsonObject,
    channelManager: ChannelEventHandler,
    context: ChannelContext,
    messageManager: AutoResender,
) {
    internal val appContext = context
    internal val messageManager: AutoResender = messageManager
    internal val channelManager: ChannelEventHandler = channelManager
    /**
     * Empty until setUrl or updateFromJson runs; equals, hashCode and the send and load requests
     * all use this value.
     */
    private var url = ""

    open fun getUrl(): String {
        return this.url
    }

    open fun setUrl(str: String) {
        this.url = str
    }

    companion object {
        /**
         * Lives in the companion object, so every channel instance shares this one settings
         * object.
         */
        internal val defaultSettings = ChannelSettings(6)
    }

    open fun getName(): String {
        return this.name
    }

    open fun setName(str2: String) {
        this.name = str2
    }

    private var name = ""

    open fun getCreatedAt(): Long {
        return this.createdAt
    }

    open fun setCreatedAt(j2: Long) {
        this.createdAt = j2
    }

    /**
     * Stored in milliseconds: updateFromJson multiplies created_at by 1000 and toJson divides by
     * 1000, so 1234 seconds becomes 1,234,000 ms and is written back as 1234; integer division
     * drops any sub-second part.
     */
    private var createdAt = 0L


    /**
     * The checks run in this order, so OpenChannel wins first, then FeedChannel, and any other
     * subclass is reported as GROUP.
     */
    fun getChannelType(): ChannelType {
        return when (this  is OpenChannel) {
            true -> ChannelType.OPEN
            else -> when (this  is FeedChannel) {
                true -> ChannelType.FEED
                else -> ChannelType.GROUP
            }
        }

    }

    /**
     * Base default is NONE; subclasses may override it because the method is open.
     */
    open fun getNotificationMode(): Role {
        return Role.NONE
    }


    /**
     * Filled by updateFromJson and updateMetaData and read by toJson and the string methods; code
     * that walks its store must hold metaStore.lock.
     */
    internal val cachedMetaData = ChannelMetaStore(15)

    internal fun getContext(): ChannelContext {
        return this.appContext
    }

    /**
     * Identity is only URL plus creation time, so name, flags and metadata are ignored, and
     * channels of different subclasses with equal URL and createdAt compare equal; hashCode hashes
     * the same two values to stay consistent.
     */
    final override fun equals(other: Any?): Boolean {
        var z = false
        if (other != null && other is BaseChannel) {
            if (getUrl() == other.getUrl() && getCreatedAt() == other.getCreatedAt()) {
                z = true
            }
        }
        return z
    }

    final override fun hashCode(): Int {
        return HashUtils.hash(getUrl(), getCreatedAt())
    }


    /**
     * Writes the keys updateFromJson reads, so a channel written here and read back keeps its URL,
     * name, creation time (to the second), cover URL, data, flags and metadata.
     */
    internal open fun toJson(obj: JsonObject): JsonObject {
        obj.addProperty("channel_url", getUrl())
        obj.addProperty("name", getName())
        obj.addProperty("created_at", getCreatedAt() / 1000)
        val metaData = this.cachedMetaData.getMetaData()
        // Metadata and its ts are written only when the cache has entries, and updateFromJson
        // needs both keys before it merges any metadata.
        if (metaData.isNotEmpty()) {
            obj.add("metadata", com.bumptech.glide.e_2.G(metaData))
            val metaStore = this.cachedMetaData

            // latest timestamp among the cached meta data entries, 0 when there is none
            val ts = synchronized(metaStore.lock) {
                // Iteration happens while holding the store's lock, so a concurrent put cannot
                // change the map during the loop.
                val it = (metaStore.store as LinkedHashMap<*, *>).entries.iterator()
                var latest: Long? = null
                if (it.hasNext()) {
                    // Starts from the first entry's timestamp, not from 0; entries with timestamps
                    // 5, 9 and 7 give 9.
                    var max = (it.next().value as MetaDataEntry).timestamp
                    while (it.hasNext()) {
                        val next = (it.next().value as MetaDataEntry).timestamp
                        if (max < next) {
                            max = next
                        }
                    }
                    latest = max
                }
                latest ?: 0L
            }
            obj.addProperty("ts", ts)
        }

        val lastAccessedAt: Long = messageCollectionLastAccessedAt
        // The default of 0 is left out of the JSON; updateFromJson keeps its earlier value when
        // the key is absent.
        if (messageCollectionLastAccessedAt > 0) com.bumptech.glide.e_2.c(
            obj,
            "message_collection_last_accessed_at",
            lastAccessedAt
        )

        // Inside this branch the channel is not a FeedChannel, so each assertNotFeedChannel call
        // passes.
        if (this   !is FeedChannel) {
            this.assertNotFeedChannel()
            obj.addProperty("cover_url", coverUrl)
            this.assertNotFeedChannel()
            obj.addProperty("data", data)
            this.assertNotFeedChannel()
            obj.addProperty("freeze", isFrozen)
            this.assertNotFeedChannel()
            obj.addProperty("is_ephemeral", isEphemeral)
        }
        return obj
    }

    /**
     * Like toString but adds the channel type and leaves out operatorsUpdatedAt; for feed channels
     * the cover URL, data, frozen and ephemeral fields are left out.
     */
    open fun toDebugString(): String {
        val str = ", _cachedMetaData="
        if (this  !is FeedChannel) {
            val obj = this.cachedMetaData
            val sb = StringBuilder()
            sb.append(
                "BaseChannel{createdAt=" + getCreatedAt() + ", type=" + getChannelType() + ", url='" + getUrl() + "', name='" + getName() + "', coverUrl='"
            )
            this.assertNotFeedChannel()
            sb.append(this.coverUrl)
            sb.append("', data='")
            this.assertNotFeedChannel()
            sb.append(this.data)
            sb.append("', isFrozen=")
            this.assertNotFeedChannel()
            sb.append(this.isFrozen)
            sb.append(", isEphemeral=")
            this.assertNotFeedChannel()
            sb.append(this.isEphemeral)
            sb.append(", isDirty=")
            sb.append(this.isDirty)
            sb.append(str)
            sb.append(obj)
            sb.append(", messageCollectionLastAccessedAt=")
            sb.append(this.messageCollectionLastAccessedAt)
            sb.append(
                '}'
            )
            return sb.toString()
        }
        val obj2 = this.cachedMetaData
        val sb2 = StringBuilder()
        sb2.append(
            "BaseChannel{createdAt=" + getCreatedAt() + ", type=" + getChannelType() + ", url='" + getUrl() + "', name='" + getName() + "', isDirty=" + this.isDirty
        )
        sb2.append(str)
        sb2.append(obj2)
        sb2.append(", messageCollectionLastAccessedAt=")
        sb2.append(this.messageCollectionLastAccessedAt)
        sb2.append(
            '}'
        )
        return sb2.toString()
    }

    /**
     * Non-feed output includes operatorsUpdatedAt; feed output omits it together with the cover
     * URL, data and flag fields.
     */
    override fun toString(): String {
        val str = ", _cachedMetaData="
        if (this  !is FeedChannel) {
            val obj = this.cachedMetaData
            val sb = StringBuilder()
            sb.append("BaseChannel{createdAt=")
            sb.append(getCreatedAt())
            sb.append(", url='")
            sb.append(getUrl())
            sb.append("', name='")
            sb.append(getName())
            sb.append("', coverUrl='")
            this.assertNotFeedChannel()
            sb.append(this.coverUrl)
            sb.append("', data='")
            this.assertNotFeedChannel()
            sb.append(this.data)
            sb.append("', isFrozen=")
            this.assertNotFeedChannel()
            sb.append(this.isFrozen)
            sb.append(", isEphemeral=")
            this.assertNotFeedChannel()
            sb.append(this.isEphemeral)
            sb.append(", isDirty=")
            sb.append(this.isDirty)
            sb.append(str)
            sb.append(obj)
            sb.append(", operatorsUpdatedAt='")
            sb.append(this.operatorsUpdatedAt)
            sb.append("', messageCollectionLastAccessedAt='")
            sb.append(this.messageCollectionLastAccessedAt)
            sb.append("'}")
            return sb.toString()
        }
        val obj2 = this.cachedMetaData
        val sb2 = StringBuilder()
        sb2.append("BaseChannel{createdAt=")
        sb2.append(getCreatedAt())
        sb2.append(", url='")
        sb2.append(getUrl())
        sb2.append("', name='")
        sb2.append(getName())
        sb2.append("', isDirty=")
        sb2.append(this.isDirty)
        sb2.append(str)
        sb2.append(obj2)
        sb2.append(", messageCollectionLastAccessedAt='")
        sb2.append(this.messageCollectionLastAccessedAt)
        sb2.append("'}")
        return sb2.toString()
    }

    /**
     * Only group and feed channels can send; a group channel is refused while ephemeral, a feed
     * channel is always allowed, and open channels and any other type get false.
     */
    fun canSendMessage(): Boolean {
        if (this is GroupChannel || this is FeedChannel) {
            if (this !is FeedChannel) {
                this.assertNotFeedChannel()
                if (this.isEphemeral) {
                    return false
                }
            }
            return true
        }
        return false
    }

    internal var coverUrl = ""

    /**
     * Guards every send method and the non-feed fields; it throws ChannelException with code 7
     * before any request is built.
     */
    internal fun assertNotFeedChannel(): Unit {
        val featureFeed = ChannelType.FEED
        if (this.getChannelType() == featureFeed) {
            throw ChannelException("The Feed Channel doesn't support this.", 7)
        }
    }


    /**
     * Any missing string, number or flag key resets its field to "", 0 or false instead of keeping
     * the old value; only metadata and message_collection_last_accessed_at keep earlier values
     * when absent.
     */
    internal open fun updateFromJson(obj: JsonObject)
    {
        this.setUrl((obj.getOrNull<String>("channel_url") ?: "" ))
        this.setName((obj.getOrNull<String>("name") ?:""  ))
        this.setCreatedAt((obj.getOrNull<Long>("created_at") ?: 0L) * 1000)
        this.coverUrl = obj.getOrNull<String>("cover_url") ?: ""
        this.data = obj.getOrNull<String>("data")  ?: ""
        this.isFrozen = obj.getOrNull<Boolean>("freeze") ?: false
        this.isEphemeral = obj.getOrNull<Boolean>( "is_ephemeral" ) ?: false
        // Entries are merged with putAll under the given ts, so keys absent from this JSON stay in
        // the cache.
        if (obj.has("metadata") && obj.has("ts")) {
            val emptyMetaData = JsonObject()
            val linkedHashMap = LinkedHashMap<String, String>()
            for ((str, value) in (obj.getOrNull<JsonObject>("metadata") ?: emptyMetaData).entrySet()) {
                // Each value is converted to String; a value that is an object or array fails the
                // conversion, is logged, and arrives here as null.
                MapUtils.putValue(linkedHashMap, str, value.convertOrNull<String>())
            }
            val ts = obj.getOrNull<Long>("ts") ?: 0L
            this.cachedMetaData.putAll(linkedHashMap, ts)
        }
        // Overwritten only when the key is present, so a partial JSON object keeps the earlier
        // access time.
        val lastAccessedAt = obj.getOrNull<Long>("message_collection_last_accessed_at")
        if (lastAccessedAt != null) {
            this.messageCollectionLastAccessedAt = lastAccessedAt
        }
    }



    /**
     * Time of the last accepted operator update; updateOperatorsIfNewer only ever raises it.
     */
    internal var operatorsUpdatedAt: Long = 0
    internal var messageCollectionLastAccessedAt: Long = 0

    internal var isFrozen = false
    internal var isEphemeral = false
    internal var isDirty = false

    /**
     * The params are copied so later changes by the caller do not reach the queued send. The
     * handler's type picks its wrapper, with UploadProgressHandler checked before
     * UploadResultHandler, so a handler of both types gets the progress wrapper.
     */
    fun sendFileMessage(params: FileMessageCreateParams, handler: FileUploadInfo) {
        this.assertNotFeedChannel()
        val paramsCopy = params.copy()
        val wrappedHandler = when (handler) {
            is UploadProgressHandler -> UploadProgressHandler(handler)
            is UploadResultHandler -> UploadResultHandler(handler)
            else -> ResultCallback2(handler, 2)
        }

        this.messageManager.sendFileMessage(this, paramsCopy, null, wrappedHandler)
    }

    /**
     * Rejects feed channels, then returns whatever messageManager.sendUserMessage returns for the
     * copied params.
     */
    fun sendUserMessage(params: UserMessageCreateParams, handler: ListCallback): BaseMessageResponse {
        this.assertNotFeedChannel()

        val wrappedHandler = BaseChannel2(handler, 0)
        val paramsCopy = params.copy()
        val res = this.messageManager.sendUserMessage(this, paramsCopy, null, wrappedHandler)

        return res
    }

    fun loadLatestMessages(
        params: MessageFilterParams,
        handler: ChannelBuilder
    ) {
        // Uses the largest Long as the anchor; the result goes to a wrapper built with flag 0,
        // unlike the 1 in loadMessagesFrom.
        val anchor = LoadRequest(Long.MAX_VALUE)
        val paramsCopy = params.copy()
        val wrappedHandler = MainDrawerBindingBase(
            handler,
            0
        )
        this.messageManager.loadMessages(
            this,
            anchor,
            paramsCopy,
            wrappedHandler
        )
    }


    fun loadMessagesFrom(
        startTime: Long,
        params: MessageFilterParams,
        handler: ChannelBuilder
    ) {
        // Same path as loadLatestMessages, but anchored at the caller's startTime with wrapper
        // flag 1.
        val anchor = ImageUrl(startTime)
        val paramsCopy = params.copy()
        val wrappedHandler = MainDrawerBindingBase(
            handler,
            1
        )
        this.messageManager.loadMessages(
            this,
            anchor,
            paramsCopy,
            wrappedHandler
        )
    }

    /**
     * Synchronized so that the compare and the write happen together. Only a strictly newer time
     * is accepted: with operatorsUpdatedAt at 100, m = 100 returns false, and m = 150 stores 150
     * and returns true.
     */
    @Synchronized
    internal open fun updateOperatorsIfNewer(m: Long, operators: List<*>): Boolean {
        var z = true
        if (m <= this.operatorsUpdatedAt ) {
            z = false
        }

        if (z) {
            this.operatorsUpdatedAt = m
            return true
        }
        return false
    }


    internal var data = ""

    /**
     * An empty map returns at once. Otherwise each entry is put with the same ts while holding the
     * store's lock; the inner synchronized block takes that lock again, which JVM monitors allow
     * without deadlock.
     */
    internal fun updateMetaData(ts: Long, metaDataMap: Map<*, *>)
    {

        if (metaDataMap.isEmpty()) {
            return
        } else {
            val metaStore = this.cachedMetaData
            // previous values of the entries that were replaced
            val replaced = LinkedHashMap<Any?, Any?>()
            val entries = metaDataMap.toMap()
            synchronized(metaStore.lock) {
                for ((key, value) in entries) {
                    val previous = synchronized(metaStore.lock) {
                        metaStore.store[key]
                    }
                    // The earlier value is read before put runs, because afterwards the store
                    // holds the new value.
                    val oldValue = if (previous is MetaDataValue) previous.value else null
                    if (metaStore.put(
                            key,
                            ts,
                            value
                        ) && oldValue != null
                    ) {
                        replaced[key] = oldValue
                    }
                }
            }
        }
    }

    /**
     * Wraps the text in new params and delegates to sendUserMessage, which runs the feed check
     * again; the returned response is discarded.
     */
    fun sendTextMessage(text: String, handler: ListCallback) {
        this.assertNotFeedChannel()
        this.sendUserMessage(
            UserMessageCreateParams(
                text
            ), handler
        )
    }

    internal fun sendMessages(collection: Collection<*>, handler: CompletionHandler?)
    {
        this.assertNotFeedChannel()
        // An empty collection sends no request: the EMPTY_INPUT error is handed to the handler
        // through BackgroundTaskRunner.
        if (collection.isEmpty()) {
            BackgroundTaskRunner.run(
                ChannelListener.EMPTY_INPUT,
                handler
            )
        } else {
            val aContext = this.appContext

            val channelUrl = this.url

            // The request carries whether this is an open channel, the URL, the collection and the
            // current user, and runs on the context's request queue.
            val request = ChannelKeysRequest(
                this  is OpenChannel,
                channelUrl,
                collection,
                aContext.currentUser
            )

            val historyCacheManager = aContext.requestQueue
            val wrappedHandler = ActivityComponentImpl(
                handler,
                0
            )

            RequestExecutor.execute(
                historyCacheManager,
                request,
                wrappedHandler
            )
        }
    }


    /**
     * Blocks the calling thread in get() until the mute request completes, so it throws the
     * interruption and execution exceptions declared here as well as ChatException.
     */
    @Throws(ChatException::class, InterruptedException::class, ExecutionException::class)
    fun refresh(): MuteInfo {
        val isOpenChannel = this  is OpenChannel
        val obj = this



        val channelUrl = obj.url
        val aContext = obj.appContext
        val currentUser: User? = aContext.currentUser
        val muteChannelRequest = MuteChannelRequest(
            currentUser,
            channelUrl,
            isOpenChannel
        )

        val res: ApiResult = aContext.requestQueue.send(
            muteChannelRequest,
            null
        ).get()


        return when (res) {
            is ApiSuccess -> {
                val json = res.value as JsonObject
                val muteInfo = MuteInfo(json)
                val appContext2 = obj.appContext
                val user = appContext2.currentUser
                // With no current user the channel is neither updated nor re-cached, but the
                // MuteInfo is still returned.
                if (user != null) {
                    (obj as? GroupChannel)?.setMuted(user, muteInfo.muteState)
                    obj.channelManager.getChannelCache().upsertChannel(obj, true)
                }
                muteInfo

            }

            is ApiError -> {
                val e = res.error
                // An ApiError is never returned; its error is thrown to the caller.
                throw e
            }
        }


    }
}

// Converts a JSON element to the requested type; a failed conversion is logged and yields null.
private inline fun <reified T : Any> JsonElement.convertOrNull(): T? {
    // A target type not listed here returns null without logging; a failing conversion is caught
    // instead of thrown.
    return try {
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
        // A JSON null fails every conversion, so skipping the log keeps explicit nulls quiet;
        // every other mismatch is logged as a warning.
        if (this !is JsonNull) {
            Logger.warn("Json parse expected : " + T::class.simpleName + ", actual: " + this)
        }
        null
    }
}

// Reads the value under the key, or null when it is missing, null or of another type.
private inline fun <reified T : Any> JsonObject.getOrNull(key: String): T? {
    if (!has(key)) {
        return null
    }
    return try {
        val element = get(key)
        // Primitives go through convertOrNull, objects and arrays are cast to T (a wrong type
        // throws, is logged as an error and gives null), and JSON null falls to null.
        when (element) {
            is JsonPrimitive -> get(key).convertOrNull<T>()
            is JsonObject, is JsonArray -> get(key) as T
            else -> null
        }
    } catch (e: Exception) {
        Logger.error(e)
        null
    }
}

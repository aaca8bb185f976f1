/*
 * Holds channels in a concurrent map keyed by URL, builds or refreshes them from JSON payloads,
 * and queues database jobs to save, load and delete them. Creation flows from the payload into
 * createOrUpdateChannel, which parses the URL and reuses or builds the channel, then into
 * upsertChannel and cacheChannel. After that, group and feed channels get a save job when sync is
 * on. A reentrant lock serialises creation and loading, while other reads and writes rely on the
 * map alone. Reset and access updates notify listeners, run callbacks on each channel, then
 * re-upsert it.
 */
package app.dispatch

import app.dispatch.ResetMessageChunkLambda
import app.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import app.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import app.channel.OpenChannel
import app.chat.events.GroupChannelComparator
import app.data.BaseDataSource
import app.db.DatabaseConnection
import app.exception.ChannelException
import com.sendbird.android.exception.SendbirdException
import app.gateway.ChannelGateway
import app.log.Logger
import com.sendbird.android.message.BaseMessage
import app.support.FlexibleWrapper
import app.sync.connect.ChannelContext
import app.util.ContextUtils
import channel.list.query.ComparatorField
import com.bumptech.glide.e_2
import com.car.zofeur.booking_util.DispatchCallback
import com.car.zofeur.location.LocationTask
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Keeps channels in an in-memory cache and persists group and feed channels to the local database.
 */
@Suppress("UNCHECKED_CAST")
class ChannelDataSource(
    override val context: ChannelContext,
    private val db: DatabaseHolder,
    private val channelFactory: ChannelFactoryReference,
) : BaseDataSource<ChannelResetListener, ChannelDataSource>(5), ChannelStore, ChannelGateway {

    /**
     * Listener registry used by addListener, removeListener and getListener; reset and access
     * updates broadcast notifiers through it.
     */
    private val dispatcher = FlexibleWrapper<ChannelResetListener>(false, 5)

    /**
     * Maps a channel URL to its single live instance; getChannel, hasChannel and the listing
     * methods read it without taking the lock.
     */
    private val channelMap = ConcurrentHashMap<String, BaseChannel>()

    /**
     * Guards loadAll, createChannel and createChannels; because it is reentrant, createChannels
     * can call createChannel while already holding it.
     */
    private val mutex = ReentrantLock()

    override fun getDatabase(): DatabaseConnection {
        return this.db.database
    }

    override fun getDbStatus(): DatabaseHolder {
        return this.db
    }

    /**
     * Empties memory only; the database is untouched and no listeners are notified.
     */
    override fun clearCache() {
        Logger.debug(">> ChannelDataSource::clearCache()")
        channelMap.clear()
    }

    override fun clearDb(): Boolean {
        Logger.debug(">> ChannelDataSource::clearDb()")
        // Chunks are reset while the channels are still in memory, and the database job is queued
        // only afterwards.
        this.resetAllMessageChunk()

        // The job's result is returned as the success flag.
        return this.addJobForced(true, true, LocationTask(8))
    }

    private fun resetAllMessageChunk() {
        Logger.debug(">> ChannelDataSource::resetAllMessageChunk()")
        // Copying first gives the loop a fixed snapshot even if the map changes while callbacks
        // run.
        val channels = channelMap.values.toList()
        for (channel in channels) {
            dispatcher.broadcast(ChannelListenerNotifier(channel, 0))
            ContextUtils.runOnChannel(channel, ChannelCallbacks.reset)
        }
        // Passing true here queues a save job for group and feed channels when sync is on.
        this.upsertChannels(channels, shouldUpdateCache = true)
    }

    override fun addListener(replaceExisting: Boolean, key: String, listener: ChannelResetListener) {
        dispatcher.putEntry(replaceExisting, key, listener)
    }

    override fun removeListener(listener: ChannelResetListener) {
        dispatcher.removeByIdentity(listener)
    }

    override fun getListener(key: String): ChannelResetListener? {
        return dispatcher.takeValue(key)
    }

    override fun loadAll() {
        Logger.debug(">> ChannelDataSource::loadAll()")
        mutex.withLock {
            // Only the queueing happens under the lock; the job itself may run later.
            this.addCachedJob(DispatchCallback(this, 8), null)
        }
    }

    /**
     * Parses or reuses the channel, always caches it, and queues its save only if
     * shouldUpdateCache is set; any failure is rethrown wrapped with code 0.
     */
    override fun createChannel(type: ChannelType, channelObject: JsonObject, isDirty: Boolean, shouldUpdateCache: Boolean): BaseChannel {
        return mutex.withLock {
            try {
                val channel: BaseChannel = createOrUpdateChannel(type, channelObject, isDirty)
                upsertChannel(channel, shouldUpdateCache)
            } catch (e: Exception) {
                throw SendbirdException(0, e)
            }
        }
    }

    override fun createChannels(type: ChannelType, channelObjects: List<JsonObject>): List<BaseChannel?> {
        return mutex.withLock {
            // Failed payloads are logged and skipped, so the result can be shorter than the input
            // and holds no nulls despite its type.
            channelObjects.mapNotNull { channelObject ->
                try {
                    createChannel(type, channelObject, isDirty = false, shouldUpdateCache = true)
                } catch (e: SendbirdException) {
                    Logger.warning(">> LocalCacheManager::createChannels() failed to create channel")
                    null
                }

            }
        }
    }

    @Throws(ChannelException::class)
    fun createOrUpdateChannel(type: ChannelType, obj: JsonObject, isDirty: Boolean): BaseChannel {
        // The URL comes from a present primitive channel_url; a missing key, JSON null or a value
        // that fails to read yields null, which throws ChannelException with code 5.
        val channelUrl: String = (
            if (obj.addressProviders.containsKey("channel_url")) {
                try {
                    val element = obj["channel_url"]
                    when (element) {
                        is JsonPrimitive -> {
                            val value: JsonElement = obj["channel_url"]
                            try {
                                value.asString as String
                            } catch (e: Exception) {
                                if (value !is JsonNull) {
                                    Logger.debug("Json parse expected : String, actual: $value")
                                }
                                null
                            }
                        }
                        is JsonObject, is JsonArray -> obj["channel_url"] as String
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                    null
                }
            } else {
                null
            }
        ) ?: throw ChannelException(
            e_2.b("String", "channel_url", obj),
            5
        )
        Logger.debug(">> LocalCacheManager::createOrUpdateChannel() channel type=$type, channel url=$channelUrl, dirty=$isDirty")
        // The lookup checks memory only; no database read happens here.
        val channel = getChannel(channelUrl)
        return if (channel == null) {
            // A new instance is returned uncached; createChannel caches it afterwards through
            // upsertChannel.
            channelFactory(type, obj)
        } else {
            // A dirty payload never overwrites a clean cached channel. For example, a clean cache
            // with a dirty payload is skipped, a dirty cache with a dirty payload is updated, and
            // any clean payload is applied.
            if (!isDirty || channel.isDirty) {
                updateChannelPayload(channel, obj, isDirty)
            }
            channel
        }
    }

    fun cacheChannel(channel: BaseChannel) {
        // Nothing is cached while the context reports it is inactive.
        if (context.isInactive()) {
            return
        }

        val prev: BaseChannel? = channelMap[channel.url]
        // identityHashCode compares instances rather than contents, and it is 0 for null.
        val prevHash = System.identityHashCode(prev)
        val curHash = System.identityHashCode(channel)
        Logger.debug("channel: ${channel.url}, previous: $prevHash, new: $curHash")

        // A different instance under the same URL is merged into the existing one, so references
        // already handed out stay current; the new instance itself is not stored.
        if (prev != null && prevHash != curHash) {
            updateChannelPayload(prev, channel.toJson(JsonObject()), channel.isDirty)
        } else {
            // Stores the channel when the URL is new or the same instance is passed again.
            channelMap[channel.url] = channel
        }
    }

    override fun upsertChannel(channel: BaseChannel, shouldUpdateCache: Boolean): BaseChannel {
        Logger.debug(">> ChannelDataSource::upsertChannel(), channel url: ${channel.url}, type: ${channel.channelType}, insert: $shouldUpdateCache")
        this.upsertChannels(listOf(channel), shouldUpdateCache)
        return channel
    }

    /**
     * Every channel is cached in memory regardless of the flag, which only gates the save job. For
     * example, with sync on, an open channel and a group channel are both cached, but only the
     * group channel is queued.
     */
    override fun upsertChannels(channels: List<BaseChannel>, shouldUpdateCache: Boolean): List<BaseChannel> {
        Logger.debug(">> ChannelDataSource::upsertChannels() ${channels.size}, ${channels.map { channel -> System.identityHashCode(channel) }}")
        for (channel in channels) {
            this.cacheChannel(channel)
        }

        val supportedChannels = channels.filter { channel -> channel is GroupChannel || channel is FeedChannel }
        Logger.debug("supported channels: ${supportedChannels.map { channel -> channel.url }}")

        // It is allowed if sync is enabled and channel is GroupChannel or FeedChannel.
        if (context.syncEnabled.get() && supportedChannels.isNotEmpty() && shouldUpdateCache) {
            this.addCachedJob(ChannelUrlAction(0, supportedChannels), true)
        }
        // Returns the list as passed, not the instances held in the cache.
        return channels
    }

    override fun getChannel(channelUrl: String): BaseChannel? {
        return channelMap[channelUrl]
    }

    override fun hasChannel(channelUrl: String): Boolean {
        // An empty URL answers false without a lookup.
        return if (channelUrl.isEmpty()) {
            false
        } else {
            channelMap.containsKey(channelUrl)
        }
    }

    override fun deleteChannels(channelUrls: List<String>, keepMemCache: Boolean): Int {
        Logger.debug(">> ChannelDataSource::deleteChannels() channel urls=$channelUrls, keepMemCache=$keepMemCache")
        // URLs not held in memory are dropped in both modes, so they are never queued for database
        // deletion.
        val _channelUrls = channelUrls.mapNotNull { channelUrl ->
            val channel = if (keepMemCache) {
                getChannel(channelUrl)
            } else {
                // Without keepMemCache, the channel leaves memory and receives its removed
                // callback before the database job is queued.
                channelMap.remove(channelUrl)?.also { channel ->
                    ContextUtils.runOnChannel(channel, ChannelCallbacks.removed)
                }
            }
            channel?.url
        }

        return if (_channelUrls.isNotEmpty()) {
            // The job's result is cast to Int and returned.
            this.addJobForced(0, false, ChannelUrlAction(1, _channelUrls)) as Int
        } else {
            // Nothing matched, so no job is queued.
            0
        }
    }

    override fun getGroupChannels(): List<GroupChannel> {
        return channelMap.values.filterIsInstance(GroupChannel::class.java)
    }

    override fun findGroupChannel(order: ComparatorField): GroupChannel? {
        // Sorts every cached group channel with the comparator and returns the first, or null when
        // none are cached.
        return getGroupChannels().sortedWith(GroupChannelComparator(order, 1)).firstOrNull()
    }

    override fun resetMessageChunk(channelUrls: List<String>) {
        Logger.debug(">> ChannelDataSource::resetMessageChunk(). channels size: ${channelUrls.size}")
        val channels = ArrayList<BaseChannel>()
        // Unknown URLs are skipped silently.
        for (channelUrl in channelUrls) {
            val channel = channelMap[channelUrl]
            if (channel != null) {
                channels.add(channel)
            }
        }

        for (channel in channels) {
            // Each channel gets its own reset action before the single batch upsert.
            ContextUtils.runOnChannel(channel, ResetMessageChunkLambda(21, this, channel))
        }
        this.upsertChannels(channels, shouldUpdateCache = true)
    }

    override fun updateMessageCollectionLastAccessedAt(channelUrl: String) {
        Logger.debug("updateMessageCollectionLastAccessedAt: $channelUrl")
        val channel = channelMap[channelUrl]
        if (channel != null) {
            // Uses wall-clock milliseconds; the upsert then queues a save when sync is on.
            channel.messageCollectionLastAccessedAt = System.currentTimeMillis()
            this.upsertChannel(channel, shouldUpdateCache = true)
            // Listeners are told only after the upsert, and an unknown URL does nothing at all.
            dispatcher.broadcast(ChannelListenerNotifier(channel, 2))
        }
    }

    override fun getAllChannels(): List<BaseChannel> {
        // Returns a copy, so callers can iterate while the map changes.
        return channelMap.values.toList()
    }

    companion object {
        /**
         * Overwrites the channel's state from the payload and sets its dirty flag to the
         * payload's; a channel whose class does not match its type is left untouched.
         */
        private fun updateChannelPayload(channel: BaseChannel, payload: JsonObject, isDirty: Boolean) {
            Logger.debug("updateChannelPayload. channel dirty: ${channel.isDirty}, payload dirty: $isDirty")
            when (channel.channelType) {
                ChannelType.GROUP -> {
                    if (channel is GroupChannel) {
                        // is_ephemeral defaults to false when it is missing, null or unreadable.
                        val isEphemeral: Boolean = (
                            if (payload.addressProviders.containsKey("is_ephemeral")) {
                                try {
                                    val element = payload["is_ephemeral"]
                                    when (element) {
                                        is JsonPrimitive -> {
                                            val value: JsonElement = payload["is_ephemeral"]
                                            try {
                                                value.asBoolean
                                            } catch (e: Exception) {
                                                if (value !is JsonNull) {
                                                    Logger.debug("Json parse expected : Boolean, actual: $value")
                                                }
                                                null
                                            }
                                        }
                                        is JsonObject, is JsonArray -> payload["is_ephemeral"] as Boolean
                                        else -> null
                                    }
                                } catch (e: Exception) {
                                    Logger.logException(e)
                                    null
                                }
                            } else {
                                null
                            }
                        ) ?: false

                        // Ephemeral channels keep the locally known last message and unread counts
                        // unless the payload is dirty.
                        if (!isEphemeral || isDirty) {
                            // do nothing
                        } else {
                            // For example, a clean payload reporting 0 unread for an ephemeral
                            // channel that holds 3 is rewritten to 3 before updateFromJson runs.
                            val localLastMessage: BaseMessage? = channel.getLastMessage()
                            if (localLastMessage != null) {
                                // Writes into the caller's payload object in place.
                                payload.put("last_message", localLastMessage.toJson())
                            }
                            payload.addProperty("unread_message_count", channel.getUnreadMessageCount())
                            payload.addProperty("unread_mention_count", channel.getUnreadMentionCount())
                        }
                        channel.updateFromJson(payload = payload)
                        // Set after the update, so the stored flag matches the payload just
                        // applied.
                        channel.isDirty = isDirty
                    }
                }
                ChannelType.OPEN -> {
                    if (channel is OpenChannel) {
                        channel.updateFromJson(payload = payload)
                        channel.isDirty = isDirty
                    }
                }
                ChannelType.FEED -> {
                    if (channel is FeedChannel) {
                        channel.updateFromJson(payload = payload)
                        channel.isDirty = isDirty
                    }
                }
            }
        }
    }
}

/*
 * Runs the work that follows disposal, for either a group channel or a group message collection.
 * The private constructor stores a type code, 0 for a channel and 1 for a collection, and call()
 * casts owner back according to that code. The channel path refreshes the channel cache and queues
 * a channel event. The collection path may load the channel from cache or the API and then create
 * or extend its message chunk. In every case that does not throw, it finally drops the channel
 * from the cache.
 */
package app.channel

import app.api.channel.ChannelRequest
import app.chat.ChannelEventLambda
import app.chat.events.CollectionCallbacks
import app.chat.events.GroupMessageCollection
import app.chat.work.MessageChunk
import app.exception.ChannelTypeException
import com.sendbird.android.exception.SendbirdException
import com.google.gson.JsonObject
import app.logger.Logger
import app.message.sync.ChunkCreateTask
import app.message.sync.ChunkExtendTask
import app.message.sync.MessageTaskType
import app.request.ApiError
import app.request.ApiResult
import app.request.ApiSuccess
import app.util.ContextUtils
import java.util.TreeSet
import java.util.concurrent.Callable
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.ChannelType

class ChannelDisposeTask private constructor(val type: Int, val broadcast: Boolean, val owner: Any) : Callable<Unit> {
    /**
     * type 0 tells call() to treat owner as a GroupChannel.
     */
    constructor(channel: GroupChannel, broadcast: Boolean) : this(0, broadcast, channel)
    /**
     * type 1 tells call() to treat owner as a GroupMessageCollection.
     */
    constructor(collection: GroupMessageCollection, broadcast: Boolean) : this(1, broadcast, collection)

    override fun call(): Unit = when (type) {
        0 -> {
            val channel = owner as GroupChannel
            val channelManager = channel.channelManager
            // The channel is upserted into the cache only when broadcast is set, but the unread
            // count below is written either way.
            if (broadcast) {
                channelManager.channelCache.upsertChannel(channel, true)
            }
            channelManager.channelCache.updateUnreadCount(channel.unreadCount, channel.url)
            channelManager.enqueueDeferred(ChannelEventLambda(channel, 4))
            Unit
        }
        else -> {
            val collection = owner as GroupMessageCollection
            val className = collection.className
            val broadcast = broadcast
            Logger.debug(">> " + className + "::runPostDisposeJobs(" + broadcast + ")")
            val disposed = collection.repository.disposed.get()
            val eventHandler = collection.channelManager
            // Chunk work runs only when the repository is already disposed and broadcast is true;
            // otherwise the method goes straight to removing the channel from the cache.
            if (disposed && broadcast) {
                val cachedMessages = collection.cachedMessages
                Logger.debug("Message count: " + (cachedMessages.g0 as TreeSet<*>).size + ", Oldest message: " + cachedMessages.X()?.describe() + ", latest message: " + cachedMessages.V()?.describe())
                val latestTs = cachedMessages.V()?.createdAt
                // The chunk is created or extended up to the latest cached message.
                if (latestTs != null) {
                    var channel: Dispatchable? = null
                    try {
                        val channelType = collection.channel.getChannelType()
                        val channelUrl: String = collection.channel.getUrl()
                        // An empty URL is logged and thrown; if it is caught below as a
                        // SendbirdException, channel stays null and chunk work is skipped.
                        if (channelUrl.length == 0) {
                            val e = ChannelTypeException("channelUrl shouldn't be empty.", 4)
                            Logger.error(e.message)
                            throw e
                        }
                        val cacheEntity: Dispatchable? = eventHandler.channelCache.getChannelFromCache(channelUrl)
                        // A cached entry that is not dirty is used as is and no request is sent.
                        if (cacheEntity != null && !cacheEntity.isDirty) {
                            Logger.info("fetching channel from cache: " + cacheEntity.getUrl())
                            channel = cacheEntity
                        } else {
                            // This when has no else branch, so it must cover every ChannelType
                            // value, and each type gets its own integer argument.
                            val message = when (channelType) {
                                ChannelType.OPEN -> ChannelRequest(channelUrl, 2, true)
                                ChannelType.GROUP -> ChannelRequest(channelUrl, 1, true)
                                ChannelType.FEED -> ChannelRequest(channelUrl, 0, true)
                            }
                            Logger.info("fetching channel from api: " + channelUrl)
                            // This blocks the calling thread until the request queue's result is
                            // ready.
                            val apiResult: ApiResult = eventHandler.requestQueue.send(message, null).get() as ApiResult
                            if (apiResult is ApiSuccess) {
                                Logger.info("return from remote")
                                channel = eventHandler.channelCache.upsertFromJson(channelType, apiResult.value as JsonObject, false, true) as Dispatchable
                            } else if (apiResult is ApiError) {
                                // When the API fails, a dirty cached entry is still used; only
                                // with no cached entry at all is the error rethrown.
                                if (cacheEntity == null) {
                                    throw apiResult.error
                                }
                                Logger.info("remote failed. return dirty cache " + cacheEntity.getUrl())
                                channel = cacheEntity
                            } else {
                                throw NoWhenBranchMatchedException()
                            }
                        }
                    } catch (e: SendbirdException) {
                        // Only SendbirdException is caught here, which leaves channel null. Any
                        // other exception escapes call() and skips the cache removal at the end.
                        Logger.info("get channel failed: " + e)
                    }
                    if (channel != null) {
                        val chunk = ContextUtils.applyToChannel(channel, CollectionCallbacks.getChannelUnit) as MessageChunk?
                        Logger.debug("Previous chunk: " + chunk + ". latest messages ts : " + latestTs)
                        // With no chunk, a new one starts at latestTs; an existing chunk is
                        // extended only forward, so latestTs 1000 against endTs 900 extends it,
                        // while 900 against 1000 does nothing.
                        if (chunk == null) {
                            Logger.debug("Didn't have chunk. create new chunk from $latestTs")
                            collection.runBackSync(ChunkCreateTask(channel, MessageTaskType.DISPOSE, latestTs))
                        } else if (latestTs > chunk.endTs) {
                            Logger.debug("Extend chunk to $latestTs")
                            collection.runBackSync(ChunkExtendTask(channel, MessageTaskType.DISPOSE, latestTs))
                        }
                    }
                }
            }
            // This runs whether or not the chunk step ran or the channel fetch succeeded.
            eventHandler.channelCache.removeFromCache(collection.channel.getUrl())
            Unit
        }
    }
}

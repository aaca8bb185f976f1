/*
 * Serves message data for chat channels from two layers: in-memory lists of PENDING and FAILED
 * messages per channel, and a database reached through tasks handed to addCachedJob or
 * addJobForced from BaseDataSource. Each task result is cast to the type the caller expects, so a
 * task returning another type makes that cast fail. Every read or change of the two maps happens
 * under cacheLock. updateCacheEntry and removeFromCache do not lock by themselves and rely on
 * their callers holding it. Writes usually go to the database first and then to memory, and each
 * memory update reports a MessageCacheChange describing the status move.
 */
package app.dispatch

import app.channel.BaseChannel
import app.command.MultiTask
import app.common.InternetStatusLambda
import app.data.BaseDataSource
import app.home.ActivityUpdateCallback
import app.log.Logger
import com.sendbird.android.message.BaseMessage
import app.message.SendingStatus
import app.message.NotificationStatus
import app.message.filter.MessageFilter
import app.message.filter.MessageFilterParams
import app.poll.PollVoteBundle
import app.store.DataStore
import app.sync.connect.ChannelContext
import app.thread.ThreadEvent
import com.car.zofeur.booking_util.DispatchCallback
import com.car.zofeur.location.LocationCallback
import event.Event
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class MessageDataSource(
    val context: ChannelContext,
    val db: DatabaseHolder,
) : BaseDataSource(5), HiltComponentBuilder {

    /**
     * Channel URL to the messages currently PENDING in it. Entries are added only by
     * updateCacheEntry, which first removes any entry with the same requestId, so a request id
     * appears at most once across both maps per channel.
     */
    val pendingMessages: MutableMap<String, MutableList<BaseMessage>> = mutableMapOf()
    /**
     * Channel URL to the messages currently FAILED in it, kept under the same rules as
     * pendingMessages.
     */
    val failedMessages: MutableMap<String, MutableList<BaseMessage>> = mutableMapOf()
    /**
     * Guards pendingMessages and failedMessages; being reentrant lets a holder call further locked
     * helpers.
     */
    val cacheLock = ReentrantLock()

    override fun upsertMessages(
        channel: BaseChannel,
        messages: List<BaseMessage>,
    ): Pair<Boolean, List<MessageUpsertResult>> {
        Logger.debug(">> MessageDataSource::upsertMessages(), isMessageCacheSupported: ${channel.isMessageCacheSupported}")
        Logger.debug(">> MessageDataSource::upsertDbCache(), isMessageCacheSupported: ${channel.isMessageCacheSupported}")
        // With caching disabled or unsupported, the database write is skipped and false is
        // reported, but the memory cache below is still updated.
        val dbResult = if (context.isCachingDisabled() || !channel.isMessageCacheSupported) false
        else addCachedJob(ActivityUpdateCallback(29, channel, messages), false) as Boolean
        val cacheResults = updateMemoryCache(messages)
        // Drops NOTHING results. For example, a SUCCEEDED message with no cached predecessor
        // classifies as NOTHING and is left out of the returned list.
        return Pair(dbResult, cacheResults.filter { it.type != MessageCacheChange.NOTHING })
    }

    /**
     * Returns whatever message the task yields, or null. The cast to BaseMessage? fails if the
     * task returns some other type.
     */
    override fun updateThreadInfo(channelUrl: String, event: ThreadEvent): BaseMessage? {
        Logger.debug(">> MessageDataSource::updateThreadInfo()")
        return addCachedJob(TaskDispatcher(4, channelUrl, event), null) as BaseMessage?
    }

    override fun updateReaction(channelUrl: String, event: Event): BaseMessage? {
        Logger.debug(">> MessageDataSource::updateReaction()")
        return addCachedJob(TaskDispatcher(0, channelUrl, event), null) as BaseMessage?
    }

    override fun updatePollVoteEventToMessage(channelUrl: String, pollVoteEvent: PollVoteBundle?) {
        Logger.debug(">> MessageDataSource::updatePollVoteEventToMessage(). channelUrl: $channelUrl, pollVoteEvent: $pollVoteEvent")
        addCachedJob(TaskDispatcher(3, channelUrl, pollVoteEvent), null)
    }

    override fun updatePollToMessage(channelUrl: String, polls: ArrayList<*>) {
        Logger.debug(">> MessageDataSource::updatePollToMessage(). channelUrl: $channelUrl, polls: $polls")
        addCachedJob(ChannelCacheTask(1, channelUrl, polls), null)
    }

    override fun updatePollUpdateEventToMessage(channelUrl: String, pollUpdateEvent: PollVoteBundle?) {
        Logger.debug(">> MessageDataSource::updatePollUpdateEventToMessage(). channelUrl: $channelUrl, pollUpdateEvent: $pollUpdateEvent")
        addCachedJob(TaskDispatcher(5, channelUrl, pollUpdateEvent), null)
    }

    override fun loadMessages(startingPoint: Long, channel: BaseChannel, params: MessageFilterParams): List<BaseMessage> {
        Logger.debug(">> MessageDataSource::loadMessages(). ts: $startingPoint, channel: ${channel.url}, params: $params")
        // The cast to List<BaseMessage> is unchecked because of type erasure, so element types are
        // only checked when items are read.
        return addCachedJob(MultiTask(startingPoint, channel, params), emptyList<BaseMessage>()) as List<BaseMessage>
    }

    override fun getMessage(messageId: Long, channelUrl: String): BaseMessage? {
        Logger.debug(">> MessageDataSource::BaseMessage(), channelUrl: $channelUrl, messageId = $messageId")
        return addCachedJob(MessageQuery(messageId, channelUrl, 0), null) as BaseMessage?
    }

    override fun getMessageCount(channelUrl: String, sendingStatus: SendingStatus?): Int {
        // Going through Number lets the task return an Int or a Long; a Long count is truncated by
        // toInt.
        val count = (addCachedJob(TaskDispatcher(2, channelUrl, sendingStatus), 0) as Number).toInt()
        Logger.debug(">> MessageDataSource::getMessageCount(). channelUrl: $channelUrl, sendingStatus: $sendingStatus, count: $count")
        return count
    }

    override fun deleteAllBefore(messageOffset: Long, channelUrl: String): Int {
        Logger.debug(">> MessageDataSource::deleteAllBefore(), messageOffset = $messageOffset")
        // MessageQuery with queryType 1 routes to deleteAllBefore2. The memory cache is not
        // touched here, so pending or failed entries for the channel remain.
        return (addJobForced(0, false, MessageQuery(messageOffset, channelUrl, 1)) as Number).toInt()
    }

    override fun deleteAllByIds(channelUrl: String, messageIds: List<String>): Int {
        Logger.debug(">> MessageDataSource::deleteAllByIds(). ids: ${messageIds.size}")
        // Like deleteAllBefore, this deletes only in the database and leaves the memory maps as
        // they are.
        return (addJobForced(0, false, ChannelCacheTask(0, channelUrl, messageIds)) as Number).toInt()
    }

    override fun updateAllNotificationMessageStatusBefore(
        channelUrl: String,
        timestamp: Long,
        messageStatus: NotificationStatus,
    ): Boolean {
        Logger.debug(">> MessageDataSource::updateAllNotificationMessageStatusBefore(), channelUrl=$channelUrl, timestamp = $timestamp")
        // The result is cast to Boolean, so the task must return one.
        return addCachedJob(MultiTask(channelUrl, timestamp, messageStatus, 5), false) as Boolean
    }

    /**
     * Holding cacheLock for the whole batch makes the updates atomic together. Results come back
     * in the same order as messages, one per input.
     */
    fun updateMemoryCache(messages: List<BaseMessage>): ArrayList<MessageUpsertResult> {
        Logger.debug(">> MessageDataSource::updateMemoryCache messages size: ${messages.size}")
        cacheLock.withLock {
            return ArrayList(messages.map { updateCacheEntry(it) })
        }
    }

    override fun getDatabase(): DataStore {
        return db.dataStore
    }

    override fun getDbStatus(): DatabaseHolder {
        return db
    }

    /**
     * Only the in-memory maps are emptied; database rows stay.
     */
    override fun clearMemoryCache() {
        Logger.debug(">> MessageDataSource::clearMemoryCache()")
        cacheLock.withLock {
            failedMessages.clear()
            pendingMessages.clear()
        }
    }

    override fun clearDb(): Boolean {
        Logger.debug(">> MessageDataSource::clearDb()")
        return addJobForced(true, true, LocationCallback(9)) as Boolean
    }

    override fun resetDb(): Boolean {
        return addJobForced(false, false, LocationCallback(10)) as Boolean
    }

    override fun resendAutoMessages(autoResendMessages: List<BaseMessage>): List<MessageUpsertResult> {
        Logger.debug(">> messages size: ${autoResendMessages.size}")
        // Messages that cloneMessage returns null for are dropped. The originals are left
        // unchanged and only the clones are marked FAILED with autoResendRegistered cleared.
        val updated = autoResendMessages.mapNotNull { msg ->
            MessageFilter.cloneMessage(msg)?.also {
                it.sendingStatus = SendingStatus.FAILED
                it.autoResendRegistered = false
            }
        }
        val byChannel = updated.groupBy { it.channelUrl }
        // The clones are written to the database grouped by channel URL before the memory cache is
        // updated.
        addJobForced(true, false, DispatchCallback(byChannel, 10))
        // Each clone replaces the cached message with the same requestId. For example, a cached
        // PENDING message with request id r is removed and the FAILED clone is added to
        // failedMessages, yielding PENDING_TO_FAILED. Unlike upsertMessages, NOTHING results are
        // kept.
        return updateMemoryCache(updated)
    }

    override fun deleteMessagesOfChannels(channelUrls: List<String>, sendingStatus: SendingStatus?): Pair<Int, Long> {
        Logger.debug(">> MessageDataSource::deleteMessagesOfChannels(): ${channelUrls.size}, sendingStatus: $sendingStatus")
        Logger.debug(">> MessageDataSource::clearMemoryCache(), channels: ${channelUrls.size}")
        // Both lists are dropped for every given channel, whatever sendingStatus is; the status is
        // passed only to the database task.
        cacheLock.withLock {
            for (channelUrl in channelUrls) {
                pendingMessages.remove(channelUrl)
                failedMessages.remove(channelUrl)
            }
        }
        return addJobForced(Pair(0, 0L), false, TaskDispatcher(1, channelUrls, sendingStatus)) as Pair<Int, Long>
    }

    override fun loadAllLocalMessages(autoResendEnabled: Boolean) {
        Logger.debug(">> MessageDataSource::loadAllLocalMessages() autoResendEnabled=$autoResendEnabled")
        // The task receives this source; its result is discarded.
        addCachedJob(InternetStatusLambda(autoResendEnabled, this, 7), null)
    }

    override fun loadAllPendingMessages(): List<BaseMessage> {
        Logger.debug(">> MessageDataSource::loadAllPendingMessages()")
        // Caching disabled yields an empty list even if the maps hold entries. Otherwise flatten
        // builds a new list under the lock, so callers get a snapshot rather than the live lists.
        return if (context.isCachingDisabled()) emptyList()
        else cacheLock.withLock { pendingMessages.values.flatten() }
    }

    override fun getSessionState(): ChannelContext {
        return context
    }

    override fun cancelMessage(message: BaseMessage) {
        Logger.debug(">> MessageDataSource::cancelMessage(), requestId = ${message.requestId}")
        // The database removal runs before the memory removal, which happens under cacheLock.
        addJobForced(emptyList<BaseMessage>(), false, DispatchCallback(message, 9))
        cacheLock.withLock { removeFromCache(message) }
    }

    /**
     * The caller must hold cacheLock. The step removes any cached entry with the same requestId,
     * files the message by its new status, and classifies the move. A SUCCEEDED or other
     * non-PENDING, non-FAILED status is not re-added, so such messages leave the memory cache.
     */
    fun updateCacheEntry(message: BaseMessage): MessageUpsertResult {
        val oldMessage = removeFromCache(message)
        val channelUrl = message.channelUrl
        when (message.sendingStatus) {
            SendingStatus.PENDING -> pendingMessages.getOrPut(channelUrl) { mutableListOf() }.add(message)
            SendingStatus.FAILED -> failedMessages.getOrPut(channelUrl) { mutableListOf() }.add(message)
            else -> {}
        }
        // Traced cases: FAILED then PENDING gives FAILED_TO_PENDING; PENDING then FAILED gives
        // PENDING_TO_FAILED. An unchanged status such as PENDING then PENDING gives NOTHING, and
        // no previous entry with a PENDING status gives PENDING_CREATED.
        val changeType = if (oldMessage != null) {
            when (oldMessage.sendingStatus) {
                SendingStatus.FAILED -> when (message.sendingStatus) {
                    SendingStatus.PENDING -> MessageCacheChange.FAILED_TO_PENDING
                    SendingStatus.SUCCEEDED -> MessageCacheChange.FAILED_TO_SUCCEEDED
                    else -> MessageCacheChange.NOTHING
                }
                SendingStatus.PENDING -> when (message.sendingStatus) {
                    SendingStatus.SUCCEEDED -> MessageCacheChange.PENDING_TO_SUCCEEDED
                    SendingStatus.FAILED -> MessageCacheChange.PENDING_TO_FAILED
                    else -> MessageCacheChange.NOTHING
                }
                else -> MessageCacheChange.NOTHING
            }
        } else {
            if (message.sendingStatus == SendingStatus.PENDING) MessageCacheChange.PENDING_CREATED
            else MessageCacheChange.NOTHING
        }
        return MessageUpsertResult(oldMessage, message, changeType)
    }

    /**
     * The caller must hold cacheLock. Only the message's own channel is searched, pending list
     * first and then failed, matching by requestId. The first match is removed and returned; null
     * means neither list had it. Emptied lists stay in the maps.
     */
    fun removeFromCache(message: BaseMessage): BaseMessage? {
        val requestId = message.requestId
        pendingMessages[message.channelUrl]?.let { list ->
            val iter = list.iterator()
            while (iter.hasNext()) {
                val item = iter.next()
                if (item.requestId == requestId) { iter.remove(); return item }
            }
        }
        failedMessages[message.channelUrl]?.let { list ->
            val iter = list.iterator()
            while (iter.hasNext()) {
                val item = iter.next()
                if (item.requestId == requestId) { iter.remove(); return item }
            }
        }
        return null
    }
}

/*
 * Stores and reads chat messages in the sendbird_message_table SQLite table. Writes go through
 * writableDb and reads through readableDb. Multi-row changes are wrapped in runInTransaction with
 * an operation object that receives this DAO. Each row keeps indexed columns next to a
 * serialized_data blob: the WHERE clauses filter on the indexed columns, and each message is
 * rebuilt only from the blob. The companion builders produce the WHERE clauses that queryMessages
 * runs.
 */
package app.chat.work

import B2.SwitchingCallback
import B9.LazyHandlerFactory
import C.ContextUtils
import H1.runInTransaction
import V7.AdminMessage
import com.sendbird.android.message.BaseMessage
import V7.BaseMessageResponse
import V7.ChatMessage
import V7.NotificationStatus
import V7.ReplyType
import V7.SendingStatus
import W1.DatabaseAccessor
import com.sendbird.android.channel.BaseChannel
import W6.ChannelTask
import W6.FeedChannel
import com.sendbird.android.channel.GroupChannel
import W6.MessageKind
import W7.MessageFilterParams
import Y7.Poll
import Y7.PollVoteBundle
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import app.dispatch.GroupChannelFilter
import f7.MessageDao
import f7.SqlValueEscaper
import j7.MessageColumns
import n7.LogCategory
import n7.Logger
import kotlin.io.use
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

/**
 * Both database handles arrive untyped and are cast to SQLiteDatabase at each use, so they must be
 * SQLiteDatabase instances or those casts throw ClassCastException.
 */
internal class MessageDaoImpl(writableDb: Any, readableDb: Any) : DatabaseAccessor(writableDb, readableDb), MessageDao {

    /**
     * Builds a window around ts from up to three queries over succeeded messages that match
     * params: rows after ts (capped at nextLimit), rows exactly at ts (uncapped) and rows before
     * ts (capped at prevLimit). Each batch is inserted so the list stays ascending by created_at.
     * Example: rows at 80, 90, 95, 100, 110, 120 with ts=100, prevLimit=2 and nextLimit=2 give
     * [90, 95, 100, 110, 120].
     */
    override fun loadMessages(
        ts: Long,
        channel: BaseChannel,
        params: MessageFilterParams
    ): List<BaseMessage> {
        Logger.d(
            LogCategory.DB,
            ">> MessageDaoImpl::loadMessages(), ts=" +
                ts +
                ", channel: " +
                channel.url +
                ", params: " +
                params
        )
        val messages = ArrayList<BaseMessage>()
        val nextLimit = params.nextLimit
        // A nextLimit of zero or less skips the later-than-ts query entirely.
        if (nextLimit > 0) {
            val builder = buildLoadQuery(channel, params)
            // The builder already holds the sending-status and channel conditions, so every extra
            // condition here must be joined with AND.
            builder.appendWhere(" AND ")
            builder.appendWhere("created_at > $ts")
            val query = queryMessages(
                sqLiteQueryBuilder = builder,
                order = "created_at ASC",
                limit = nextLimit
            )
            Logger.d(
                LogCategory.DB,
                ">> MessageDaoImpl::loadMessages(). nextResultSize: " + nextLimit + ", listSize: " + query.size
            )
            messages.addAll(query)
        }
        // Because && binds tighter than ||, rows at exactly ts are loaded when both limits are
        // positive or when includeEqual is set. With prevLimit=0 and includeEqual false they are
        // left out even when nextLimit is positive.
        if (params.prevLimit > 0 && params.nextLimit > 0 || params.includeEqual) {
            val builder = buildLoadQuery(channel, params)
            builder.appendWhere(" AND ")
            builder.appendWhere("created_at = $ts")
            val equalMessages = queryMessages(
                sqLiteQueryBuilder = builder,
                order = "created_at ASC",
                limit = -1
            )
            Logger.d(
                LogCategory.DB,
                ">> MessageDaoImpl::loadMessages(). equals listSize: " + equalMessages.size
            )
            // Inserting at index 0 puts the equal-ts rows ahead of the later rows already in the
            // list.
            messages.addAll(0, equalMessages)
        }
        val prevLimit = params.prevLimit
        if (prevLimit > 0) {
            val builder = buildLoadQuery(channel, params)
            builder.appendWhere(" AND ")
            builder.appendWhere("created_at < $ts")
            // Keeps the older rows inside the channel's synced range. A null or non-positive
            // oldest timestamp adds no lower bound; otherwise rows created before it are excluded,
            // so the result may hold fewer than prevLimit rows.
            val oldest = ContextUtils.withChannel(channel, SyncedRangeOldestSelector.INSTANCE) as Long?
            val oldestTs: Long = oldest ?: 0L
            if (oldestTs > 0L) {
                builder.appendWhere(" AND ")
                builder.appendWhere("created_at >= $oldestTs")
            }
            // Sorting descending with the limit keeps the prevLimit rows nearest to ts. Reversing
            // restores ascending order before they are put at the front; for ts=100 and
            // prevLimit=2 the query yields 95, 90, which becomes 90, 95.
            val prevMessages = queryMessages(
                sqLiteQueryBuilder = builder,
                order = "created_at DESC",
                limit = prevLimit
            ).reversed()
            Logger.d(
                LogCategory.DB,
                ">> MessageDaoImpl::loadMessages(). prevResultSize: " + prevLimit + ", listSize: " + prevMessages.size
            )
            messages.addAll(0, prevMessages)
        }
        Logger.d(
            LogCategory.DB,
            ">> MessageDaoImpl::loadMessages(). total size: " + messages.size
        )
        // With reverse set, a reversed copy is returned, newest first; otherwise the ascending
        // list itself is returned.
        return if (params.reverse) {
            messages.reversed()
        } else {
            messages
        }
    }

    /**
     * Maps a message onto the table's columns. serialized_data holds the whole message for
     * readMessage to rebuild, and the other columns are what the queries in this class filter and
     * sort on.
     */
    override fun toContentValues(content: BaseMessage): ContentValues {
        val builder = ContentValues()
        // Serialized type decides which columns are written; for messages the second branch applies.
        val reference: KClass<*> = BaseMessage::class
        if (reference == GroupChannel::class || reference == FeedChannel::class || reference == BaseChannel::class) {
            val channel = (content as Any) as BaseChannel
            ContextUtils.withChannel(channel, SwitchingCallback(builder, 28))
            builder.put("serialized_data", BaseChannel.defaultSettings.toBytes(channel))
            builder.put("channel_type", channel.channelType.value)
        } else if (reference == BaseMessageResponse::class || reference == ChatMessage::class ||
            reference == AdminMessage::class || reference == BaseMessage::class
        ) {
            builder.put("channel_url", content.channelUrl)
            builder.put("channel_type", content.channelType.value)
            builder.put("message_id", content.messageId)
            builder.put("request_id", content.requestId)
            builder.put("created_at", content.createdAt)
            builder.put("updated_at", content.updatedAt)
            builder.put("sending_status", content.sendingStatus.value)
            builder.put("notification_message_status", content.notificationStatus.value)
            builder.put("custom_type", content.customType)
            // A message without a sender is stored with an empty string, not NULL.
            builder.put("sender_user_id", content.sender?.userId ?: "")
            // message_type follows the runtime class. BaseMessageResponse is stored as USER,
            // ChatMessage as FILE, AdminMessage as ADMIN, and any other class as an empty string.
            val isUserMessage = content is BaseMessageResponse
            var valueOf = ""
            if (isUserMessage) {
                valueOf = MessageKind.USER.value
            } else if (content is ChatMessage) {
                valueOf = MessageKind.FILE.value
            } else if (content is AdminMessage) {
                valueOf = MessageKind.ADMIN.value
            }
            builder.put("message_type", valueOf)
            builder.put("parent_message_id", content.parentMessageId)
            builder.put("is_reply_to_channel", content.isReplyToChannel)
            // Only user messages carry a poll. A missing poll record, and every other message
            // type, stores 0 in poll_id.
            if (isUserMessage) {
                val pollRecord = (content as BaseMessageResponse).pollRecord
                builder.put("poll_id", pollRecord?.pollId ?: 0L)
            } else {
                builder.put("poll_id", 0)
            }
            builder.put("serialized_data", BaseMessage.serializer.toBytes(content))
            builder.put("auto_resend_registered", content.autoResendRegistered)
        }
        return builder
    }

    /**
     * Overwrites the stored row only when its updated_at is not newer than the message's. Example:
     * stored 200 and incoming 150 matches no row and returns 0. Conflict algorithm 4 is
     * SQLiteDatabase.CONFLICT_IGNORE. The result is the number of rows changed.
     */
    override fun update(channelUrl: String, message: BaseMessage): Long {
        val contentValues = toContentValues(message)
        val arrayOfString = arrayOf<String>(channelUrl, message.updatedAt.toString(), message.messageId.toString())
        return (writableDb as SQLiteDatabase).updateWithOnConflict("sendbird_message_table", contentValues, "channel_url = ? AND updated_at <= ? AND message_id = ?", arrayOfString, 4).toLong()
    }

    override fun updateNotificationStatusBefore(
        channelUrl: String,
        ts: Long,
        messageStatus: NotificationStatus
    ): Boolean {
        Logger.d(
            LogCategory.DB,
            "updateAllNotificationStatusBefore in channel: $channelUrl, ts: $ts, messageStatus: $messageStatus"
        )
        // ExpiredMessageUpdater does the update inside one transaction, and its result is cast to
        // Boolean.
        return runInTransaction(
            writableDb as SQLiteDatabase,
            ExpiredMessageUpdater(this, channelUrl, ts, messageStatus)
        ) as Boolean
    }

    /**
     * Poll changes for the channel run inside a transaction on the write database; the passed
     * operation object performs the actual writes.
     */
    override fun updatePolls(channelUrl: String, polls: ArrayList<Poll>) {
        runInTransaction(writableDb as SQLiteDatabase, MessageBatchAction(polls, this, channelUrl, 1))
    }

    override fun updatePollData(channelUrl: String, pollVoteBundle: PollVoteBundle) {
        runInTransaction(writableDb as SQLiteDatabase, LazyHandlerFactory(8, this, channelUrl, pollVoteBundle))
    }

    override fun clearPollData(channelUrl: String, pollVoteBundle: PollVoteBundle) {
        runInTransaction(writableDb as SQLiteDatabase, LazyHandlerFactory(9, this, channelUrl, pollVoteBundle))
    }

    override fun upsert(channelUrl: String, message: BaseMessage): Long {
        Logger.d(
            LogCategory.DB,
            ">> MessageDaoImpl::upsert() messageId:[" +
                (message.messageId) +
                "], requestId: [" +
                (message.requestId) +
                "]"
        )
        // The row values are built before the transaction opens, and ChannelTask gets both them
        // and the message. The transaction result is read as a Number and widened to Long.
        val contentValues = toContentValues(message)
        val channelTask = ChannelTask(this, channelUrl, message, contentValues)
        return (runInTransaction(writableDb as SQLiteDatabase, channelTask) as Number).toLong()
    }

    override fun upsertAll(channelUrl: String, messages: List<BaseMessage>): Boolean {
        // An empty list returns false without opening a transaction.
        if (messages.isEmpty()) {
            return false
        }
        Logger.d(LogCategory.DB, ">> MessageDaoImpl::upsertAll() count: " + messages.size)
        return runInTransaction(writableDb as SQLiteDatabase, MessageBatchAction(messages, this, channelUrl, 2)) as Boolean
    }

    /**
     * VACUUM rebuilds the database file and cannot run inside a transaction, so it is issued
     * directly.
     */
    override fun vacuum() {
        Logger.d(LogCategory.DB, ">> MessageDaoImpl::vacuum()")
        (writableDb as SQLiteDatabase).execSQL("VACUUM")
    }

    /**
     * A null where clause deletes every row of every channel.
     */
    override fun clear() {
        Logger.d(LogCategory.DB, ">> MessageDaoImpl::clear()")
        (writableDb as SQLiteDatabase).delete("sendbird_message_table", null, null)
    }

    /**
     * The cursor's row count is the result, so no row is decoded. A null sendingStatus counts all
     * of the channel's rows whatever their status, and a null cursor yields 0.
     */
    override fun count(
        channelUrl: String,
        sendingStatus: SendingStatus?
    ): Int {
        val clause: String
        val args: Array<String>
        Logger.d(
            LogCategory.DB,
            ">> MessageDaoImpl::count(). channelUrl: " + channelUrl + ", sendingStatus: " + sendingStatus
        )
        if (sendingStatus == null) {
            clause = "channel_url = ?"
            args = arrayOf<String>(channelUrl)
        } else {
            clause = "channel_url = ? AND sending_status = ?"
            args = arrayOf<String>(channelUrl, sendingStatus.value)
        }
        val query = (readableDb as SQLiteDatabase).query("sendbird_message_table", null, clause, args, null, null, null, null)
            ?: return 0
        // use closes the cursor even if the logging call throws.
        return query.use {
            val count = it.count
            Logger.d(
                LogCategory.DB,
                ">> MessageDaoImpl::count(). count: " + count
            )
            count
        }
    }

    /**
     * Rebuilds a message only from the serialized_data blob of the cursor's current row, so the
     * cursor must already be positioned on a row. The projection must include serialized_data, or
     * getColumnIndexOrThrow throws IllegalArgumentException. A blob that does not decode to a
     * BaseMessage yields null, and queryMessages skips those rows.
     */
    fun readMessage(cursor: Cursor): BaseMessage? {
        val blob = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))
        // Serialized type decides how the blob is decoded; for messages the second branch applies.
        val reference: KClass<*> = BaseMessage::class
        var message: BaseMessage? = null
        if (reference == GroupChannel::class || reference == FeedChannel::class || reference == BaseChannel::class) {
            val decodeJsonBytes = com.bumptech.glide.e_2.j(BaseChannel.defaultSettings, blob) as BaseChannel?
            if (decodeJsonBytes != null) {
                val oldest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest"))
                if (oldest > 0L) {
                    val latest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest"))
                    val prevDone = cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1
                    ContextUtils.withChannel(decodeJsonBytes, GroupChannelFilter(oldest, latest, prevDone))
                }
            }
        } else if (reference == BaseMessageResponse::class || reference == ChatMessage::class ||
            reference == AdminMessage::class || reference == BaseMessage::class
        ) {
            val decodeJsonBytes = com.bumptech.glide.e_2.j(BaseMessage.serializer, blob)
            if (decodeJsonBytes is BaseMessage) {
                message = decodeJsonBytes
            }
        }
        return message
    }

    override fun deleteAll(
        channelUrls: MutableList<String>,
        sendingStatus: SendingStatus?
    ): Pair<Int, Long> {
        Logger.d(
            LogCategory.DB,
            ">> MessageDaoImpl::deleteAll(), channelUrl size=" +
                channelUrls.size +
                ", sendingStatus=" +
                sendingStatus
        )
        // All listed channels are handled in one transaction. Fresh IntRef and LongRef holders are
        // handed to the operation, and its result is returned as a Pair<Int, Long>.
        val runInTransaction = runInTransaction(
            writableDb as SQLiteDatabase,
            DeleteAllByChannelsOperation(
                channelUrls,
                Ref.IntRef(),
                Ref.LongRef(),
                this,
                sendingStatus
            )
        )
        @Suppress("UNCHECKED_CAST")
        return runInTransaction as Pair<Int, Long>
    }

    /**
     * The bound is inclusive: with ts=100, a row created at 100 is deleted along with older ones.
     * Returns the number of deleted rows.
     */
    override fun deleteAllBefore(ts: Long, channelUrl: String): Int {
        Logger.d(
            LogCategory.DB,
            "deleteAllBefore in channel: " + channelUrl + ", ts: " + ts
        )
        val arrayOf = arrayOf<String>(channelUrl, ts.toString())
        val delete = (writableDb as SQLiteDatabase).delete("sendbird_message_table", "channel_url = ? AND created_at <= ?", arrayOf)
        Logger.d(
            LogCategory.DB,
            "deleteAllBefore(). affectedRows: $delete"
        )
        return delete
    }

    override fun deleteAllByIds(channelUrl: String, messageIds: MutableList<String>): Int {
        Logger.d(
            LogCategory.DB,
            ">> MessageDaoImpl::deleteAllByIds(), url: " + channelUrl + ", size=" + messageIds.size
        )
        // An empty id list returns 0 before any transaction is opened.
        if (messageIds.isEmpty()) {
            return 0
        }
        return (runInTransaction(writableDb as SQLiteDatabase, ChannelTask(messageIds, Ref.IntRef(), channelUrl, this, 2)) as Number).toInt()
    }

    override fun deleteInvalidAndLoadPendingMessages(
        autoResendEnabled: Boolean
    ): MutableList<BaseMessage> {
        Logger.d(
            LogCategory.DB,
            "deleteInvalidAndLoadAllPendingMessages. autoResendEnabled=" + autoResendEnabled
        )
        // Deleting and loading both happen in one transaction through
        // LoadPendingMessagesOperation, which receives autoResendEnabled; the list it produces is
        // returned.
        @Suppress("UNCHECKED_CAST")
        return runInTransaction(
            writableDb as SQLiteDatabase,
            LoadPendingMessagesOperation(this, autoResendEnabled)
        ) as MutableList<BaseMessage>
    }

    override fun deleteLocalMessages(
        channelUrl: String,
        list: List<BaseMessage>
    ): MutableList<BaseMessage> {
        Logger.d(LogCategory.DB, ">> MessageDaoImpl::deleteLocalMessages()")
        // The given list is processed by MessageBatchAction in one transaction, and the list that
        // action produces is returned.
        @Suppress("UNCHECKED_CAST")
        return runInTransaction(writableDb as SQLiteDatabase, MessageBatchAction(list, this, channelUrl, 0)) as MutableList<BaseMessage>
    }

    /**
     * The ts argument is matched against message_id, not created_at. An empty cursor reports
     * isAfterLast as true, so no matching row returns null; otherwise only the first row is
     * decoded.
     */
    override fun getMessage(ts: Long, channelUrl: String): BaseMessage? {
        Logger.d(
            LogCategory.DB,
            ">> MessageDaoImpl::getMessage()"
        )
        val arrayOf = arrayOf<String>(channelUrl, ts.toString())
        val query = (readableDb as SQLiteDatabase).query("sendbird_message_table", MessageColumns.projection, "channel_url = ? AND message_id = ?", arrayOf, null, null, null)
            ?: return null
        return query.use {
            if (it.isAfterLast) {
                null
            } else {
                it.moveToFirst()
                readMessage(it)
            }
        }
    }

    override fun loadAllFailedMessages(): ArrayList<BaseMessage> {
        Logger.d(
            LogCategory.DB,
            "loadAllFailedMessages"
        )
        // Failed messages of every channel, since channelUrl is null, oldest first and with no
        // limit.
        return queryMessages(
            sqLiteQueryBuilder = buildSendingStatusQuery(
                channelUrl = null,
                status = SendingStatus.FAILED
            ),
            order = "created_at ASC",
            limit = -1
        )
    }

    /**
     * A negative limit is passed as null, which drops the LIMIT clause; loadMessages uses -1 for
     * the equal-ts batch. Rows whose blob does not decode are skipped, so the list can be shorter
     * than the row count. A null cursor gives an empty list.
     */
    fun queryMessages(
        sqLiteQueryBuilder: SQLiteQueryBuilder,
        order: String,
        limit: Int
    ): ArrayList<BaseMessage> {
        Logger.d(
            LogCategory.DB,
            "loadMessage(), query builder: $sqLiteQueryBuilder, order: $order, limit: $limit"
        )
        val result = ArrayList<BaseMessage>()
        val query = sqLiteQueryBuilder.query(readableDb as SQLiteDatabase, MessageColumns.projection, null, null, null, null, order, if (limit >= 0) limit.toString() else null)
        query?.use {
            // moveToFirst runs only when the cursor has rows, so an empty cursor goes straight
            // past the loop.
            if (!it.isAfterLast) {
                it.moveToFirst()
            }
            while (!it.isAfterLast) {
                val message = readMessage(it)
                if (message != null) {
                    result.add(message)
                }
                it.moveToNext()
            }
        }
        Logger.d(
            LogCategory.DB,
            "++ total fetched message size=" +
                (result.size)
        )
        return result
    }

    companion object {
        /**
         * appendWhereEscapeString quotes the values, so the status and channel URL enter the WHERE
         * clause as SQL string literals. A null channelUrl matches that status in all channels.
         */
        fun buildSendingStatusQuery(channelUrl: String?, status: SendingStatus): SQLiteQueryBuilder {
            return SQLiteQueryBuilder().apply {
                setTables("sendbird_message_table")
                appendWhere("sending_status = ")
                appendWhereEscapeString(status.value)
                if (channelUrl != null) {
                    appendWhere(" AND ")
                    appendWhere("channel_url = ")
                    appendWhereEscapeString(channelUrl)
                }
            }
        }

        /**
         * Restricts results to the channel's succeeded messages and adds one AND condition for
         * each active filter in params.
         */
        fun buildLoadQuery(
            channel: BaseChannel,
            params: MessageFilterParams
        ): SQLiteQueryBuilder = buildSendingStatusQuery(
            channelUrl = channel.url,
            status = SendingStatus.SUCCEEDED
        ).apply {
            val messageKind = params.messageKind
            // ALL adds no type condition.
            if (messageKind != MessageKind.ALL) {
                appendWhere(" AND ")
                appendWhere("message_type = ")
                appendWhereEscapeString(messageKind.value)
            }
            val senderIds = params.senderIds
            // A null senderIds list applies no sender filter. Otherwise each id is passed through
            // SqlValueEscaper and the results are joined into the IN list.
            if (senderIds != null) {
                appendWhere(" AND ")
                appendWhere("sender_user_id IS NOT NULL AND sender_user_id IN " +
                        senderIds.joinToString(",", "(", ")", transform = SqlValueEscaper.INSTANCE)
                )
            }
            val customTypes = params.customTypes
            // An empty set, or one containing *, applies no custom type filter. For example, {"a",
            // "*"} returns rows of every custom type, including NULL ones.
            if (!customTypes.isEmpty() && !customTypes.contains("*")) {
                appendWhere(" AND ")
                val list = customTypes.toList()
                appendWhere("custom_type IS NOT NULL AND custom_type IN " +
                        list.joinToString(",", "(", ")", transform = SqlValueEscaper.INSTANCE)
                )
            }
            // NONE keeps only rows whose parent_message_id is 0 or less. ONLY_REPLY_TO_CHANNEL
            // also keeps replies flagged with is_reply_to_channel = 1. Every other reply type adds
            // no condition.
            when (params.replyType) {
                ReplyType.NONE -> {
                    appendWhere(" AND ")
                    appendWhere("parent_message_id <= 0")
                }

                ReplyType.ONLY_REPLY_TO_CHANNEL -> {
                    appendWhere(" AND ")
                    appendWhere("(")
                    appendWhere("parent_message_id <= 0")
                    appendWhere(" OR ")
                    appendWhere("is_reply_to_channel = 1")
                    appendWhere(")")
                }

                else -> Unit
            }
        }
    }
}

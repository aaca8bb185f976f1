/*
 * Runs one of five background jobs chosen by type: fetching a group channel from cache or the api,
 * refreshing an open channel from the api, deleting stored messages by id, upserting one message
 * and updating its children in SQLite, or routing an upload result by message kind. Network jobs
 * block on the request queue's future and report results or SendbirdException errors to the
 * caller's handler through BackgroundTaskRunner. Database jobs return their count or row id
 * directly.
 */
package app.channel

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import app.api.ApiError
import app.api.ApiResponse
import app.api.ApiSuccess
import app.api.BackgroundTaskRunner
import app.api.UploadResult
import app.chat.db.MessageColumns
import app.chat.listener.CompletionHandler
import app.chat.listener.FileUploadInfo
import app.chat.listener.ResultCallback
import app.chat.message.BaseMessage
import app.chat.message.ChatMessage
import app.chat.message.Message
import app.chat.message.SendingStatus
import app.chat.message.SystemMessage
import app.chat.work.MessageDaoImpl
import app.dispatch.CompletionDispatch
import app.error.ChannelException
import com.sendbird.android.exception.SendbirdException
import app.log.LogCategory
import app.log.Logger
import app.manager.ChannelManager
import app.request.ChannelRequest
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel

// One task class shared by several jobs; type selects which one invoke() runs.
class ChannelTask : () -> Any? {
    /**
     * Selects the branch of invoke(): 0 and 1 fetch channels, 2 deletes by id, 3 upserts a
     * message, and any other value handles an upload result.
     */
    val type: Int
    /**
     * These slots are untyped and each branch casts them itself, so pairing the wrong values with
     * a type fails with a ClassCastException when invoke runs.
     */
    val owner: Any?
    val subject: Any?
    val key: Any?
    val extra: Any?

    constructor(owner: Any?, subject: Any?, key: Any?, extra: Any?, type: Int) {
        this.type = type
        this.owner = owner
        this.subject = subject
        this.key = key
        this.extra = extra
    }

    /**
     * Builds the message upsert job: type is fixed at 3, and the slots hold the dao, channel url,
     * message and the row values to insert.
     */
    constructor(dao: MessageDaoImpl, channelUrl: String, message: BaseMessage, values: ContentValues) {
        type = 3
        owner = dao
        key = channelUrl
        subject = message
        extra = values
    }

    override fun invoke(): Any? {
        when (type) {
            0 -> {
                // Fetch a group channel, preferring a clean cached copy.
                val handler = extra as ResultCallback
                var channel: BaseChannel? = null
                try {
                    val manager = owner as ChannelManager
                    val channelType = subject as ChannelType
                    val channelUrl = key as String
                    // An empty url is rejected with code 4 before the cache or network is used.
                    if (channelUrl.length == 0) {
                        val e = ChannelException("channelUrl shouldn't be empty.", 4)
                        Logger.warn(e.message)
                        throw e
                    }
                    channel = manager.channelCacheManager().getChannelFromCache(channelUrl)
                    // Only a cached GroupChannel not marked dirty is returned as is; anything else
                    // triggers a remote fetch, but the cached value is kept as a fallback.
                    if (channel is GroupChannel && !channel.isDirty) {
                        Logger.dev("fetching channel from cache: " + channel.url)
                    } else {
                        // The when covers all three channel types, so a request is always built;
                        // only its second argument differs.
                        val request = when (channelType) {
                            ChannelType.OPEN -> ChannelRequest(channelUrl, 2, false)
                            ChannelType.GROUP -> ChannelRequest(channelUrl, 1, false)
                            ChannelType.FEED -> ChannelRequest(channelUrl, 0, false)
                        }
                        Logger.dev("fetching channel from api: " + channelUrl)
                        // get() makes the task wait here until the queued request has a response.
                        val response = manager.requestQueue.send(request, null).get() as ApiResponse<*>
                        if (response is ApiSuccess) {
                            Logger.dev("return from remote")
                            val json = response.value as JsonObject
                            val updated = manager.channelCacheManager().createOrUpdateChannel(channelType, json, false, true)
                                ?: throw NullPointerException("null cannot be cast to non-null type com.sendbird.android.channel.GroupChannel")
                            channel = updated as GroupChannel
                        } else {
                            if (response !is ApiError) {
                                throw NoWhenBranchMatchedException()
                            }
                            // On an api error a dirty cached GroupChannel is still returned; with
                            // no cached GroupChannel the api error is thrown instead.
                            if (channel !is GroupChannel) {
                                throw response.error
                            }
                            Logger.dev("remote failed. return dirty cache " + channel.url)
                        }
                    }
                } catch (e: SendbirdException) {
                    // Failures reach the handler through BackgroundTaskRunner with a null channel
                    // and the exception.
                    BackgroundTaskRunner.run(ChannelResultInvoker(null, e, 1), handler)
                    return Unit
                }

                // Reaching here means channel is a GroupChannel, taken from the clean cache, fresh
                // api data or the dirty fallback.
                BackgroundTaskRunner.run(ChannelResultInvoker(channel as GroupChannel, null, 1), handler)
                return Unit
            }
            1 -> {
                // Always refresh an open channel from the api.
                val handler = extra as CompletionHandler
                try {
                    val manager = owner as ChannelManager
                    val channelType = subject as ChannelType
                    val channelUrl = key as String
                    if (channelUrl.length == 0) {
                        val e = ChannelException("channelUrl shouldn't be empty.", 4)
                        Logger.warn(e.message)
                        throw e
                    }
                    manager.channelCacheManager().getChannelFromCache(channelUrl)
                    val request = when (channelType) {
                        ChannelType.OPEN -> ChannelRequest(channelUrl, 2, false)
                        ChannelType.GROUP -> ChannelRequest(channelUrl, 1, false)
                        ChannelType.FEED -> ChannelRequest(channelUrl, 0, false)
                    }
                    Logger.dev("fetching channel from api: " + channelUrl)
                    // An ApiError's exception is thrown, and any other non-success type ends in
                    // NoWhenBranchMatchedException.
                    val response = manager.requestQueue.send(request, null).get() as ApiResponse<*>
                    if (response !is ApiSuccess) {
                        if (response is ApiError) {
                            throw response.error
                        }
                        throw NoWhenBranchMatchedException()
                    }
                    Logger.dev("return from remote")
                    val json = response.value as JsonObject
                    val updated = manager.channelCacheManager().createOrUpdateChannel(channelType, json, false, true)
                        ?: throw NullPointerException("null cannot be cast to non-null type com.sendbird.android.channel.OpenChannel")
                    // The cast checks that the refreshed entry is an OpenChannel; the object
                    // itself is not passed on, and success reports only a null error.
                    updated as OpenChannel
                } catch (e: SendbirdException) {
                    // Both outcomes go through CompletionDispatch with mode 3, carrying either the
                    // exception or null.
                    BackgroundTaskRunner.run(CompletionDispatch(e, 3), handler)
                    return Unit
                }

                BackgroundTaskRunner.run(CompletionDispatch(null, 3), handler)
                return Unit
            }
            2 -> {
                // Delete messages by id, adding the affected rows to the shared counter.
                val counter = subject as Ref.IntRef
                // Each id is deleted in its own statement scoped to the channel url; for ids [5,
                // 7] with one row each, the counter rises by 2.
                for (id in owner as List<*>) {
                    val messageId = (id as Number).toLong()
                    val selectionArgs = arrayOf(key as String, messageId.toString())
                    val deleted = ((extra as MessageDaoImpl).writer as SQLiteDatabase)
                        .delete("sendbird_message_table", "channel_url = ? AND message_id = ?", selectionArgs)
                    Logger.log(LogCategory.DB, "deleteAllByIds(). [" + messageId + "] affectedRows : " + deleted)
                    counter.element += deleted
                }

                // The counter is held in a Ref, so whoever supplied it can read the running total
                // after the task ends.
                return counter.element
            }
            3 -> {
                val dao = owner as MessageDaoImpl
                val message = subject as BaseMessage
                val requestId = message.requestId
                val channelUrl = key as String
                val selectionArgs = arrayOf(channelUrl, requestId, SendingStatus.SUCCEEDED.value)
                val database = dao.writer as SQLiteDatabase
                // Drops any earlier copy with the same request id whose sending status is not
                // succeeded, so a succeeded row survives.
                database.delete("sendbird_message_table", "channel_url = ? AND request_id = ? AND NOT sending_status = ?", selectionArgs)
                // On a constraint violation the message is updated in place instead, and update's
                // return value becomes rowId.
                val rowId: Long = try {
                    database.insertOrThrow("sendbird_message_table", null, extra as ContentValues)
                } catch (e: SQLiteConstraintException) {
                    dao.update(channelUrl, message)
                }

                // Runs only when the write gave a row id other than -1 and the message has a
                // parent; it then looks up rows whose parent_message_id equals this message's id.
                if (rowId != -1L && message.hasParentMessage()) {
                    val messageChannelUrl = message.channelUrl
                    Logger.log(
                        LogCategory.DB,
                        "updateParentMessageInChildMessage, channelUrl: " + messageChannelUrl + ", parent messageId: " + message.parentMessageId()
                    )
                    val queryArgs = arrayOf(messageChannelUrl, message.messageId.toString())
                    val cursor: Cursor? = (dao.reader as SQLiteDatabase).query(
                        "sendbird_message_table", MessageColumns.projection, "channel_url = ? AND parent_message_id = ?",
                        queryArgs, null, null, null
                    )
                    // Refresh the stored child messages with this parent.
                    cursor?.use {
                        // moveToFirst is skipped when the cursor already reports after-last, and
                        // the loop below then does nothing.
                        if (!it.isAfterLast) {
                            it.moveToFirst()
                        }
                        while (!it.isAfterLast) {
                            val child = dao.readMessage(it)
                            // Rows that fail to parse are skipped; each parsed child gets this
                            // message set as its parent and is written back.
                            if (child != null) {
                                child.setParent(message)
                                dao.update(messageChannelUrl, child)
                            }
                            it.moveToNext()
                        }
                    }
                }

                return rowId
            }
            else -> {
                val previous = owner as Message
                val holder = key as UploadResult
                val current = subject as Message
                // Both messages must be the same kind; a mixed ChatMessage and SystemMessage pair
                // falls through and does nothing.
                if (previous is ChatMessage && current is ChatMessage) {
                    // The upload callback is optional, and extra carries the exception, which may
                    // be null.
                    val handler = holder.fileUploadInfo as FileUploadInfo?
                    handler?.onResult(current, extra as SendbirdException?)
                } else if (previous is SystemMessage && current is SystemMessage) {
                    com.google.android.libraries.places.internal.b_2.r(holder.placesClient)
                }

                return Unit
            }
        }
    }
}

/*
 * One adapter serves four callback interfaces. Each method casts context and payload to a
 * different type, so a caller must build the adapter with the types that the method it uses
 * expects. createTrackInfos builds an audio track candidate for each entry of a track group.
 * getCommand sends a file message request and turns the JSON reply into a command. onResponse
 * applies a read receipt and clears unread counts on a group channel, and then calls a completion
 * handler. then swaps the task for a chained one when its result is 402.
 */
package app.channel

import android.content.Context
import android.content.Intent
import app.request.FileMessageRequest
import app.tasks.callbacks.ChannelResultLambda
import app.chat.ChannelEventLambda
import app.chat.listener.CompletionHandler
import app.collect.ArgChecks
import app.collect.ArrayBackedList
import app.collect.CapacityMath
import app.collect.FixedList
import command.ChannelCommand
import app.command.CommandProvider
import command.FileCommand
import command.NewMessageCommand
import app.command.type.CommandType
import app.concurrent.InlineExecutor
import app.sync.connect.ChannelContext
import com.sendbird.android.exception.SendbirdException
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import app.logger.Logger
import app.media.selection.AudioTrackCandidate
import app.media.selection.FormatFilter
import app.media.selection.MediaTrackSelector
import app.media.selection.SelectionParameters
import app.media.selection.TrackInfoFactory
import app.media.source.MediaTrackGroup
import app.adapter.PendingQueueManager
import app.request.ApiError
import app.request.ApiResult
import app.request.ApiSuccess
import app.request.BackgroundTaskRunner
import network.ResponseHandler
import app.tasks.TaskContinuation
import app.tasks.TaskResult
import com.car.zofeur.location.LocationLambda
import com.google.firebase.messaging.g_2
import java.util.Arrays
import com.sendbird.android.channel.GroupChannel

class ChannelTaskAdapter(val context: Any, val payload: Any?, val flag: Boolean) : ResponseHandler, TaskContinuation, TrackInfoFactory, CommandProvider {
    /**
     * Adapter for onResponse; flag is false, so unread counts are cleared only when some are
     * present.
     */
    constructor(channel: GroupChannel, handler: CompletionHandler?) : this(channel, handler, false)

    /**
     * results is read at each index of commandList, so it must hold at least commandList.length
     * entries.
     */
    override fun createTrackInfos(commandCount: Int, commandList: MediaTrackGroup, results: IntArray): ArrayBackedList {
        val node = context as MediaTrackSelector
        val nodeContext = FormatFilter(node)
        ArgChecks.checkNonNegative(4, "initialCapacity")
        var array = arrayOfNulls<Any>(4)
        var count = 0
        for (i in 0 until commandList.length) {
            val support = results[i]
            val candidate = AudioTrackCandidate(commandCount, commandList, i, payload as SelectionParameters, support, flag, nodeContext)
            // The array starts at 4 slots and grows only when full; with 5 tracks, the fifth
            // candidate at count 4 triggers a copy sized by grownCapacity(4, 5).
            if (array.size < count + 1) {
                array = Arrays.copyOf(array, CapacityMath.grownCapacity(array.size, count + 1))
            }
            array[count++] = candidate
        }
        // Only the first count slots are filled, so count is passed along with the backing array.
        return FixedList.ofArray(count, array)
    }

    @Throws(SendbirdException::class)
    override fun getCommand(): ChannelCommand {
        val pending = context as PendingQueueManager
        val payload = payload as FileCommand
        val ctx = pending.context as ChannelContext
        val channelType = ctx.currentUser
        val info = payload.fileUrlInfo
        // A file size of -1 in the URL info means the size comes from the command; for example, -1
        // with a command size of 2048 sends 2048.
        val size = if (info.getFileSize() == -1) payload.fileSize else info.getFileSize()
        val req = FileMessageRequest(
            flag,
            payload.requestId,
            payload.parentMessageId,
            payload.channelUrl,
            info.getFileUrl(),
            info.getFileName(),
            size,
            info.getFileType(),
            payload.customType,
            payload.data,
            info.getThumbnails(),
            info.getRequireAuth(),
            payload.mentionType,
            payload.mentionedUserIds,
            payload.pushOption,
            payload.metaArrays,
            payload.alertOptions,
            payload.replyToChannel,
            payload.pinned,
            payload.extras,
            channelType,
        )
        // Any failure while sending or waiting is wrapped in a SendbirdException with code 0,
        // while an ApiError result is rethrown with its own error.
        val resp: ApiResult = try {
            ctx.getRequestQueue().send(req, payload.requestId).get() as ApiResult
        } catch (exception: Exception) {
            throw SendbirdException(0, exception)
        }
        if (resp is ApiSuccess) {
            val json = (resp.value as JsonObject).toString()
            // The success reply is serialized back to a JSON string for a FILE command.
            return NewMessageCommand(CommandType.FILE, json, true)
        } else if (resp is ApiError) {
            throw resp.error
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    override fun onResponse(response: ApiResult) {
        val context = context as GroupChannel
        if (response is ApiSuccess) {
            val context1 = context.appContext
            val channelType = context1.currentUser
            if (channelType != null) {
                val messageCommand = (response.value as ChannelCommand).json
                var lastReceiptTs: Long? = null
                // A ts field is read as a long only when it is a primitive; a failed conversion is
                // logged unless the value is JSON null, and the outer catch logs any other
                // exception, leaving lastReceiptTs null.
                if (messageCommand.members.containsKey("ts")) {
                    try {
                        val member = messageCommand.get("ts")
                        if (member is JsonPrimitive) {
                            val element = messageCommand.get("ts")
                            try {
                                lastReceiptTs = element.asLong()
                            } catch (exception: Exception) {
                                if (element !is JsonNull) {
                                    Logger.info("Json parse expected : Long, actual: $element")
                                }
                            }
                        } else if (member is JsonObject || member is JsonArray) {
                            lastReceiptTs = messageCommand.get("ts") as Long
                        }
                    } catch (exception: Exception) {
                        Logger.logThrowable(exception)
                    }
                }
                // The read receipt is updated only when a current user exists and ts was parsed.
                if (lastReceiptTs != null) {
                    context.updateReadReceipt(lastReceiptTs, channelType.userId)
                }
            }
            val unreadMessageCount = context.unreadMessageCount
            val flag = flag
            Logger.info("unreadMessageCount: $unreadMessageCount, broadcast: $flag")
            // With 3 unread messages, or with flag set, the mention and message counts are reset
            // to 0 and the channel is upserted and dispatched; with 0 unread and no flag, the
            // channel is left as it was.
            if (context.unreadMessageCount > 0 || flag) {
                context.setUnreadMentionCount(0)
                context.setUnreadMessageCount(0)
                val channelManager = context.channelManager
                channelManager.channelCache.upsertChannel(context, true)
                channelManager.dispatchToQueues(true, ChannelEventLambda(context, 5))
            }
            // The success handler runs whether or not counts were reset.
            BackgroundTaskRunner.invokeHandler(ChannelListener.successCallback, payload as CompletionHandler?)
        } else if (response is ApiError) {
            // Failures are handed to the handler wrapped together with the error response.
            BackgroundTaskRunner.invokeHandler(ChannelResultLambda(response, 5), payload as CompletionHandler?)
        }
    }

    override fun then(task: TaskResult): Any? {
        var taskResult = task
        // The result must be an Int or this cast throws; any value other than 402 returns the
        // original task unchanged.
        if ((taskResult.getResult() as Int) == 402) {
            taskResult = g_2.a(context as Context, payload as Intent?, flag)
                .continueWith(InlineExecutor(0), LocationLambda(1))
        }
        return taskResult
    }
}

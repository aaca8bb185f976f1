package app.chat.work

import log.Logger
import com.sendbird.android.message.BaseMessage
import query.MessageFilterParams
import util.ListUtils

internal object MessageChunkFactory {
    /**
     * Applies params.filter to each message in place and returns nothing.
     */
    fun markSynced(params: MessageFilterParams, list: List<BaseMessage>) {
        list.forEach { message -> message.applyFilter(params.filter) }
    }

    /**
     * Only the two ends are compared, so the list must be sorted in one direction or the other.
     * Example: ends at 300 and 100 give [100, 300].
     */
    fun createChunk(messages: List<BaseMessage>, prevSyncDone: Boolean): MessageChunk? {
        Logger.info("messages count: ${messages.size}, prevSyncDone: $prevSyncDone")

        // if nothing retrieved, do nothing.
        if (messages.isNullOrEmpty()) {
            return null
        }

        // the list may be ordered either way, so the timestamps of both ends are compared
        return MessageChunk(
            minOf(ListUtils.first(messages).createdAt, ListUtils.last(messages).createdAt),
            maxOf(ListUtils.first(messages).createdAt, ListUtils.last(messages).createdAt),
            prevSyncDone
        )
    }
}

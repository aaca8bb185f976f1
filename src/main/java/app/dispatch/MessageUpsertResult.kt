/*
 * Describes one memory-cache change: the replaced message (null if none), the new message and the
 * transition kind.
 */
package app.dispatch

import com.sendbird.android.message.BaseMessage

data class MessageUpsertResult(
    val previousMessage: BaseMessage?,
    val upsertedMessage: BaseMessage,
    val type: MessageCacheChange
) {
    /**
     * With no predecessor it prints null[null] before the arrow.
     */
    override fun toString(): String =
        "[$type] ${previousMessage?.requestId}[${previousMessage?.sendingStatus}] -> " +
            "${upsertedMessage.requestId}[${upsertedMessage.sendingStatus}]"
}

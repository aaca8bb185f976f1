/*
 * Holds one queued file-message request: the message, whether the fallback API is used, a
 * replaceable optional command, and the callback that gets the result with a fromApi flag.
 * Equality and hash use all four fields, so requests for the same message differ when their
 * callbacks are unequal.
 */
package app.chat.work

import command.FileCommand
import message.BaseFileMessage
import message.FileMessage

class RequestItem(
    requestId: FileMessage,
    val useFallbackApi: Boolean,
    var command: FileCommand?,
    val callback: (result: Any?, fromApi: Boolean) -> Unit
) {
    val requestId: BaseFileMessage = requestId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestItem) return false

        if (requestId != other.requestId) return false
        if (useFallbackApi != other.useFallbackApi) return false
        if (command != other.command) return false
        if (callback != other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        var result = requestId.hashCode()
        // The boolean adds 1 or 0 and a null command adds 0, which keeps the hash consistent with
        // equals.
        result = 31 * result + (if (useFallbackApi) 1 else 0)
        result = 31 * result + (command?.hashCode() ?: 0)
        result = 31 * result + callback.hashCode()
        return result
    }

    override fun toString(): String {
        return "Item(requestId=${requestId.requestId}, useFallbackApi=$useFallbackApi, command=$command)"
    }
}

package app.chat.work

import common.HashUtils
import com.sendbird.android.message.BaseMessage

/**
 * Represents a message that was successfully completed.
 */
class Succeeded(
    /**
     * The original message.
     */
    val message: BaseMessage
) : HashUtils() {
    /**
     * Prints only the short form of the message.
     */
    override fun toString(): String {
        return "Succeeded(message=${message.toShortString()})"
    }
}

package app.chat.work

import common.HashUtils
import exception.ChatException
import com.sendbird.android.message.BaseMessage

/**
 * Represents a failed message which is auto-resendable.
 */
class AutoResendableFailed(
    /**
     * The original message.
     */
    val message: BaseMessage,
    /**
     * The exception or error that caused the failure.
     */
    val error: ChatException
) : HashUtils() {
    /**
     * message is never null here, so toShortString() is called directly.
     */
    override fun toString(): String {
        return "AutoResendableFailed(message=${message.toShortString()}, e=$error)"
    }
}

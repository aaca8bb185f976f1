package app.chat.work

import common.HashUtils
import exception.ChatException
import com.sendbird.android.message.BaseMessage

/**
 * Represents a failed message which is not auto-resendable.
 */
class NonAutoResendableFailed(
    /**
     * The original message.
     */
    val message: BaseMessage?,
    /**
     * The exception or error that caused the failure.
     */
    val error: ChatException
) : HashUtils() {
    /**
     * message may be null, and the text then reads "message=null".
     */
    override fun toString(): String {
        return "NonAutoResendableFailed(message=${message?.toShortString()}, e=$error)"
    }
}

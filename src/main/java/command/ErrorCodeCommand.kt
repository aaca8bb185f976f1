/*
 * Turns the body of a non-silent EXPR channel command into an error code, read from the reason
 * field as an Int.
 */
package command

import logging.Logger
import protocol.CommandType

internal class ErrorCodeCommand(
    requestId: String?
) : ChannelCommand(
    commandType = CommandType.EXPR,
    requestId = requestId,
    isSilent = false
) {
    val errorCode: Int = run {
        body?.let { jsonObj ->
            // expires_in is parsed, but its value is not kept
            try {
                if (jsonObj.has("expires_in")) {
                    jsonObj.parse<Long>("expires_in")
                }
            } catch (e: Exception) {
                Logger.e(e)
            }
            // A missing or unparsable reason gives null here, and then the fallback 400309
            // applies, just as it does for a null body.
            val errorCode: Int? = try {
                if (jsonObj.has("reason")) {
                    jsonObj.parse<Int?>("reason")
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger.e(e)
                null
            }
            errorCode
        } ?: 400309
    }
}

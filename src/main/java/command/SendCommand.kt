/*
 * Base for outgoing commands: a subclass supplies buildBody, and payload serializes that body with
 * req_id added, using the shared Gson instance. Each read of payload or toString calls buildBody
 * again, so the JSON is rebuilt every time.
 */
package command

import com.sendbird.android.shadow.com.google.gson.JsonObject
import logging.Logger
import protocol.Command
import protocol.CommandType
import serialization.GsonProvider
import task.BackgroundTaskRunner

internal abstract class SendCommand(
    val commandType: CommandType,
    requestId: String? = null
) : Command {
    open val cancelOnSocketDisconnection: Boolean
        get() = false
    /**
     * Every command type except LOGI needs a session key.
     */
    val isSessionKeyRequired = commandType != CommandType.LOGI
    open val handler: BindingFactory?
        get() = null

    // Only commands that expect an ack, and errors, get a generated request id.
    val requestId: String =
        requestId ?: if (commandType.isAckRequired() || commandType == CommandType.EROR) {
            // The shared atomic counter rises by one for each generated id, so ids are handed out
            // in creation order.
            BackgroundTaskRunner.requestCounter.incrementAndGet().toString()
        } else {
            ""
        }
    abstract fun buildBody(): JsonObject
    val payload: String
        get() = GsonProvider.gson.toJson(buildJsonWithRequestId())


    private fun buildJsonWithRequestId() = buildBody().also {
        it.addProperty("req_id", requestId)
        Logger.d(it.toString() + "toJson: ")
    }

    /**
     * Builds the body twice here, once directly and once through payload, which also logs it.
     */
    final override fun toString() =
        "SendSBCommand(commandType=$commandType, body=${buildBody()}, " +
            "cancelOnSocketDisconnection=$cancelOnSocketDisconnection, " +
            "isSessionKeyRequired=$isSessionKeyRequired, requestId='$requestId', payload='$payload')"
}

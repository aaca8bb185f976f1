/*
 * Keeps requests awaiting a socket acknowledgement in a ConcurrentHashMap keyed by request id;
 * ConnectionManager removes an entry when a matching reply arrives. failRequest removes one entry
 * and delivers an ApiError. failAllOnDisconnect fails only entries with requiresAck set, using
 * ChannelException code 0.
 */
package network

import core.ApiError
import exception.ChannelException
import exception.ChatException
import logging.Logger
import app.sync.connect.ChannelContext
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class RequestAckMap(context: ChannelContext) {
    val context: ChannelContext = context
    val pendingRequests = ConcurrentHashMap<String, PendingRequest>()

    fun failRequest(exception: ChatException, requestId: String) {
        Logger.verbose(">> AckMap::error($requestId)")
        // A missing id is ignored, so an error for a request that was already answered or failed
        // delivers nothing.
        val removed = pendingRequests.remove(requestId)
        if (removed != null) {
            val err = ApiError(exception, false)
            removed.deliverResponse(err, true)
        }
    }

    fun failAllOnDisconnect() {
        Logger.verbose(">> AckMap::socketDisconnected")
        // A snapshot is iterated, and each entry is removed before delivery. A request already
        // taken by an ack or another failure returns null and is skipped, so each callback fires
        // at most once.
        val entriesCopy = pendingRequests.values.toMutableList()

        val ackWaiting = ArrayList<PendingRequest>()
        for (item in entriesCopy) {
            if (item.requiresAck) {
                ackWaiting.add(item)
            }
        }

        for (req in ackWaiting) {

            val removed = pendingRequests.remove(req.requestId)
            if (removed == null) continue
            val msg = "Request[" + removed.requestName +
                "] was interrupted before receiving ack from the server. Maybe the connection was closed."
            val ex = ChannelException(msg, 0)
            removed.deliverResponse(ApiError(ex, false), true)
        }
    }
}

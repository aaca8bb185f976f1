/*
 * Tracks one request waiting for a socket reply. Construction starts a RepeatingTimer whose two
 * interval arguments both equal timeoutSeconds * 1000, e.g. 10 seconds gives 10000 ms.
 * deliverResponse updates the timer's running state before invoking the callback.
 */
package network

import app.booking.chat.DispatchCallback
import app.dispatch.TaskDispatcher
import core.ApiResult
import core.RepeatingTimer

class PendingRequest constructor(
    ackMap: RequestAckMap,
    val requestId: String,
    callback: DispatchCallback,
    val requestName: String,
    val requiresAck: Boolean
) {
    val callback: ResponseHandler = callback
    val timer: RepeatingTimer

    init {
        val ms = ackMap.context.config.timeoutSeconds * 1000L
        timer = RepeatingTimer(
            "am-rh",
            ms,
            ms,
            false,
            TaskDispatcher(23, this, ackMap),
            null
        )
        timer.start()
    }

    fun deliverResponse(result: ApiResult, fromTimeout: Boolean) {
        timer.setRunning(fromTimeout)
        callback.onResponse(result)
    }
}

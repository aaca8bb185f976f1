/*
 * Tells an OnlineStatusUpdater that a query produced no statuses: QUERY_IN_PROGRESS (mode 0)
 * passes null, while EMPTY_RESULT and any other mode pass an empty list.
 */
package app.tasks.callbacks

import app.chat.OnlineStatusUpdater
import app.chat.exception.ApiException

class QueryResultCallback(private val mode: Int) : Function1<Any?, Unit> {

    /**
     * These shared instances hold nothing but their mode, so one of each can be reused.
     */
    companion object {
        val QUERY_IN_PROGRESS = QueryResultCallback(0)
        val EMPTY_RESULT = QueryResultCallback(1)
    }

    override fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                val updater = receiver as OnlineStatusUpdater
                // the error is built but not handed over; the updater only receives null
                ApiException("Query in progress.", 800170)
                updater.setOnlineStatuses(null)
            }
            else -> (receiver as OnlineStatusUpdater).setOnlineStatuses(emptyList())
        }
    }
}

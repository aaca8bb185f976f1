/*
 * Delivers a failed ApiResult to a receiver chosen by mode. Mode 0 clears an OnlineStatusUpdater
 * with null, and mode 1 sends null unread counts. Any other mode passes the ApiError's exception
 * to a CompletionHandler.
 */
package app.tasks.callbacks

import app.chat.UnreadCountHandler
import app.chat.OnlineStatusUpdater
import app.chat.ApiError
import app.chat.ApiResult
import app.chat.listener.CompletionHandler

class ChannelResultLambda(private val error: ApiResult, private val mode: Int) : Function1<Any?, Unit> {

    override fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                // Each branch throws ClassCastException unless the result is an ApiError.
                val apiError = error as ApiError
                (receiver as OnlineStatusUpdater).setOnlineStatuses(null)
            }

            1 -> {
                val apiError = error as ApiError
                (receiver as UnreadCountHandler).onUnreadCounts(null)
            }

            else -> {
                val apiError = error as ApiError
                (receiver as CompletionHandler).onResult(apiError.exception)
            }
        }
    }
}

/*
 * Delivers a fixed result to a CompletionHandler: kind 0 logs and passes a ChannelException with
 * code 4 about empty userIds, and every other kind passes null.
 */
package app.channel

import app.chat.listener.CompletionHandler
import app.log.Logger
import app.sync.connect.ChannelException

internal class CompletionCallback(val kind: Int) : Function1<CompletionHandler, Unit> {
    override fun invoke(it: CompletionHandler) {
        // Kinds 1 to 3 and any unmatched value pass null; only kind 0 reports an error.
        when(kind) {
            0 -> {
                val error = ChannelException("userIds is empty.", 4)
                Logger.debug(error.message)
                it.onResult(error)
            }
            1 -> {
                it.onResult(null)
            }
            2 -> {
                it.onResult(null)
            }
            3 -> {
                it.onResult(null)
            }
            else -> {
                it.onResult(null)
            }
        }
    }
    /**
     * Holds one shared instance for each kind from 0 to 4.
     */
    companion object {
        val EMPTY_USER_IDS_ERROR = CompletionCallback(0)
        val NULL_RESULT_1 = CompletionCallback(1)
        val NULL_RESULT_2 = CompletionCallback(2)
        val NULL_RESULT_3 = CompletionCallback(3)
        val NULL_RESULT_4 = CompletionCallback(4)
    }
}

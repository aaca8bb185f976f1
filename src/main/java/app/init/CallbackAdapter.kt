/*
 * Runs when a Sendbird operation completes and reacts according to kind, either forwarding the
 * error to the owner, reporting success, or publishing the channel's unread count.
 */
package app.init

import com.sendbird.android.exception.SendbirdException
import app.chat.ChatMessageReceiver
import app.chat.listener.CompletionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import core.BackgroundTaskRunner

class CallbackAdapter(
    val owner: Any?,
    val kind: Int,
) : CompletionHandler {
    override fun onComplete(error: SendbirdException?) {
        when (kind) {
            // Both index 2 here and index 1 below are non-zero, so ErrorDispatcher treats the
            // owner as a CompletionHandler and calls onComplete(error) on it.
            0 -> BackgroundTaskRunner.execute(ErrorDispatcher(error, 2), owner as CompletionHandler?)
            1 -> BackgroundTaskRunner.execute(ErrorDispatcher(error, 1), owner as CompletionHandler?)
            2 -> (owner as CompletionHandler?)?.onComplete(null)
            else -> {
                // Every kind other than 0, 1 and 2 reads unreadCount from the receiver's channel
                // and pushes it into inboxCount.
                val receiver = owner as ChatMessageReceiver
                val count = receiver.channel.unreadCount
                (receiver.inboxCount as MutableStateFlow<Any?>).setValue(count)
            }
        }
    }
}

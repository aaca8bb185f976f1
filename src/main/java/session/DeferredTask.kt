/*
 * Completion callback that, when fired, hands a preset action to BackgroundTaskRunner, picking the
 * action and listener by kind.
 */
package session

import app.chat.listener.CompletionHandler2
import app.init.InitFailureHandler
import app.task.BackgroundTaskRunner

class DeferredTask(val listener: Any?, val kind: Int) : CompletionHandler2 {
    override fun onComplete() {
        // Kind 0 sends no listener. Any other kind casts listener to CompletionHandler2 and
        // forwards it.
        when (kind) {
            0 -> BackgroundTaskRunner.execute(ValueSelector.SESSION_LISTENER_ACTION, null)
            else -> BackgroundTaskRunner.execute(InitFailureHandler.DEFAULT_ACTION, listener as CompletionHandler2?)
        }
    }
}

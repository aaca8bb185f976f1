/*
 * Passes a stored error to a callback: index 0 casts to LoadStateController and calls
 * onLoadFailed; any other index calls CompletionHandler.onComplete.
 */
package app.init

import com.sendbird.android.exception.SendbirdException
import app.chat.LoadStateController
import app.chat.listener.CompletionHandler

class ErrorDispatcher(
    val error: SendbirdException?,
    val index: Int,
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        if (index == 0) {
            (p1 as LoadStateController)
            return p1.onLoadFailed(error)
        }
        (p1 as CompletionHandler)
        return p1.onComplete(error)
    }
}

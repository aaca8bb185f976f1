/*
 * Wraps a throwable in a SendbirdException for LoadStateController.onLoadFailed; index 0 uses code
 * 800701 and any other index uses 800700.
 */
package app.init

import com.sendbird.android.exception.SendbirdException
import app.chat.LoadStateController

class ThrowableDispatcher(
    val index: Int,
    val t: Throwable,
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        if (index == 0) {
            (p1 as LoadStateController)
            return p1.onLoadFailed(SendbirdException(800701, t))
        }
        (p1 as LoadStateController)
        return p1.onLoadFailed(SendbirdException(800700, t))
    }
}

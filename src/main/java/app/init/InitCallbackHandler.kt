/*
 * Reports a load outcome to the stored callback, not to the argument, when invoked as a function;
 * the argument is only cast, so a non-controller argument throws ClassCastException.
 */
package app.init

import app.chat.LoadStateController
import logging.Logger
import exception.ChannelException

class InitCallbackHandler(
    val callback: LoadStateController,
    val index: Int,
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        when (index) {
            // Only index 0 fails: it logs a ChannelException with code 4 and passes it to
            // onLoadFailed; indexes 1, 2 and all other values report success.
            0 -> {
                (p1 as LoadStateController)
                val pse = ChannelException("App ID should contain a valid value.", 4)
                Logger.logError(pse.message)
                return callback.onLoadFailed(pse)
            }
            1 -> {
                (p1 as LoadStateController)
                return callback.onLoadSucceeded()
            }
            2 -> {
                (p1 as LoadStateController)
                return callback.onLoadSucceeded()
            }
            else -> {
                (p1 as LoadStateController)
                return callback.onLoadSucceeded()
            }
        }
    }
}

/*
 * Runs one fixed reaction per index against the callback it is given, covering failures such as an
 * empty userId, an unready SDK, empty keys or an interrupted init, plus plain completions. Each
 * branch casts the argument to the callback type it expects and returns Unit. Shared instances in
 * the companion object let callers pass a ready-made reaction, for example to
 * BackgroundTaskRunner.execute.
 */
package app.init

import exception.ChannelException
import com.sendbird.android.exception.SendbirdException
import app.chat.LoadStateController
import app.chat.UnreadCountHandler
import app.chat.listener.CachingCallback
import app.chat.listener.CompletionHandler2
import logging.Logger

class InitFailureHandler(
    val index: Int,
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        when (index) {
            0 -> {
                // The error is logged first, then delivered with a null result; code 4 matches the
                // other local validation errors.
                val callback = value as CachingCallback
                val pse = ChannelException("userId is empty.", 4)
                Logger.logError(pse.message)
                Unit
                callback.onResult(null, pse)
                return Unit
            }
            1 -> {
                val callback = value as CachingCallback
                // The message is built at call time, so it shows the init and database flags as
                // they are when the callback runs; code 800100 is shared with the
                // executor-disabled case.
                callback.onResult(
                    null,
                    SendbirdException(
                        "SendbirdChat is not ready yet..(SendbirdChat.init() called=" + DialogClickListener.isInitCalled() +
                            ", db setup complete (if use local caching)=" + DialogClickListener.dbSetupComplete + ".)",
                        800100,
                    ),
                )
                return Unit
            }
            2 -> {
                val callback = value as CompletionHandler2
                callback.onComplete()
                return Unit
            }
            3 -> {
                // Unlike index 0, the logged error is not passed on; the handler only receives
                // null.
                val callback = value as UnreadCountHandler
                Logger.logError(ChannelException("keys are empty.", 4).message)
                Unit
                callback.onUnreadCounts(null)
                return Unit
            }
            4 -> {
                val callback = value as LoadStateController
                callback.onLoadSucceeded()
                return Unit
            }
            5 -> {
                val callback = value as LoadStateController
                // The cause names a second SendbirdChat.init() call that stopped the current init;
                // the code is 800100.
                callback.onLoadFailed(
                    SendbirdException(
                        800100,
                        IllegalStateException("ChatMainExecutor is disabled. Current init process interrupted from consecutive SendbirdChat.init() call."),
                    ),
                )
                return Unit
            }
            6 -> {
                // Index 6 calls no callback method and only marks the view model's flagSet.
                val callback = value as LoadStateController
                callback.viewModel.flagSet = true
                return Unit
            }
            else -> {
                val callback = value as LoadStateController
                callback.onLoadSucceeded()
                return Unit
            }
        }
    }

    /**
     * Each constant fixes one index, so the names map 0 to 7 to the branches of invoke.
     */
    companion object {
        @JvmField
        val USER_ID_EMPTY = InitFailureHandler(0)
        @JvmField
        val NOT_READY = InitFailureHandler(1)
        @JvmField
        val CLOSE = InitFailureHandler(2)
        @JvmField
        val KEYS_EMPTY = InitFailureHandler(3)
        @JvmField
        val DISCONNECT = InitFailureHandler(4)
        @JvmField
        val EXECUTOR_DISABLED = InitFailureHandler(5)
        @JvmField
        val FLAG_SET = InitFailureHandler(6)
        @JvmField
        val DEFAULT_CLEANUP = InitFailureHandler(7)
    }
}

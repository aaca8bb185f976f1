/*
 * Drives automatic reconnection. Each instance counts failed attempts and keeps one
 * java.util.Timer that runs ViewModelComponentImpl after a backoff delay, next to the manager's
 * state timer started with pingIntervalMillis. Socket failures, timeouts, errors and non-session
 * ErrorCommands all go through onConnectionFailed2. That method tears down and records the
 * failure, then either reschedules or, at the retry limit or with a stop marker, moves to
 * InternalDisconnectedState or LogoutState. Messages sent meanwhile are queued and released
 * through AppUtils.flushConnectHandlers.
 */
package app.connection.state

import app.chat.listener.CachingCallback
import app.chat.listener.CompletionHandler2
import app.connection.BroadcastFunction
import app.connection.ConnectionStateManager
import app.connection.DisconnectReason
import app.exception.ChannelException
import com.sendbird.android.exception.SendbirdException
import app.logger.LogCategory
import app.logger.Logger
import app.support2.AppUtils
import app.utils.DrawableUtils
import app.utils.HashUtils
import com.bumptech.glide.e_2
import command.ConnectionCommand
import command.ErrorCommand
import command.LoginCommand
import java.util.Timer

/**
 * callReconnectionStated decides whether entering the state broadcasts
 * BroadcastFunction.UNIT_THIRD.
 */
internal class ReconnectingState(
    val lazyCallNotAllowed: Boolean,
    val callReconnectionStated: Boolean
) : ConnectionState {

    /**
     * Counts failures since the last reset; it sets both the backoff delay and the point at which
     * onConnectionFailed2 gives up.
     */
    private var failedAttempts: Int = 0
    /**
     * At most one reconnect timer is pending: scheduleReconnect cancels the previous one before
     * replacing it, and onStop cancels it so no attempt fires after the state is left.
     */
    private var timer: Timer? = null
    /**
     * Messages that arrived while reconnecting, held until flushConnectHandlers releases them with
     * either a user id or an error.
     */
    private val queuedCommands: MutableList<CachingCallback> = ArrayList()

    override fun onStart(context: ConnectionStateManager) {
        super.onStart(context)
        if (callReconnectionStated) context.broadcaster.broadcast(BroadcastFunction.UNIT_THIRD)
        // failedAttempts is 0 on entry, so the first attempt is scheduled with no delay.
        scheduleReconnect(context)
        Logger.log(LogCategory.CONNECTION, "reconnect timer start(delay: ${DrawableUtils.formatMillis(context.pingIntervalMillis)})")

        context.startStateTimer2(context.pingIntervalMillis)
    }

    override fun onStop(context: ConnectionStateManager) {
        super.onStop(context)
        timer?.cancel()
        context.stopStateTimer2()
    }

    override fun onFailure(context: ConnectionStateManager, e: SendbirdException) {
        super.onFailure(context, e)
        onConnectionFailed2(context, e, StopRetryMarker)
    }

    override fun onSocketClosed(context: ConnectionStateManager) {
        super.onSocketClosed(context)
        val error = ChannelException("onWebSocketClosedUnexpectedly() called when in ReconnectingState.", 2)
        onConnectionFailed2(context, error, null)
    }

    override fun onOpened(context: ConnectionStateManager) {
        super.onOpened(context)
        // An opened socket resets the counter, so the next attempt is scheduled immediately.
        failedAttempts = 0
        scheduleReconnect(context)
    }

    override fun onCommand(context: ConnectionStateManager, command: ConnectionCommand) {
        super.onCommand(context, command)
        when (command) {
            is LoginCommand -> {
                // On login, the state switches to LoginState first; only then is UNIT_FIRST
                // broadcast and the queue released with the login info.
                context.changeState2(LoginState(command))
                context.broadcaster.broadcast(BroadcastFunction.UNIT_FIRST)
                AppUtils.flushConnectHandlers(queuedCommands, context, command.request.info, null)
            }
            is ErrorCommand -> {
                val e = command.error
                val code = e.code
                // Session errors skip retry counting. The socket and state timer are stopped and
                // the session interface is told, but this branch neither changes state nor flushes
                // the queue.
                if (HashUtils.isSessionErrorCode(code)) {
                    context.tryDisconnect()
                    context.stopStateTimer2()
                    context.sessionInterface.onSessionError(code)
                    return
                }
                onConnectionFailed2(context, e, null)
            }
        }
    }

    override fun onNetworkRestored(context: ConnectionStateManager) {
        super.onNetworkRestored(context)
        failedAttempts = 0
        scheduleReconnect(context)
    }

    override fun onNetworkChange(context: ConnectionStateManager, networkConnected: Boolean) {
        super.onNetworkChange(context, networkConnected)
        failedAttempts = 0
        scheduleReconnect(context)
    }

    override fun disconnect(context: ConnectionStateManager, logoutReason: DisconnectReason, completionHandler: CompletionHandler2?) {
        Logger.info("[$stateName] disconnect(reason: $logoutReason, handler: $completionHandler)")
        context.tryDisconnect()
        context.stopStateTimer2()


        // A revoked token goes through onConnectionFailed2 with a SessionRevokedMarker. The marker
        // forces the give-up branch into LogoutState and makes sendOrQueue release queued messages
        // without a user id.
        if (logoutReason == DisconnectReason.SESSION_TOKEN_REVOKED) {
            onConnectionFailed2(context, ChannelException(400310, "Session had been revoked. Revoked when trying to reconnect.", null), SessionRevokedMarker(reason = logoutReason))
        } else {
            context.changeState2(LogoutState(logoutReason))
            AppUtils.flushConnectHandlers(queuedCommands, context, null, ChannelException("disconnect() called when in ReconnectingState.", 1))
        }

        context.executeOnHeartbeat(DisconnectCompletion(completionHandler, 6))
    }

    override fun onDestroy(context: ConnectionStateManager) {
        super.onDestroy(context)
    }

    override fun onTimedOut(context: ConnectionStateManager) {
        super.onTimedOut(context)
        val e = SendbirdException("WebSocket Connection failure [TIMEOUT]", 800190)
        onConnectionFailed2(context, e, null)
    }

    override fun onForeground(context: ConnectionStateManager) {
        super.onForeground(context)
    }

    override fun onPause(context: ConnectionStateManager) {
        super.onPause(context)
    }

    override fun onRetry(context: ConnectionStateManager) {
        super.onRetry(context)
    }

    override fun onMessage(context: ConnectionStateManager, command: CachingCallback) {
        super.onMessage(context, command)
        // A new message also resets the counter, so it triggers an immediate attempt instead of
        // waiting out the current backoff.
        queuedCommands.add(command)
        failedAttempts = 0
        scheduleReconnect(context)
    }

    override fun onError(context: ConnectionStateManager, e: SendbirdException) {
        super.onError(context, e)
        val error = ChannelException("onWebSocketFailedUnexpectedly() called when in ReconnectingState.", 2)
        onConnectionFailed2(context, error, null)
    }

    override fun onMovedToBackground(context: ConnectionStateManager) {
        super.onMovedToBackground(context)
        // The new InternalDisconnectedState has no bypass, so coming back to the foreground does
        // not by itself reconnect from there.
        context.changeState2(InternalDisconnectedState())
        AppUtils.flushConnectHandlers(queuedCommands, context, null, ChannelException("Moved to background when in ReconnectingState.", 1))
    }

    fun sendOrQueue(context: ConnectionStateManager, e: SendbirdException, stopRetry: Boolean) {
        // Reconnection counts as impossible when reconnectEnabled is off or isNonRetryable flags
        // the error. Queued messages get the current user's id only when reconnection is possible
        // and stopRetry is false; otherwise they get null.
        val notReconnectable = context.context.reconnectEnabled.get().not() || DrawableUtils.isNonRetryable(e)

        when {
            !notReconnectable && !stopRetry -> AppUtils.flushConnectHandlers(queuedCommands, context, context.currentUserManager.currentUser.userId, e)
            else -> AppUtils.flushConnectHandlers(queuedCommands, context, null, e)
        }
    }

    fun onConnectionFailed2(context: ConnectionStateManager, e: SendbirdException, stopRetry: e_2?) {
        Logger.warn("onConnectionFailed(stopRetry: $stopRetry")

        context.connectionStats.recordFailure(e)
        context.tryDisconnect()
        context.stopStateTimer2()

        // -1 means no limit. With maxRetries 3, the first two failures raise failedAttempts to 1
        // and 2 and reschedule, and the third reaches 3 and leaves. With maxRetries 0, the state
        // leaves on the first failure.
        val maxRetries = context.currentUserManager.currentUser.reconnectConfig.maxRetries.let { if (it == -1) Int.MAX_VALUE else it }
        if (++failedAttempts >= maxRetries || stopRetry != null) {
            val isSessionRevoked = stopRetry is SessionRevokedMarker
            // Only a SessionRevokedMarker leads to LogoutState. A StopRetryMarker or an exhausted
            // limit leads to InternalDisconnectedState, which keeps e as its cause.
            context.changeState2(if (isSessionRevoked) LogoutState((stopRetry as SessionRevokedMarker).reason) else InternalDisconnectedState(null, e))
            context.broadcaster.broadcast(BroadcastFunction.UNIT_SECOND)
            sendOrQueue(context, e, isSessionRevoked)
        } else {
            // Below the limit, queued messages are released with this failure before the next
            // attempt is scheduled.
            sendOrQueue(context, e, false)
            scheduleReconnect(context)
        }
    }

    override fun toString(): String =
        "$stateName(lazyCallNotAllowed=$lazyCallNotAllowed,callReconnectionStated=$callReconnectionStated)"

    fun scheduleReconnect(context: ConnectionStateManager) {
        val retryConfig = context.currentUserManager.currentUser.reconnectConfig
        // no delay on the first attempt, afterwards a linearly growing delay capped at maxDelay
        val delaySeconds =
            minOf(if (failedAttempts == 0) 0.0f else retryConfig.maxDelay, retryConfig.baseDelay + retryConfig.delayStep.times(failedAttempts)).times(1000)
        Logger.debug("tryReconnect delay: $delaySeconds")

        timer?.cancel()
        timer = Timer().apply {
            schedule(ViewModelComponentImpl(delaySeconds, context, this@ReconnectingState), delaySeconds.toLong())
        }
    }
}

/*
 * Models the state entered from disconnect calls and from a revoked session, keeping the
 * DisconnectReason that led here. Entering it asks the manager to drop the connection. A further
 * disconnect call completes its handler without changing state. Returning to the foreground
 * broadcasts a BroadcastLambda and then moves on to BaseChannel. Every other callback only runs
 * the ConnectionState default.
 */
package app.connection.state

import app.chat.listener.CachingCallback
import app.chat.listener.CompletionHandler2
import app.connection.BroadcastLambda
import app.connection.ConnectionStateManager
import app.connection.DisconnectReason
import com.sendbird.android.exception.SendbirdException
import app.logger.Logger
import command.ConnectionCommand

/**
 * As a data class, two LogoutState values with the same reason compare equal.
 */
internal data class LogoutState(val reason: DisconnectReason) : ConnectionState {
    override fun onStart(context: ConnectionStateManager) {
        super.onStart(context)
        context.tryDisconnect()
    }

    override fun onStop(context: ConnectionStateManager) {
        super.onStop(context)
    }

    override fun onFailure(context: ConnectionStateManager, e: SendbirdException) {
        super.onFailure(context, e)
    }

    override fun onSocketClosed(context: ConnectionStateManager) {
        super.onSocketClosed(context)
    }

    override fun onOpened(context: ConnectionStateManager) {
        super.onOpened(context)
    }

    override fun onCommand(context: ConnectionStateManager, command: ConnectionCommand) {
        super.onCommand(context, command)
    }

    override fun onNetworkRestored(context: ConnectionStateManager) {
        super.onNetworkRestored(context)
    }

    override fun onNetworkChange(context: ConnectionStateManager, networkConnected: Boolean) {
        super.onNetworkChange(context, networkConnected)
    }

    override fun disconnect(context: ConnectionStateManager, logoutReason: DisconnectReason, completionHandler: CompletionHandler2?) {
        Logger.info("[$stateName] disconnect(reason: $logoutReason, handler: $completionHandler)")
        // A repeated disconnect while already here is acknowledged through executeOnHeartbeat but
        // starts no new teardown or state change.
        context.executeOnHeartbeat(DisconnectCompletion(completionHandler, 5))
    }

    override fun onDestroy(context: ConnectionStateManager) {
        super.onDestroy(context)
    }

    override fun onTimedOut(context: ConnectionStateManager) {
        super.onTimedOut(context)
    }

    override fun onForeground(context: ConnectionStateManager) {
        super.onForeground(context)

        // The broadcast is sent before the state change, so it is built while the manager is still
        // in LogoutState.
        context.broadcaster.broadcast(BroadcastLambda(context = context, type = 1))
        context.changeState2(BaseChannel)
    }

    override fun onPause(context: ConnectionStateManager) {
        super.onPause(context)
    }

    override fun onRetry(context: ConnectionStateManager) {
        super.onRetry(context)
    }

    override fun onMessage(context: ConnectionStateManager, command: CachingCallback) {
        super.onMessage(context, command)
    }

    override fun onError(context: ConnectionStateManager, e: SendbirdException) {
        super.onError(context, e)
    }

    override fun onMovedToBackground(context: ConnectionStateManager) {
        super.onMovedToBackground(context)
    }
}

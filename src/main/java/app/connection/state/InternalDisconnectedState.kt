/*
 * Holds the connection in a disconnected state that can still recover. Entering it asks the
 * ConnectionStateManager to drop the connection, and the state then waits for an event that
 * justifies leaving. A socket open, a retry, or a network change to a usable network each hand
 * control to a fresh ReconnectingState. An outgoing message starts a ConnectingState that carries
 * that message, and a disconnect call moves to LogoutState. Coming to the foreground reconnects
 * only when the state was built with a ReconnectBypass, whose two flags are copied into the new
 * ReconnectingState.
 */
package app.connection.state

import app.chat.listener.CachingCallback
import app.chat.listener.CompletionHandler2
import app.connection.ConnectionStateManager
import app.connection.DisconnectReason
import app.connection.reconnect.ReconnectBypass
import com.sendbird.android.exception.SendbirdException
import app.logger.Logger
import command.ConnectionCommand

/**
 * reconnectBypass decides whether onForeground reconnects. cause is the failure ReconnectingState
 * passes in when it gives up, and here it appears only in toString.
 */
internal class InternalDisconnectedState(val reconnectBypass: ReconnectBypass? = null, val cause: SendbirdException? = null) : ConnectionState {
    override fun onStart(context: ConnectionStateManager) {
        super.onStart(context)
        // Entering this state always asks the manager to tear the connection down, whichever state
        // came before.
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
        // lazyCallNotAllowed is false here, unlike the network-change path below, which passes
        // true.
        context.changeState2(ReconnectingState(lazyCallNotAllowed = false, callReconnectionStated = true))
    }

    override fun onCommand(context: ConnectionStateManager, command: ConnectionCommand) {
        super.onCommand(context, command)
    }

    override fun onNetworkRestored(context: ConnectionStateManager) {
        super.onNetworkRestored(context)
    }

    override fun onNetworkChange(context: ConnectionStateManager, networkConnected: Boolean) {
        super.onNetworkChange(context, networkConnected)
        // Both the reported flag and the manager context's networkAvailable must be true;
        // otherwise the connection stays in this state.
        if (!networkConnected) return
        if (!context.context.networkAvailable) return

        context.changeState2(ReconnectingState(lazyCallNotAllowed = true, callReconnectionStated = true))
    }

    override fun disconnect(context: ConnectionStateManager, logoutReason: DisconnectReason, completionHandler: CompletionHandler2?) {
        Logger.info("[$stateName] disconnect(reason: $logoutReason, handler: $completionHandler)")
        // The switch to LogoutState is requested before the completion handler is handed to
        // executeOnHeartbeat.
        context.changeState2(LogoutState(logoutReason))
        context.executeOnHeartbeat(DisconnectCompletion(completionHandler, 4))
    }

    override fun onDestroy(context: ConnectionStateManager) {
        super.onDestroy(context)
    }

    override fun onTimedOut(context: ConnectionStateManager) {
        super.onTimedOut(context)
    }

    override fun onForeground(context: ConnectionStateManager) {
        super.onForeground(context)

        // Without a bypass, returning to the foreground leaves the connection down.
        val bypass = reconnectBypass ?: return
        context.changeState2(ReconnectingState(lazyCallNotAllowed = bypass.lazyCallNotAllowed, callReconnectionStated = bypass.callReconnectionStated))
    }

    override fun onPause(context: ConnectionStateManager) {
        super.onPause(context)
    }

    override fun onRetry(context: ConnectionStateManager) {
        super.onRetry(context)
        context.changeState2(ReconnectingState(lazyCallNotAllowed = false, callReconnectionStated = true))
    }

    override fun onMessage(context: ConnectionStateManager, command: CachingCallback) {
        super.onMessage(context, command)
        // The message is not kept here; it is passed into ConnectingState as its command.
        context.changeState2(ConnectingState(command = command, callConnectionStarted = true))
    }

    override fun onError(context: ConnectionStateManager, e: SendbirdException) {
        super.onError(context, e)
    }

    override fun onMovedToBackground(context: ConnectionStateManager) {
        super.onMovedToBackground(context)
    }

    override fun toString(): String = "InternalDisconnectedState(reconnectBypass=$reconnectBypass, cause=$cause)"
}

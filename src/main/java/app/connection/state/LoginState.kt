/*
 * Runs a connected session built from the LoginCommand that ended ConnectingState. connect hands
 * the command's login info to currentUserManager and starts the pinger. Socket close, failure,
 * error, becoming active, start and background each replace this state with an
 * InternalDisconnectedState, differing only in reconnect limits or the stored exception.
 * disconnect moves to LogoutState. Callbacks enqueued while logged in are not queued; a
 * ChannelCacheLoader runs for each one on the heartbeat executor.
 */
package app.connection.state

import app.chat.listener.CachingCallback
import app.chat.listener.CompletionHandler2
import app.connection.ConnectionContext
import app.connection.DisconnectReason
import command.ConnectionCommand
import command.LoginCommand
import com.sendbird.android.exception.SendbirdException
import log.Logger
import reconnect.ReconnectBypass

class LoginState internal constructor(
    private val logiEventCommand: LoginCommand,
) : ConnectionState {
    override val stateName: String get() = this.stateName()

    override fun connect(context: ConnectionContext) {
        logConnect(context)
        // The user info is consumed before the pinger starts.
        with(logiEventCommand) { context.currentUserManager.consume(loginInfo) }
        context.startPinger()
    }

    override fun cleanup(context: ConnectionContext) {
        logCleanup(context)
    }

    override fun onError(context: ConnectionContext, e: SendbirdException) {
        logError(context, e)
        // The error is kept on the disconnected state, and no reconnect limits are given.
        context.changeState(InternalDisconnectedState(exception = e))
    }

    override fun onSocketClosed(context: ConnectionContext) {
        logSocketClosed(context)
        // Socket close and onFailure both use ReconnectBypass(true, true).
        context.changeState(InternalDisconnectedState(reconnectLimits = ReconnectBypass(true, true)))
    }

    override fun onActive(context: ConnectionContext) {
        logActive(context)
        // Same bypass as the one ConnectingState uses after a cache fallback.
        context.changeState(InternalDisconnectedState(reconnectLimits = ReconnectBypass(false, true)))
    }

    override fun onCommand(context: ConnectionContext, command: ConnectionCommand) {
        logCommand(context, command)
    }

    override fun onPing(context: ConnectionContext) {
        logPing(context)
    }

    override fun onNetworkChanged(context: ConnectionContext, connected: Boolean) {
        logNetworkChanged(context, connected)
    }

    override fun disconnect(context: ConnectionContext, logoutReason: DisconnectReason, handler: CompletionHandler2?) {
        Logger.i("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        context.changeState(LogoutState(logoutReason))
        context.executeOnHeartbeat(DisconnectCompletion(handler, 0))
    }

    override fun onStart(context: ConnectionContext) {
        logStart(context)
        // Uses the constructor defaults, as onBackground does.
        context.changeState(InternalDisconnectedState())
    }

    override fun onTimeout(context: ConnectionContext) {
        logTimeout(context)
    }

    override fun onClose(context: ConnectionContext) {
        logClose(context)
    }

    override fun onReady(context: ConnectionContext) {
        logReady(context)
    }

    override fun onResume(context: ConnectionContext) {
        logResume(context)
        // Resuming restarts the pinger without changing state.
        context.startPinger()
    }

    override fun enqueue(context: ConnectionContext, callback: CachingCallback) {
        logEnqueue(context)
        // Each enqueued callback gets its own loader on the heartbeat executor.
        context.executeOnHeartbeat(ChannelCacheLoader(1, callback, context))
    }

    override fun onFailure(context: ConnectionContext, e: SendbirdException) {
        logFailure(context, e)
        context.changeState(InternalDisconnectedState(reconnectLimits = ReconnectBypass(true, true)))
    }

    override fun onBackground(context: ConnectionContext) {
        logBackground(context)
        context.changeState(InternalDisconnectedState())
    }

    /**
     * Includes the logged-in user's uid from the stored command.
     */
    override fun toString() = "$stateName(userId=${logiEventCommand.loginInfo.user.uid})"
}

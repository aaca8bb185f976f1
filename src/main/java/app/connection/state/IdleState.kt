/*
 * Singleton state with no connection in progress, in which most events are only logged. connect
 * calls context.tryDisconnect. disconnect moves to LogoutState with the given reason and queues
 * the handler notification on the heartbeat executor. enqueue starts a new attempt by switching to
 * ConnectingState with reconnecting allowed. ConnectingState falls back here when an attempt fails
 * with EXTERNAL_DISCONNECT and either a cached user or a session key is present.
 */
package app.connection.state

import app.chat.listener.CachingCallback
import app.chat.listener.CompletionHandler2
import app.connection.ConnectionContext
import app.connection.DisconnectReason
import command.ConnectionCommand
import com.sendbird.android.exception.SendbirdException
import log.Logger

object IdleState : ConnectionState {
    override val stateName: String get() = this.stateName()

    override fun connect(context: ConnectionContext) {
        logConnect(context)
        // A connect request in this state does not open a socket; it only calls tryDisconnect.
        context.tryDisconnect()
    }

    override fun cleanup(context: ConnectionContext) {
        logCleanup(context)
    }

    override fun onError(context: ConnectionContext, e: SendbirdException) {
        logError(context, e)
    }

    override fun onSocketClosed(context: ConnectionContext) {
        logSocketClosed(context)
    }

    override fun onActive(context: ConnectionContext) {
        logActive(context)
    }

    override fun onCommand(context: ConnectionContext, command: ConnectionCommand)
    {
        logCommand(context, command)
    }

    override fun onPing(context: ConnectionContext) {
        logPing(context)
    }

    override fun onNetworkChanged(context: ConnectionContext, connected: Boolean) {
        logNetworkChanged(context, connected)
    }

    override fun disconnect(
        context: ConnectionContext,
        logoutReason: DisconnectReason,
        handler: CompletionHandler2?
    ) {
        Logger.i("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        // The caller's reason is passed on unchanged, unlike ConnectingState.disconnect, which
        // always uses NORMAL.
        context.changeState(LogoutState(logoutReason))
        context.executeOnHeartbeat(DisconnectCompletion(handler, 2))
    }

    override fun onStart(context: ConnectionContext) {
        logStart(context)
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
    }

    override fun enqueue(context: ConnectionContext, callback: CachingCallback) {
        logEnqueue(context)
        // The callback becomes the first handler of the new attempt, and reconnect events may be
        // reported during it.
        context.changeState(ConnectingState(callback, allowReconnecting = true))
    }

    override fun onFailure(context: ConnectionContext, e: SendbirdException) {
        logFailure(context, e)
    }

    override fun onBackground(context: ConnectionContext) {
        logBackground(context)
    }
}

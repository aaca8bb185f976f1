/*
 * Singleton state in which only enqueue and disconnect act; each other event is only logged.
 * enqueue starts the first connection attempt through ConnectingState with allowReconnecting
 * false. That attempt therefore never sets shouldCallReconnectEvent, never sends reconnect
 * broadcasts and never gets the reconnect bypass that depends on that flag.
 */
package app.connection.state

import app.chat.listener.CachingCallback
import app.chat.listener.CompletionHandler2
import app.connection.ConnectionContext
import app.connection.DisconnectReason
import command.ConnectionCommand
import com.sendbird.android.exception.SendbirdException
import log.Logger

object InitializedState : ConnectionState {
    override val stateName: String get() = this.stateName()

    override fun connect(context: ConnectionContext) {
        // Only logs; no socket is opened from this state.
        logConnect(context)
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
        Logger.i("[$stateName] disconnect(handler: $handler)")
        // Unlike the other states, disconnect leaves the state unchanged and only queues the
        // handler notification.
        context.executeOnHeartbeat(DisconnectCompletion(handler, 3))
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
        // allowReconnecting false keeps every reconnect broadcast off for this attempt.
        context.changeState(ConnectingState(callback, allowReconnecting = false))
    }

    override fun onFailure(context: ConnectionContext, e: SendbirdException) {
        logFailure(context, e)
    }

    override fun onBackground(context: ConnectionContext) {
        logBackground(context)
    }

    /**
     * Returns a fixed name instead of using stateName.
     */
    override fun toString() = "InitializedState"
}

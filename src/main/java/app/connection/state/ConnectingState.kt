/*
 * Tracks one WebSocket connection attempt, holding every connect callback queued during it until
 * the attempt ends. connect opens the socket and arms a connect timer. A LoginCommand moves the
 * context to LoginState and completes the callbacks with the logged-in user. A timeout, socket
 * close or failure, ExceptionCommand or move to background all go through
 * logoutOrGetUserFromCache, which completes the callbacks with a cached user or the error and
 * picks IdleState, InternalDisconnectedState or LogoutState. shouldCallReconnectEvent, set only
 * when allowReconnecting is true, controls the reconnect broadcasts and whether the disconnected
 * state gets a ReconnectBypass.
 */
package app.connection.state

import app.chat.listener.CachingCallback
import app.chat.listener.CompletionHandler2
import app.connection.BroadcastFunction
import app.connection.BroadcastLambda
import app.connection.ConnectionContext
import app.connection.DisconnectReason
import command.ConnectionCommand
import command.ExceptionCommand
import command.LoginCommand
import exception.ChannelException
import com.sendbird.android.exception.SendbirdException
import log.LogCategory
import log.Logger
import reconnect.ReconnectBypass

/**
 * Within these files, IdleState creates this with allowReconnecting true and InitializedState with
 * false.
 */
class ConnectingState internal constructor(
    callback: CachingCallback,
    private val allowReconnecting: Boolean,
) : ConnectionState {
    override val stateName: String get() = this.stateName()

    /**
     * Starts with the constructor's callback; enqueue appends more, and all of them are passed
     * together to flushConnectHandlers when the attempt ends.
     */
    private val handlers = listOf(callback).toMutableList()
    /**
     * Starts false; onActive, onNetworkChanged and onResume set it only when allowReconnecting is
     * true.
     */
    private var shouldCallReconnectEvent = false

    override fun connect(context: ConnectionContext) {
        logConnect(context)
        try {
            context.connectWebSocket()
        } catch (e: SendbirdException) {
            // On a socket error the early return below skips starting the connect timer.
            logoutOrGetUserFromCache(context, DisconnectReason.LOGI_EXCEPTION, e)
            return
        }
        Logger.log(LogCategory.CONNECTION, "connect timer start(delay: ${ formatDuration(context.connectTimeout) })")
        context.startConnectTimer(context.connectTimeout)
    }

    override fun cleanup(context: ConnectionContext) {
        logCleanup(context)
        // Stops the timer that connect started.
        context.stopConnectTimer()
    }

    override fun onError(context: ConnectionContext, e: SendbirdException) {
        logError(context, e)
    }

    override fun onSocketClosed(context: ConnectionContext) {
        logSocketClosed(context)
        // No stayDisconnected flag is passed, so a cache hit here still leads to a
        // ReconnectBypass.
        logoutOrGetUserFromCache(context, DisconnectReason.WEB_SOCKET_NOT_CONNECTED, ChannelException("onWebSocketClosedUnexpectedly() called when in ConnectingState.", 2))
    }

    override fun onActive(context: ConnectionContext) {
        logActive(context)

        // Only onActive broadcasts RECONNECT_STARTED; the other setters of the flag only mark it.
        if (allowReconnecting) {
            shouldCallReconnectEvent = true
            context.broadcaster.broadcast(BroadcastLambda.RECONNECT_STARTED)
        }
    }

    override fun onCommand(context: ConnectionContext, command: ConnectionCommand)
    {
        logCommand(context, command)

        when (command) {
            is LoginCommand -> {
                // The state is switched first, then each queued handler gets the login user with
                // no error, then the broadcast runs.
                context.changeState(LoginState(command))
                flushConnectHandlers(handlers, context, command.loginInfo.user, null)
                context.broadcaster.broadcast(BroadcastFunction(context, 0))

                // Sent only if an earlier event marked this attempt as a reconnect.
                if (shouldCallReconnectEvent) {
                    context.broadcaster.broadcast(BroadcastLambda.RECONNECT_SUCCEEDED)
                }
            }
            is ExceptionCommand -> {
                logoutOrGetUserFromCache(context, DisconnectReason.LOGI_EXCEPTION, command.exception)
            }
        }
    }

    override fun onPing(context: ConnectionContext) {
        logPing(context)
    }

    override fun onNetworkChanged(context: ConnectionContext, connected: Boolean) {
        logNetworkChanged(context, connected)
        // The connected value is ignored; any network change marks the flag.
        if (allowReconnecting) {
            shouldCallReconnectEvent = true
        }
    }

    override fun disconnect(
        context: ConnectionContext,
        logoutReason: DisconnectReason,
        handler: CompletionHandler2?
    ) {
        Logger.i("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        // LogoutState always gets NORMAL here, whatever logoutReason the caller passed.
        context.changeState(LogoutState(DisconnectReason.NORMAL))
        // Pending handlers get a null user and the exception, before the disconnect handler is
        // notified.
        flushConnectHandlers(handlers, context, null, ChannelException("disconnect() called when in ConnectingState.", 1))
        if (shouldCallReconnectEvent) {
            context.broadcaster.broadcast(BroadcastLambda.RECONNECT_FAILED)
        }

        // The disconnect handler is notified later, on the heartbeat executor, after the state has
        // changed.
        context.executeOnHeartbeat(DisconnectCompletion(handler, 1))
    }

    override fun onStart(context: ConnectionContext) {
        logStart(context)
    }

    override fun onTimeout(context: ConnectionContext) {
        logTimeout(context)
        val e = SendbirdException("WebSocket Connection failure [TIMEOUT]", 800190)
        // A timeout is handled the same way as an exception thrown while opening the socket.
        logoutOrGetUserFromCache(context, DisconnectReason.LOGI_EXCEPTION, e)
    }

    override fun onClose(context: ConnectionContext) {
        logClose(context)
    }

    override fun onReady(context: ConnectionContext) {
        logReady(context)
    }

    override fun onResume(context: ConnectionContext) {
        logResume(context)
        if (allowReconnecting) {
            shouldCallReconnectEvent = true
        }
    }

    override fun enqueue(context: ConnectionContext, callback: CachingCallback) {
        logEnqueue(context)
        handlers.add(callback)
    }

    override fun onFailure(context: ConnectionContext, e: SendbirdException) {
        logFailure(context, e)
        logoutOrGetUserFromCache(context, DisconnectReason.WEB_SOCKET_NOT_CONNECTED, ChannelException("onWebSocketFailedUnexpectedly() called when in ConnectingState by '${e.message}'", 2))
    }

    override fun onBackground(context: ConnectionContext) {
        logBackground(context)
        // stayDisconnected true makes every InternalDisconnectedState chosen below get null
        // reconnect limits.
        logoutOrGetUserFromCache(context, DisconnectReason.NORMAL, ChannelException("Moved to background when in ConnectingState.", 1), true)
    }

    // Falls back to the cached user when caching is on and the error is not an auth error;
    // otherwise picks the next state from the session key and the logout reason.
    private fun logoutOrGetUserFromCache(
        context: ConnectionContext,
        logoutReason: DisconnectReason,
        exception: SendbirdException,
        stayDisconnected: Boolean = false,
    ) {
        Logger.d("logoutOrGetUserFromCache. logoutReason: $logoutReason, exception: $exception, stayDisconnected: $stayDisconnected")
        // Each failure path records the failure before any state is chosen.
        context.connectionStats.recordConnectionFailed(exception)

        // Because of short-circuiting, setUserInfoFromCache runs only when caching is on and the
        // error is not an auth error.
        if (context.config.useCaching.get() && !isAuthError(exception)
            && context.currentUserManager.setUserInfoFromCache()
        ) {
            // In this branch the handlers receive both the cached user and the exception.
            flushConnectHandlers(handlers, context, context.currentUserManager.config.user, exception)
            context.broadcaster.broadcast(BroadcastFunction(context, 0))
            Logger.d("logoutOrGetUserFromCache. fetched user from cache")
            // Example: onFailure with a cache hit gives reason WEB_SOCKET_NOT_CONNECTED and
            // stayDisconnected false, so InternalDisconnectedState(ReconnectBypass(false, true));
            // onBackground gives NORMAL with stayDisconnected true, so
            // InternalDisconnectedState(null).
            context.changeState(
                when (logoutReason) {
                    DisconnectReason.EXTERNAL_DISCONNECT -> IdleState
                    else -> InternalDisconnectedState(
                        reconnectLimits = when {
                            stayDisconnected -> null
                            else -> ReconnectBypass(false, true)
                        }
                    )
                }
            )
            // Returning here keeps the handlers from being flushed a second time below.
            return
        }

        val errorCode = exception.errorCode
        val hasSessionKey = context.sessionInterface.hasSessionKey()
        Logger.d("logoutOrGetUserFromCache. errorCode: $errorCode, hasSessionKey: $hasSessionKey, shouldCallReconnectEvent: $shouldCallReconnectEvent")
        // Example: a timeout with no cache hit, no auth error, a session key and no reconnect flag
        // gives InternalDisconnectedState(null). An auth error always gives LogoutState, whether
        // or not a session key exists.
        context.changeState(
            when {
                isAuthError(exception) -> LogoutState(logoutReason)
                hasSessionKey -> {
                    when (logoutReason) {
                        DisconnectReason.EXTERNAL_DISCONNECT -> IdleState
                        else -> InternalDisconnectedState(
                            reconnectLimits = when {
                                // Unlike the cached branch, the bypass here also needs
                                // shouldCallReconnectEvent.
                                !stayDisconnected && shouldCallReconnectEvent -> ReconnectBypass(false, true)
                                else -> null
                            }
                        )
                    }
                }
                else -> LogoutState(logoutReason)
            }
        )
        // Here the handlers are flushed after the state change, with a null user.
        flushConnectHandlers(handlers, context, null, exception)
    }

    override fun toString() = "$stateName(handlerSize=${handlers.size},allowReconnecting=$allowReconnecting)"
}

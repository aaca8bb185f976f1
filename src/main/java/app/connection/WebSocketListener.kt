/*
 * Routes socket callbacks to the manager only when their socket id equals manager.webSocketId, the
 * id from the latest connect; other callbacks are logged and dropped. An open queues ManagerTask
 * kind 6 (onReady), a close while connected queues kind 7 (onSocketClosed), and an error while
 * connected hands the exception to ManagerRunnable 19. Incoming messages are ignored here.
 */
package app.connection

import com.sendbird.android.exception.SendbirdException
import app.logging.Logger
import app.network.connect.WebSocketHandler
import app.support.ManagerRunnable
import com.bumptech.glide.c_2

internal class WebSocketListener(private val manager: ConnectionStateManager) : WebSocketHandler {
    override fun onOpened(socketId: String?) {
        if (manager.webSocketId != socketId) {
            Logger.warning("onOpened() discarded because webSocketId is different. (current: " + manager.webSocketId + ", triggered: " + socketId + ")")
            return
        }
        c_2.g(manager.executor, ManagerTask(manager, 6))
    }

    override fun onMessage(socketId: String?, message: String?) {
    }

    override fun onClosed(socketId: String?, connected: Boolean, code: SendbirdException?) {
        if (manager.webSocketId != socketId) {
            Logger.warning("onClosed() discarded because webSocketId is different. (current: " + manager.webSocketId + ", triggered: " + socketId + ")")
            return
        }
        // A close reported with connected false produces no task at all; the same holds for
        // onError below.
        if (connected) c_2.g(manager.executor, ManagerTask(manager, 7))
    }

    override fun onError(socketId: String?, connected: Boolean, e: SendbirdException) {
        if (manager.webSocketId != socketId) {
            Logger.warning("onError() discarded because webSocketId is different. (current: " + manager.webSocketId + ", triggered: " + socketId + ")")
            return
        }
        if (connected) c_2.g(manager.executor, ManagerRunnable(19, manager, e))
    }
}

/*
 * Broadcasts a web socket outcome through the handler's broadcaster, passing the same id, flag and
 * exception either way: kind 0 reports a disconnect and any other kind reports a failure.
 */
package app.network.connect

import com.sendbird.android.exception.SendbirdException

internal class WebSocketBroadcastRunnable(
    private val networkHandler: NetworkHandler,
    private val webSocketId: String,
    private val flag: Boolean,
    private val exception: SendbirdException,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> networkHandler.broadcaster.broadcast { it.onDisconnected(webSocketId, flag, exception) }

            else -> networkHandler.broadcaster.broadcast { it.onFailed(webSocketId, flag, exception) }
        }
    }
}

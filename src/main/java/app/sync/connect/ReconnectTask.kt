/*
 * Runs after the previous user's disconnect: destroys the old state manager, installs a new one
 * for the target user, and connects it through a type-2 ConnectCallback.
 */
package app.sync.connect

import app.chat.listener.CachingCallback
import app.chat.listener.CompletionHandler2
import app.connection.ConnectionStateManager

internal class ReconnectTask(
    private val user: ConnectionStateManager,
    private val client: SendbirdChatMain,
    private val userId: String,
    private val sessionId: String?,
    private val connectId: String,
    private val handler: CachingCallback?
) :CompletionHandler2{
    /**
     * Both nickname and extra are always null here.
     */
    private val nickname: String? = null
    private val extra: String? = null

    override fun run() {
        user.destroy()
        val stateManager = client.makeStateManager(userId)
        // The new manager is stored before connect2, so the client already points to it while
        // connecting.
        client.stateManager = stateManager
        stateManager.connect2(
            sessionId,
            nickname,
            connectId,
            ConnectCallback(client, extra, connectId, handler)
        )
    }

    }

/*
 * Connects a user, blocking the calling thread until the chosen path has been started. It first
 * drops a stored API host key and sets the API client's host, then branches on the current state
 * manager. With no manager, it clears cached data that belongs to another user and creates a new
 * manager. With the same user, it reconnects through the existing manager. With a different user,
 * it runs a deferred disconnect on that manager's executor, and its follow-up ReconnectTask
 * installs the new user.
 */
package app.sync.connect

import app.chat.listener.CachingCallback
import app.connection.DisconnectReason
import app.task.DeferredTask
import java.util.concurrent.Callable

internal class ConnectCallable(
    private val sendbird: SendbirdChatMain,
    private val connectId: String,
    private val userId: String,
    private val accessToken: String?,
    private val callback: CachingCallback?
) : Callable<Unit> {
    private val nickname: String? = null
    private val apiHost: String? = null
    override fun call() {
        val preference =
            PushStorage.preferences
        // The key is removed only when preferences exist and contain it, and apply() writes the
        // change in the background.
        if (preference != null && preference.contains("KEY_CURRENT_API_HOST")) {
            val edit = preference.edit()
            edit.remove("KEY_CURRENT_API_HOST")
            edit.apply()
        }

        (sendbird.apiClientLazy.value as ApiClient).appId = apiHost
            ?: "https://api-${sendbird.channelContext.config.appId}.sendbird.com"


        // The manager is read once, so every branch below works on the same instance even if
        // sendbird.stateManager is reassigned meanwhile.
        val connectionStateManager = sendbird.stateManager
        Logger.log("[$connectId] SendbirdChatMain connect with $userId")
        if (connectionStateManager == null) {
            Logger.log("[$connectId] No connected user")

            // The cache check runs only when caching is on: a missing cached user, or one with
            // another id (cached "a", connecting "b"), clears the cache.
            if (sendbird.channelContext.cacheFlag.get()) {
                val user = sendbird.sessionStore.getCachedUser()
                if (user == null || user.userId != userId) {
                    Logger.log("[$connectId] Had different user cache saved. clearing data")
                    sendbird.clearUserCache()
                }
            }

            // The new manager is stored on sendbird before connect2, and callback type 0 logs the
            // result before handling it.
            sendbird.stateManager = sendbird.makeStateManager(userId)
            sendbird.stateManager?.connect2(
                accessToken,
                nickname,
                connectId,
                ConnectCallback(sendbird, connectId, callback, 0)
            )
        } else {
            val connectedUser = connectionStateManager.userId
            if (connectedUser == userId) {
                Logger.log("[$connectId] Connect with same user $userId")
                connectionStateManager.connect2(
                    accessToken,
                    nickname,
                    connectId,
                    ConnectCallback(sendbird, connectId, callback, 1)
                )
            } else if (connectedUser != userId) {
                Logger.log("[$connectId] Connect with different user $connectedUser, $userId")
                // The reconnect is built first and handed to the disconnect task, so the new user
                // connects only after the old one is disconnected.
                val reconnectTask = ReconnectTask(
                    connectionStateManager,
                    sendbird,
                    userId, accessToken, connectId, callback
                )
                // Log out the current user on the state manager's executor, then reconnect
                val disconnectTask = DeferredTask(
                    2,
                    connectionStateManager,
                    DisconnectReason.NORMAL,
                    reconnectTask
                )
                val disconnectTaskFuture = com.bumptech.glide.c_2.t(
                    connectionStateManager.executor,
                    disconnectTask
                )
                // get() blocks this callable until the submitted task finishes, and a null future
                // skips the wait.
                disconnectTaskFuture?.get()
            }
        }
    }


}

/*
 * Adapts a connect attempt's outcome to the client's handleConnectResult. The secondary
 * constructor fixes the type at 2 and carries an extra value.
 */
package app.sync.connect

import app.chat.listener.CachingCallback
import app.json.Member2

internal class ConnectCallback(
    private val client: SendbirdChatMain,
    private val connectId: String,
    private val handler: CachingCallback?,
    private val callbackType: Int
): CachingCallback {
    /**
     * Stays null unless the secondary constructor sets it.
     */
    private var extra: String? = null

    constructor(
        provider: SendbirdChatMain,
        extra: String?,
        connectId: String,
        cachingCallback: CachingCallback?
    ) : this(provider, connectId, cachingCallback, 2) {
        this.extra = extra
    }

    override fun onResult(result: Member2?, error: SendbirdException?) {
        // All branches pass the same arguments, and only the else branch (type 0) logs first.
        when (callbackType) {
            1 -> client.handleConnectResult(result, extra, error, connectId,   handler)
            2 -> client.handleConnectResult(result, extra, error, connectId, handler)
            else -> {
                Logger.log("connect result : $result, e: $error")
                client.handleConnectResult(result, extra, error, connectId,  handler)
            }
        }

    }

}

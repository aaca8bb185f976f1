package app.connection.state

import app.chat.listener.CompletionHandler2

// Notifies the disconnect handler, if any; the index tells which state queued it.
class DisconnectCompletion (
    val handler: CompletionHandler2?,
    val index: Int,
) : () -> Unit {
    /**
     * Every index ends in the same onDisconnected call; with a null handler nothing happens.
     */
    override fun invoke() {
        when (index) {
            0 -> handler?.onDisconnected()
            1 -> handler?.onDisconnected()
            2 -> handler?.onDisconnected()
            3 -> handler?.onDisconnected()
            4 -> handler?.onDisconnected()
            5 -> handler?.onDisconnected()
            else -> handler?.onDisconnected()
        }
    }
}

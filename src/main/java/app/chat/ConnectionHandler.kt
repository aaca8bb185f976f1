/*
 * Clears ChatSessionManager's login flag and current user when the SDK signals a connection event.
 * With name 0 it then calls connectSession; any other value only logs a disconnect.
 */
package app.chat

import android.util.Log

class ConnectionHandler (private val chatService: ChatSessionManager, private val name: Int) : b7.e_2 {
    override fun a() {
        when (name) {
            0 -> {
                Log.e("SendbirdC", "reConnectUser")
                chatService.isLoggedIn.value = false
                chatService.currentUser.value = null
                chatService.connectSession()
            }
            else -> {
                Log.e("SendbirdC", "disconnect")
                chatService.isLoggedIn.value = false
                chatService.currentUser.value = null
            }
        }
    }
}

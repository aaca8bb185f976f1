/*
 * Forwards each online-status map to the chat view model for checking.
 */
package app.black

class OnlineStatusCollector(private val owner: TaskChatFragment) {
    suspend fun collect(value: Map<String, Boolean>) {
        owner.chatViewModel.checkOnlineStatus(value)
    }
}

/*
 * Acts as the collector in ChatEventCollector, casting each emitted value to a string-to-boolean
 * map before the chat view model checks it.
 */
package app.booking.ui

import com.car.zofeur.fragment.booking.BookingSendbirdChatFragment

/**
 * Hands each received online-status map to `chatViewModel.checkOnlineStatus`.
 */
class OnlineStatusCollector(private val fragment: BookingSendbirdChatFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val statusMap = value as Map<*, *>?
        fragment.chatViewModel.checkOnlineStatus(statusMap as Map<String, Boolean>)
    }
}

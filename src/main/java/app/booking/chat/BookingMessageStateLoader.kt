/*
 * Watches the typed message and the window status together and, on each change, refreshes either
 * the current channel's typing status or the channel itself.
 */
package app.booking.chat

import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel
import kotlinx.coroutines.flow.combine

class BookingMessageStateLoader(private val model: BookingSendbirdChatViewModel) {

    suspend fun load() {
        combine(
            model.message,
            model.windowStatus,
        ) { text: String?, isChatOpen: Boolean -> return@combine Pair(text, isChatOpen) }.collect { (messageText, isChatOpen) ->

            val channel = model.bookingChannel.currentChannelState.value

            // Emissions that arrive before a channel exists are dropped, not queued.
            channel ?: return@collect

            if (messageText.isNullOrEmpty() || !isChatOpen) {
                // no text typed or chat window closed
                channel.refreshTypingStatus()
                return@collect
            }

            // Reached only with non-empty text and an open window.
            channel.refreshChannel()
        }
    }
}

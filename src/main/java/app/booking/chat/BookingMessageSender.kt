/*
 * Forwards non-null text to the view model's sendMessage, then always clears messageChannel, even
 * when nothing was sent.
 */
package app.booking.chat

import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel

class BookingMessageSender(private val model: BookingSendbirdChatViewModel) {


    suspend fun send(messageText: String?) {
        if (messageText != null) {
            model.sendMessage(messageText)
        }
        model.messageChannel.value = null
    }
}

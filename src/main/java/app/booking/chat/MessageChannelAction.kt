package app.booking.chat

import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel

/** Sends each chosen template text as a chat message. */
class MessageChannelAction(private val model: BookingSendbirdChatViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(text: Any?) {
        model.sendMessage(text as String)
    }
}

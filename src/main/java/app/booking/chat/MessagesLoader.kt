/*
 * Flow collector that ignores the channel it receives and calls the view model's getMessages
 * instead.
 */
package app.booking.chat

import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel

class MessagesLoader(private val viewModel: BookingSendbirdChatViewModel) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(channel: Any?) {
        viewModel.getMessages()
    }
}

/*
 * Sends text through the view model's bookingChannel together with its askStatus flow and returns
 * the Int result of sendMessage.
 */
package app.booking.chat

import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel
import kotlinx.coroutines.CoroutineScope

//region SendMessage
class SendMessageTask(
    private val viewModel: BookingSendbirdChatViewModel,
    private val text: String
) {
    suspend operator fun invoke(scope: CoroutineScope): Int {
        return viewModel.bookingChannel.sendMessage(text, viewModel.askStatus)
    }
}
//endregion

/*
 * Reloads the view model's messages whenever its channel flow emits; collectLatest cancels a load
 * still running when a newer channel arrives.
 */
package app.booking.chat

import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ChannelObserver(private val viewModel: BookingSendbirdChatViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.channel.collectLatest(MessagesLoader(viewModel))
    }
}

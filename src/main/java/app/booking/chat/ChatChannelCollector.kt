package app.booking.chat

import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class ChatChannelCollector(private val model: BookingSendbirdChatViewModel) {
    // Collects the view model's message channel and hands each message
    // to MessageChannelAction.
    suspend fun collectChannel() {
        val messageChannel = model.messageChannel
        // collectLatest cancels a still-running action when a newer message arrives, and case 0
        // drops null messages.
        messageChannel.filterNotNull().collectLatest(MessageChannelAction(model))
    }
}

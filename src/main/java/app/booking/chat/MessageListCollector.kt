package app.booking.chat

import com.car.zofeur.fragment.help.PdSendbirdViewModel
import kotlinx.coroutines.flow.collectLatest

class MessageListCollector(private val viewModel: PdSendbirdViewModel) {

    suspend fun run() {
        // Every message list emission repeats the observer's steps; the list itself goes unused.
        viewModel.messageList.collectLatest { MessageListObserver(viewModel).run() }
    }
}

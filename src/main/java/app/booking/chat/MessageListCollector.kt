/*
 * Two collectors react to message list emissions. The class runs MessageListObserver on each
 * emission, marking the current channel read and calling inviteCustomer. The function builds a
 * coroutine block that only marks the booking chat's channel read.
 */
package app.booking.chat

import com.car.zofeur.fragment.help.PdSendbirdViewModel
import kotlinx.coroutines.flow.collectLatest
import com.sendbird.android.channel.GroupChannel

class MessageListCollector(private val viewModel: PdSendbirdViewModel) {

    suspend fun run() {
        viewModel.messageList.collectLatest { MessageListObserver(viewModel).run() }
    }
}

// The booking chat's twin: each message list emission marks the open channel read.
fun MessageListCollector(viewModel: com.car.zofeur.fragment.help.BookingSendbirdChatViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    viewModel.messageList.collectLatest {
        (viewModel.channel.value as GroupChannel?)?.markAsRead(null)
    }
}

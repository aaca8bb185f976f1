package app.booking.chat

import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import com.sendbird.android.channel.GroupChannel

class TypingFlowCollector(private val viewModel: BookingSendbirdChatViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The typing map is keyed by channel url; the customer types while the open channel has an entry.
        combine(viewModel.typeMap, viewModel.channel) { map, channel -> Pair(map, channel) }
            .collectLatest { (map, channel) ->
                viewModel.typingStatus.value = (map as? Map<*, *>)?.get((channel as GroupChannel?)?.url) != null
            }
    }
}

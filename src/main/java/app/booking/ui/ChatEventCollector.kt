package app.booking.ui

import kotlinx.coroutines.flow.collectLatest
import com.car.zofeur.fragment.booking.BookingSendbirdChatFragment

/**
 * Collects the event listener's online-status flow and forwards each value to
 * [OnlineStatusCollector].
 */
class ChatEventCollector(private val fragment: BookingSendbirdChatFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Read once, when collection starts. A later replacement of eventListener is not picked
        // up.
        val eventListener = fragment.eventListener
        eventListener.onlineStatus.collectLatest(OnlineStatusCollector(fragment))
    }
}

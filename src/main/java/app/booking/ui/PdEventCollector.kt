/*
 * Forwards each map from the chat event listener's pendingItems to the online-status check,
 * dropping a check still running when a newer map arrives.
 */
package app.booking.ui

import kotlinx.coroutines.flow.collectLatest
import com.car.zofeur.fragment.booking.PdSendbirdChatFragment

class PdEventCollector(
    private val chatFragment: PdSendbirdChatFragment
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val statusMapFlow = chatFragment.eventListener.pendingItems
        return statusMapFlow.collectLatest(PdOnlineStatusChecker(chatFragment))
    }
}

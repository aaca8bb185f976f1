/*
 * Collects askStatus with collectLatest, so a newer value cancels an unfinished reset, and resets
 * each value through AskStatusResetAction2, mapping null to -1.
 */
package app.booking.chat

import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AskStatusObserver(private val viewModel: BookingSendbirdChatViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.askStatus.collectLatest { AskStatusResetAction2(viewModel).resetAskStatus(it ?: -1) }
    }
}

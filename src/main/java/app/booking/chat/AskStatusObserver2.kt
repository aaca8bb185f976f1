/*
 * Collects askStatus until cancelled and runs AskStatusResetAction on each emitted value,
 * including the first.
 */
package app.booking.chat

import com.car.zofeur.fragment.help.PdSendbirdViewModel
import kotlinx.coroutines.flow.collectLatest

class AskStatusObserver2(private val viewModel: PdSendbirdViewModel) {

    suspend fun run() {
        viewModel.askStatus.collectLatest { AskStatusResetAction(viewModel).run() }
    }
}

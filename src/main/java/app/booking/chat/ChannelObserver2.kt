/*
 * Collects channel until cancelled and reloads messages through MessagesRefreshAction on every
 * channel emission.
 */
package app.booking.chat

import com.car.zofeur.fragment.help.PdSendbirdViewModel
import kotlinx.coroutines.flow.collectLatest

class ChannelObserver2(private val viewModel: PdSendbirdViewModel) {

    suspend fun run() {
        viewModel.channel.collectLatest { MessagesRefreshAction(viewModel).run() }
    }
}

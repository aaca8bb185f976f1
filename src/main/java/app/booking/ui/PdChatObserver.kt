package app.booking.ui

import app.flow.ObservableValue
import com.car.zofeur.fragment.booking.PdSendbirdChatFragment

class PdChatObserver(
    private val chatFragment: PdSendbirdChatFragment,
    private val messageFlow: ObservableValue<*>
) : suspend (Any?) -> Unit {
    /**
     * The scope argument is unused; chatFragment and the collector go to q0_2.m.
     */
    override suspend fun invoke(scope: Any?) {
        val uiState = PdChatCollector(chatFragment, messageFlow)
        androidx.lifecycle.q0_2.m(chatFragment, uiState)
    }
}

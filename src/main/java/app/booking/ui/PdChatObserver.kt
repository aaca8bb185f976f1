package app.booking.ui

import kotlinx.coroutines.flow.MutableStateFlow
import com.car.zofeur.fragment.booking.PdSendbirdChatFragment

class PdChatObserver(
    private val chatFragment: PdSendbirdChatFragment,
    private val messageFlow: MutableStateFlow<*>
) : suspend (Any?) -> Unit {
    /**
     * The scope argument is unused; chatFragment and the collector go to q0_2.m.
     */
    override suspend fun invoke(scope: Any?) {
        val uiState = PdChatCollector(chatFragment, messageFlow)
        androidx.lifecycle.q0_2.m(chatFragment, uiState)
    }
}

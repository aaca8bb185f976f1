/*
 * Restarts the chat message collection each time the fragment's lifecycle reaches STARTED and
 * cancels it when the lifecycle falls below that, with invoke suspending until the lifecycle is
 * destroyed.
 */
package app.booking.ui

import kotlinx.coroutines.flow.MutableStateFlow
import com.car.zofeur.fragment.booking.PdSendbirdChatFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class PdChatObserver(
    private val chatFragment: PdSendbirdChatFragment,
    private val messageFlow: MutableStateFlow<*>
) : suspend (Any?) -> Unit {
    /**
     * The scope argument is unused; chatFragment and the collector go to repeatOnLifecycle(STARTED).
     */
    override suspend fun invoke(scope: Any?) {
        val uiState = PdChatCollector(chatFragment, messageFlow)
        chatFragment.repeatOnLifecycle(Lifecycle.State.STARTED, uiState)
    }
}

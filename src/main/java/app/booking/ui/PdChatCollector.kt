/*
 * Collects messageFlow with collectLatest and passes each value to one chat collector built per
 * call; a newer value cancels handling of the previous one.
 */
package app.booking.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.MutableStateFlow
import com.car.zofeur.fragment.booking.PdSendbirdChatFragment

class PdChatCollector(
    private val chatFragment: PdSendbirdChatFragment,
    private val messageFlow: MutableStateFlow<*>,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        messageFlow.collectLatest(PdSendbirdCollector(chatFragment)::invoke)
    }
}

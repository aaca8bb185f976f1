/*
 * Casts each received map to String keys and Boolean values and passes it to the chat view model's
 * checkOnlineStatus.
 */
package app.booking.ui

import com.car.zofeur.fragment.booking.PdSendbirdChatFragment

class PdOnlineStatusChecker(
    private val chatFragment: PdSendbirdChatFragment
) : suspend (Map<String?, Any?>) -> Unit {
    override suspend fun invoke(map: Map<String?, Any?>) {
        chatFragment.viewModel.checkOnlineStatus(map as Map<String, Boolean>)
        return
    }
}

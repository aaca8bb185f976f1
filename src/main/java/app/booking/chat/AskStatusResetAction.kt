/*
 * Resets the ask status: when it holds any value other than null, 0 or -1, message is cleared and
 * the status becomes -1.
 */
package app.booking.chat

import com.car.zofeur.fragment.help.PdSendbirdViewModel

class AskStatusResetAction(private val viewModel: PdSendbirdViewModel) {

    fun run() {
        // Writing -1 emits again to AskStatusObserver2, whose rerun sees -1 and stops; status 3
        // turns into -1 once.
        if ((viewModel.askStatus as kotlinx.coroutines.flow.MutableStateFlow<Int?>).value != null &&
            (viewModel.askStatus as kotlinx.coroutines.flow.MutableStateFlow<Int?>).value != 0 &&
            (viewModel.askStatus as kotlinx.coroutines.flow.MutableStateFlow<Int?>).value != -1) {
            (viewModel.message as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = null
            (viewModel.askStatus as kotlinx.coroutines.flow.MutableStateFlow<Int?>).value = -1
        }
    }
}

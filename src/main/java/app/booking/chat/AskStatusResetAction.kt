package app.booking.chat

import com.car.zofeur.fragment.help.PdSendbirdViewModel
import l9.f

class AskStatusResetAction(private val viewModel: PdSendbirdViewModel) {

    fun run() {
        // Only a status other than null, 0 or -1 clears the message and sets -1, so a second call
        // does nothing.
        if ((viewModel.askStatus as l9.P_2<Int?>).value != null &&
            (viewModel.askStatus as l9.P_2<Int?>).value != 0 &&
            (viewModel.askStatus as l9.P_2<Int?>).value != -1) {
            (viewModel.message as l9.P_2<Any?>).f(null)
            (viewModel.askStatus as l9.P_2<Int?>).f(-1)
        }
    }
}

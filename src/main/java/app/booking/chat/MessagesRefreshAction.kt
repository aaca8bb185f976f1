/*
 * Reloads the chat by calling the view model's getMessages, nothing more.
 */
package app.booking.chat

import com.car.zofeur.fragment.help.PdSendbirdViewModel

class MessagesRefreshAction(private val viewModel: PdSendbirdViewModel) {

    fun run() {
        viewModel.getMessages()
    }
}

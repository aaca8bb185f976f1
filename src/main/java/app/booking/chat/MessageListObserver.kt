/*
 * Marks the current channel read, skipping that step when no channel is set, then calls
 * inviteCustomer in either case.
 */
package app.booking.chat

import com.car.zofeur.fragment.help.PdSendbirdViewModel

class MessageListObserver(private val viewModel: PdSendbirdViewModel) {

    fun run() {
        val channelRef = viewModel.pdChannel.currentChannel.value
        if (channelRef != null) {
            channelRef.markAsRead(null)
        }
        viewModel.inviteCustomer()
    }
}

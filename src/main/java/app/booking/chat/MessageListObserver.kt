package app.booking.chat

import app.init.CallbackAdapter
import com.car.zofeur.fragment.help.PdSendbirdViewModel

class MessageListObserver(private val viewModel: PdSendbirdViewModel) {

    fun run() {
        val channelRef = viewModel.pdChannel.channelRef
        // With no channel reference, only the invite step runs.
        if (channelRef != null) {
            channelRef.b.G(CallbackAdapter(channelRef, 3))
        }
        viewModel.inviteCustomer()
    }
}

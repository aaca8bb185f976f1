/*
 * Completion callback created by BookingChatChannel. In mode 0, the only mode the constructor
 * sets, it sends textMessage on channel when called. It hands callback and owner to a
 * ResponseCallback, which receives the send result.
 */
package app.chat

import app.chat.BookingChatChannel as BookingController
import kotlinx.coroutines.flow.MutableStateFlow
import com.sendbird.android.channel.GroupChannel

class MessageSendCallback : b7.c_2 {
    val mode: Int
    val owner: Any
    val textMessage: String
    val channel: GroupChannel
    val callback: MutableStateFlow<Int?>?

    constructor(
        obj: BookingController,
        str: String,
        channel: GroupChannel,
        observableValue: MutableStateFlow<Int?>?
    ) {
        mode = 0
        owner = obj
        textMessage = str
        this.channel = channel
        callback = observableValue
    }

    override fun a(exception: a7.b_2?) {
        when (mode) {
            0 -> {
                channel.sendUserMessage(textMessage, ResponseCallback(0, callback, owner as BookingController))
            }
        }
    }
}

package app.chat

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * mode records which constructor ran: 0 for BookingController, 1 for MessageRepository.
 */
class MessageSendCallback : b7.c_2 {
    val mode: Int
    val owner: Any
    val textMessage: String
    val channel: W6.w
    val callback: MutableStateFlow<Boolean?>?

    constructor(
        obj: BookingController,
        str: String,
        channel: W6.w,
        observableValue: MutableStateFlow<Boolean?>?
    ) {
        mode = 0
        owner = obj
        textMessage = str
        this.channel = channel
        callback = observableValue
    }

    constructor(
        obj: MessageRepository,
        channel: W6.w,
        str: String,
        observableValue: MutableStateFlow<Boolean?>?
    ) {
        mode = 1
        owner = obj
        this.channel = channel
        textMessage = str
        callback = observableValue
    }

    /**
     * The exception is not checked; both modes go on to send textMessage on channel.
     */
    override fun a(exception: a7.b_2?) {
        when (mode) {
            0 -> {
                channel.o(textMessage, ResponseCallback(0, callback, owner as BookingController))
            }
            else -> {
                (owner as MessageRepository).sendMessage(channel, this.textMessage, callback)
            }
        }
    }
}

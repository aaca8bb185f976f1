package app.booking.ui

import com.car.zofeur.fragment.booking.BookingSendbirdChatFragment

/**
 * On each tick, refreshes the booking channel and sends a Sendbird message
 * signal through the pusher channel.
 */
class SendbirdPingCollector(private val fragment: BookingSendbirdChatFragment) : suspend (Long) -> Unit {
    /**
     * Both calls run on every tick, refresh first, whatever the tick value.
     */
    override suspend fun invoke(value: Long) {
        fragment.chatViewModel.bookingChannel.refresh()
        fragment.chatViewModel.pusherChannel.sendbirdMessage(1)
    }
}

/*
 * A collector that ignores the emitted value and calls owner.syncBookingChannels() for every
 * emission.
 */
package app.chat

import app.chat.BookingChatChannel as BookingController

class ReconnectLambda(val owner: BookingController) : suspend (Any?) -> Unit {

    override suspend operator fun invoke(value: Any?) {
        owner.syncBookingChannels()
    }
}

package app.chat

class ReconnectLambda(val owner: BookingController) : suspend (Pair<*, *>) -> Unit {

    /**
     * The pair's content is ignored, and every value re-syncs the booking channels.
     */
    override suspend operator fun invoke(value: Pair<*, *>) {
        owner.syncBookingChannels()
    }
}

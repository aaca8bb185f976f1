package app.booking.chat

import kotlinx.coroutines.flow.collectLatest
import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel

/** Combines the active booking with its customer and keeps the user name and image up to date. */
class ActiveBookingCollector(
    private val model: BookingSendbirdChatViewModel,
) : suspend (Any?) -> Unit {

    /**
     * The pair built by case 0 holds the booking first and the customer second, the order the
     * updater reads.
     */
    override suspend fun invoke(scope: Any?) {
        kotlinx.coroutines.flow.combine(
                model.activeBooking,
                model.bookingUtils.activeBookingCustomerFlow(),
                ResultPairLambda(0)
            ).collectLatest(
            UserProfileUpdater(model)
        )
    }
}

package app.booking.active

import kotlinx.coroutines.CoroutineScope
import l9.g

class RideStartedCollector(
    private val holder: ActiveBookingController
) {
    /**
     * scope is unused; each value in the g block gets a new RideLocationChecker.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        holder.apply {
            activeBooking.g {
                RideLocationChecker(this).invoke(it)
            }
        }
    }

}

package app.booking.active

import i9.C_2
import l9.g

class RideStartedCollector(
    private val holder: ActiveBookingController
) {
    /**
     * scope is unused; each value in the g block gets a new RideLocationChecker.
     */
    suspend operator fun invoke(scope: C_2) {
        holder.apply {
            activeBooking.g {
                RideLocationChecker(this).invoke(it)
            }
        }
    }

}

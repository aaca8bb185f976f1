/*
 * Runs the ride location check for each active booking value; collectLatest cancels a check still
 * running when a newer value arrives.
 */
package app.booking.active

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class RideStartedCollector(
    private val holder: ActiveBookingController
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        holder.apply {
            activeBooking.collectLatest {
                RideLocationChecker(this).invoke(it)
            }
        }
    }

}

/*
 * Runs as a suspending block on a scope. It gives an ActiveBookingCollector2, built from the
 * presenter's fragment, booking, driver, journey and location state and the presenter itself, to
 * channelFlow as its producer.
 */
package app.booking.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect

internal class ActiveBookingCollector3(
    private val holder: BookingPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect() with no action only drains the flow, so the producer runs until it completes
        // or the scope is cancelled.
        channelFlow(
            ActiveBookingCollector2(
                holder.fragment,
                holder.activeBooking,
                holder.activeDriver,
                holder.activePolyJourneyFlow,
                holder.currentLocation,
                holder
            )
        ).collect()
    }
}

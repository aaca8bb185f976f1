/*
 * Pairs the owner's booking and carPart flows and runs BookingFlowLambda on each latest pair, then
 * passes each emitted count and list to ListSubmitter.
 */
package app.booking.ui

import app.chat.BookingFlowLambda
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.collectLatest

class CombinedFlowLambda(private val owner: SketchAdapter) {
    suspend operator fun invoke() {
        // combine emits only after both flows have emitted once, and the Latest operators cancel
        // unfinished work for older values when newer ones arrive.
        combine(owner.booking, owner.carPart) { booking, carPart ->
                BookingCountPair(
                    booking,
                    carPart
                )
            }.transformLatest { (booking, carPart) ->
                BookingFlowLambda(owner).invoke(
                    booking,
                    carPart
                )
            }.collectLatest { (count, list) ->
            ListSubmitter(owner).invoke(
                count,
                list
            )
        }
    }
}

package app.booking.ui

import app.chat.BookingFlowLambda
import kotlinx.coroutines.flow.combine
import l9.L_2

class CombinedFlowLambda(private val owner: SketchAdapter) {
    suspend operator fun invoke() {
        // Pairs booking with carPart, runs each pair through BookingFlowLambda, then destructures
        // its result as (count, list) for ListSubmitter.
        L_2.g(
            L_2.o(combine(owner.booking, owner.carPart) { booking, carPart ->
                BookingCountPair(
                    booking,
                    carPart
                )
            }) { (booking, carPart) ->
                BookingFlowLambda(owner).invoke(
                    booking,
                    carPart
                )
            }) { (count, list) ->
            ListSubmitter(owner).invoke(
                count,
                list
            )
        }
    }
}

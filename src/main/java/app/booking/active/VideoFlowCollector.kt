/*
 * Feeds video flow values into VideoPromptCollector, skipping a value equal to the one before it
 * and cancelling an unfinished prompt run when a newer value arrives.
 */
package app.booking.active

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class VideoFlowCollector(
    private val holder: ActiveBookingController
) {

    suspend operator fun invoke(scope:CoroutineScope) {
         holder.apply {
             var videoFlow=
                 bookingUtils.videoFlow.distinctUntilChanged()

             videoFlow.collectLatest { VideoPromptCollector(this).invoke(it) }
         }
    }

}

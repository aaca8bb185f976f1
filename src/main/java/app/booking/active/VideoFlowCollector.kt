package app.booking.active

import kotlinx.coroutines.CoroutineScope
import l9.g
import l9.h

class VideoFlowCollector(
    private val holder: ActiveBookingController
) {

    suspend operator fun invoke(scope:CoroutineScope) {
         holder.apply {
             var videoFlow=
                 bookingUtils.videoFlow.h()

             // A new VideoPromptCollector is made per value, sharing this controller.
             videoFlow.g { VideoPromptCollector(this).invoke(it) }
         }
    }

}

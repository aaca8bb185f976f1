package app.booking.active

import i9.C_2
import l9.g
import l9.h

class VideoFlowCollector(
    private val holder: ActiveBookingController
) {

    suspend operator fun invoke(scope:C_2) {
         holder.apply {
             var videoFlow=
                 bookingUtils.videoFlow.h()

             // A new VideoPromptCollector is made per value, sharing this controller.
             videoFlow.g { VideoPromptCollector(this).invoke(it) }
         }
    }

}

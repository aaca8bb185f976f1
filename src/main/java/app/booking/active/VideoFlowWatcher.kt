package app.booking.active

import androidx.lifecycle.m
import i9.C_2

class VideoFlowWatcher(
    private val holder: ActiveBookingController
) {
    suspend operator fun invoke(scope:C_2){
         holder.apply {
             fragment.m {
                 // this@apply passes the controller, not the m block's receiver.
                 VideoFlowCollector(this@apply).invoke(this)
             }
         }

    }
}

package app.booking.active

import androidx.lifecycle.q0_2
import i9.C_2

class RideStartedWatcher(
    private val holder: ActiveBookingController
) {

    suspend operator fun invoke(scope:C_2){
       holder.apply {
           q0_2.m(fragment) {

               // this@apply passes the controller, not the m block's receiver, to the collector.
               RideStartedCollector(this@apply).invoke(this)

           }
       }
    }
}

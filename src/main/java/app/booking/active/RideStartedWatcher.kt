package app.booking.active

import androidx.lifecycle.q0_2
import kotlinx.coroutines.CoroutineScope

class RideStartedWatcher(
    private val holder: ActiveBookingController
) {

    suspend operator fun invoke(scope:CoroutineScope){
       holder.apply {
           q0_2.m(fragment) {

               // this@apply passes the controller, not the m block's receiver, to the collector.
               RideStartedCollector(this@apply).invoke(this)

           }
       }
    }
}

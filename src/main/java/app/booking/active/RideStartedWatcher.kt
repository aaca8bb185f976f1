package app.booking.active

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import i9.C_2

class RideStartedWatcher(
    private val holder: ActiveBookingController
) {

    suspend operator fun invoke(scope:C_2){
       holder.apply {
           fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {

               // this@apply passes the controller, not the m block's receiver, to the collector.
               RideStartedCollector(this@apply).invoke(this)

           }
       }
    }
}

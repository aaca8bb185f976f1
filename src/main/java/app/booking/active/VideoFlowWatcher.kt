/*
 * Keeps VideoFlowCollector running only while the fragment is at least started, restarting it on
 * each start until the lifecycle is destroyed.
 */
package app.booking.active

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class VideoFlowWatcher(
    private val holder: ActiveBookingController
) {
    suspend operator fun invoke(scope:CoroutineScope){
         holder.apply {
             fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                 VideoFlowCollector(this@apply).invoke(this)
             }
         }

    }
}

/*
 * Adapts a suspend block over a CoroutineScope, which it ignores, into a run of
 * ActiveTaskLauncher2 for mapState.
 */
package app.black

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope

class ActiveTaskCollectLambda(val mapState: ActiveTaskMapState, continuation: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The launcher runs only while the fragment is at least started.
        mapState.fragment.whenStarted {
            val collector = ActiveTaskLauncher2(mapState)
            collector.launch()
        }
    }

}

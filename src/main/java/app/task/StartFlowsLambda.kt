/*
 * Builds two location flows from the active task and combines them into route updates.
 * transformLatest switches queries whenever the task changes, and collectLatest cancels a slow
 * update once a newer pair arrives.
 */
package app.task

import app.booking.chat.IndexedFlow
import app.booking.chat.ResultPairLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class StartFlowsLambda(
    private val owner: RideTracker
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {

        val lastLocationFlow =
            IndexedFlow(owner.activeTask.transformLatest(PolyFlowLambda(0,owner)), 6).distinctUntilChanged()
        val polyListFlow =
            IndexedFlow(owner.activeTask.transformLatest(PolyFlowLambda(1,owner)), 7).distinctUntilChanged()

        // combine waits until both flows have emitted once, then emits again whenever either side
        // changes.
        combine(
                lastLocationFlow,
                polyListFlow,
                ResultPairLambda(3,
                    null, 5) as suspend (Any?, Any?) -> Pair<com.car.zofeur.data.ZofeurRoute?, Any?>
            ).collectLatest(
            RouteUpdateLambda(owner)
        )
    }
}

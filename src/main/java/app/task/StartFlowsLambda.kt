package app.task

import app.booking.chat.IndexedFlow
import app.booking.chat.ResultPairLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import l9.L_2

class StartFlowsLambda(
    private val owner: RideTracker
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {

        // Mode 0 feeds the last-location flow and mode 1 the poly-list flow. Swapping them swaps
        // their queries.
        val lastLocationFlow =
            L_2.h(IndexedFlow(L_2.o(owner.activeTask, PolyFlowLambda(0,owner)), 6))
        val polyListFlow =
            L_2.h(IndexedFlow(L_2.o(owner.activeTask, PolyFlowLambda(1,owner)), 7))

        // The combined result reaches RouteUpdateLambda as a pair of route and routes.
        L_2.g(
            combine(
                lastLocationFlow,
                polyListFlow,
                ResultPairLambda(3,
                    null, 5) as suspend (Any?, Any?) -> Pair<com.car.zofeur.data.ZofeurRoute?, Any?>
            ),
            RouteUpdateLambda(owner)
        )
    }
}

/*
 * Picks which location flow to follow for one active task. A null task passes null status and id
 * to the DAO query.
 */
package app.task

import com.car.zofeur.data.ActiveTask
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.FlowCollector

class PolyFlowLambda(
    private val mode:Int,
    private val owner: RideTracker
): suspend (FlowCollector<Any?>, ActiveTask?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        activeTask: ActiveTask?
    ) {
        val rideStatus=activeTask?.rideStatus
        val taskId= activeTask?.id
        val flow = when(mode) {
            // Mode 0 gives the last poly location; any other mode gives the full poly list. Both
            // drop repeated equal emissions.
            0-> owner.taskDao.lastPolyLocationFlow(rideStatus, taskId).distinctUntilChanged()
            else-> owner.taskDao.polyListFlow(rideStatus, taskId).distinctUntilChanged()
        }
        collector.emitAll(flow)
    }
}

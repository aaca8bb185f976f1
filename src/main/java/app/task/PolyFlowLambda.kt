package app.task

import com.car.zofeur.data.ActiveTask
import l9.L_2
import kotlinx.coroutines.flow.FlowCollector

class PolyFlowLambda(
    private val mode:Int,
    private val owner: RideTracker
): suspend (FlowCollector<Any?>, ActiveTask?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        activeTask: ActiveTask?
    ) {
        // A null task passes null status and id to both queries.
        val rideStatus=activeTask?.rideStatus
        val taskId= activeTask?.id
        // Mode 0 reads only the last poly location; any other mode reads the full poly list.
        val flow = when(mode) {
            0-> L_2.h(owner.taskDao.lastPolyLocationFlow(rideStatus, taskId))
            else-> L_2.h(owner.taskDao.polyListFlow(rideStatus, taskId))
        }
        L_2.i(flow, collector)
    }
}

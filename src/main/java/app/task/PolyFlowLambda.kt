package app.task

import com.car.zofeur.data.ActiveTask
import l9.L_2
import l9.i_2

class PolyFlowLambda(
    private val mode:Int,
    private val owner: RideTracker
): suspend (i_2<Any?>, ActiveTask?) -> Unit {
    override suspend fun invoke(
        collector: i_2<Any?>,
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

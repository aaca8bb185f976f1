/*
 * Forwards a DAO flow into a collector, chosen by mode. Mode 0 uses a task id. Any other mode uses
 * an active task's customer id. emitAll suspends until the source flow completes.
 */
package app.black

import com.car.zofeur.data.ActiveTask
import com.car.zofeur.fragment.black.NextTaskViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class TaskFlowCollector2(
    private val mode: Int,
    private val model: NextTaskViewModel
) {
    suspend fun collect(collector: FlowCollector<Any?>, input: Any?) {
        when (mode) {
            0 -> {
                // A null id falls back to 0.
                collector.emitAll(model.taskListDao.taskIdFlow((input as Int?) ?: 0))
            }

            else -> {
                // A null task or customer falls back to -1.
                collector.emitAll(model.taskListDao.taskMemberFlow((input as ActiveTask?)?.customer?.customerId ?: -1))
            }
        }
    }
}

/*
 * Maps one upstream value to an inner flow and emits all of it into the collector: modes 0 and 1
 * read the value as a task id, and any other mode reads it as a task item and follows that item's
 * customer.
 */
package app.black

import com.car.zofeur.data.TaskItem
import com.car.zofeur.fragment.black.ActiveTaskViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/** Resolves active task UI data from database flows. */
class ActiveTaskFlowCollector(private val model: ActiveTaskViewModel, private val mode: Int) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (mode) {
            0 -> {
                val id = value as Int?
                // Without a task id the running task is shown.
                val taskFlow = if (id != null) model.taskDao.activeTaskFlow(id) else model.runningTask
                // A null id looks up list entry 0; mode 0 then emits the active task when present,
                // otherwise this list entry.
                val taskItemFlow = model.taskListDao.taskIdFlow(id ?: 0)
                val combiner = ActiveTaskCombiner(0)
                collector.emitAll(combine(taskFlow, taskItemFlow) { task, taskItem ->
                    combiner.combine(task, taskItem)
                })
            }
            1 -> {
                val id = value as Int?
                collector.emitAll(model.taskListDao.taskIdFlow(id ?: 0))
            }
            else -> {
                val item = value as TaskItem?
                collector.emitAll(model.taskListDao.taskMemberFlow(item?.customer?.customerId ?: -1))
            }
        }
    }
}

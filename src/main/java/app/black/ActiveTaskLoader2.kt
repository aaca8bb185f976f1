/*
 * Watches the task id through two collector modes (active task and list entry), merges them
 * preferring the first non-null, and hands each result to the updater.
 */
package app.black

import com.car.zofeur.data.TaskItem
import com.car.zofeur.fragment.black.ActiveTaskViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest

/** Loads and exposes the active task from the shared database flows. */
class ActiveTaskLoader2(private val model: ActiveTaskViewModel) {
    suspend fun load() {
        val activeTaskTransform = ActiveTaskFlowCollector(model, 0)
        val taskItemTransform = ActiveTaskFlowCollector(model, 1)
        // transformLatest drops the previous inner flow when taskId changes; collectLatest
        // likewise cancels an unfinished update when a newer value arrives.
        val activeTaskFlow = model.taskId.transformLatest<Any?, Any?> {
            activeTaskTransform(this, it)
        }.distinctUntilChanged()
        val taskItemFlow = model.taskId.transformLatest<Any?, Any?> {
            taskItemTransform(this, it)
        }.distinctUntilChanged()
        val combiner = TaskItemPairLambda(0)
        val updater = ActiveTaskUpdater(model)
        combine(activeTaskFlow, taskItemFlow) { a, b ->
            combiner(a as TaskItem?, b as TaskItem?)
        }.collectLatest { updater(it as TaskItem?) }
    }
}

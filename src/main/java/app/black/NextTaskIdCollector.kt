/*
 * Follows the model's task id, maps each id through TaskFlowCollector2 and passes each resulting
 * item to TaskDetailLoader.
 */
package app.black

import com.car.zofeur.fragment.black.NextTaskViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest

class NextTaskIdCollector(private val model: NextTaskViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit {
        // transformLatest cancels the previous mapping when a new id arrives, so a stale id's
        // result is not emitted after a newer one.
        val flow = model.taskId.transformLatest<Int?, Any?> { TaskFlowCollector2(0, model).collect(this, it) }
        val detailLoader = TaskDetailLoader(model)
        flow.collectLatest { detailLoader.load(it as com.car.zofeur.data.TaskItem?) }
    }
}

/*
 * Watches the model's active task, maps each value through TaskFlowCollector2, and stores whatever
 * it emits as the model's task member through TaskMemberSaver.
 */
package app.black

import com.car.zofeur.fragment.black.NextTaskViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest

class ActiveTaskCollector2(private val model: NextTaskViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit {
        // transformLatest cancels the running mapping when a newer active task arrives, so an
        // older task's result is not emitted afterwards.
        val flow = model.activeTask.transformLatest<com.car.zofeur.data.ActiveTask?, Any?> { TaskFlowCollector2(1, model).collect(this, it) }
        val saver = TaskMemberSaver(model)
        flow.collectLatest { saver(it as com.car.zofeur.data.TaskMember?) }
    }
}

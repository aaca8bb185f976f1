/*
 * Passes each activeTask emission through ActiveTaskFlowCollector and stores the result in
 * taskMember. A newer task cancels the unfinished transform for the previous one.
 */
package app.black

import com.car.zofeur.fragment.black.ActiveTaskViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest

class ActiveTaskWatcher(private val model: ActiveTaskViewModel) {
    suspend fun collect() {
        model.activeTask.transformLatest<com.car.zofeur.data.TaskItem?, Any?> { ActiveTaskFlowCollector(model, 2)(this, it) }.collectLatest {
            model.taskMember.value = it as com.car.zofeur.data.TaskMember?
        }
    }
}

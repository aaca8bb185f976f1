package app.black

import com.car.zofeur.fragment.black.ActiveTaskViewModel
import l9.g
import l9.o

class ActiveTaskWatcher(private val model: ActiveTaskViewModel) {
    suspend fun collect() {
        model.activeTask.o<com.car.zofeur.data.TaskItem?, Any?> { ActiveTaskFlowCollector(model, 2)(this, it) }.g {
            // Each value handed to this block overwrites taskMember.
            model.taskMember.value = it as com.car.zofeur.data.TaskMember?
        }
    }
}

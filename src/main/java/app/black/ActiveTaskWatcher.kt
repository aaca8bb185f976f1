package app.black

import com.car.zofeur.fragment.black.ActiveTaskViewModel
import l9.g
import l9.o

class ActiveTaskWatcher(private val model: ActiveTaskViewModel) {
    suspend fun collect() {
        model.activeTask.o(ActiveTaskFlowCollector(model = model)).g {
            // Each value handed to this block overwrites taskMember.
            model.taskMember.value = it
        }
    }
}

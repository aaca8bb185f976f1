package app.black

import com.car.zofeur.fragment.black.NextTaskViewModel
import kotlinx.coroutines.CoroutineScope

class ActiveTaskCollector2(private val model: NextTaskViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit {
        // Mirrors NextTaskIdCollector over activeTask, passing 1 where it passes 0.
        val flow = l9.L_2.o(model.activeTask, TaskFlowCollector2(null, model, 1))
        val saver = TaskMemberSaver(model)
        l9.L_2.g(flow, saver)
    }
}

package app.black

import com.car.zofeur.fragment.black.NextTaskViewModel
import kotlinx.coroutines.CoroutineScope

class NextTaskIdCollector(private val model: NextTaskViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit {
        // Same wiring as ActiveTaskCollector2, but over taskId, passing 0 where that passes 1.
        val flow = l9.L_2.o(model.taskId, TaskFlowCollector2(null, model, 0))
        val detailLoader = TaskDetailLoader(model)
        l9.L_2.g(flow, detailLoader)
    }
}

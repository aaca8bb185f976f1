package app.black

import com.car.zofeur.database.TaskListDao
import kotlinx.coroutines.CoroutineScope

class TaskListWatcher(
    private val controller: TaskMapController,
    private val dao: TaskListDao
) {
    /**
     * Started once from the TaskMapController init block.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        androidx.lifecycle.q0_2.m(controller.fragment) {
            TaskMapCollector(controller, dao)(this)
        }
    }
}

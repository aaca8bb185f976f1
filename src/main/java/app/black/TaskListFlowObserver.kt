/*
 * Keeps the view model's allTasks in step with the DAO's task list flow through AllTasksCollector.
 */
package app.black

import com.car.zofeur.fragment.black.BlackHomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TaskListFlowObserver(val viewModel: BlackHomeViewModel) {

    suspend fun observe(scope: CoroutineScope) {
        val flow = viewModel.taskListDao.taskListFlow()
        // Throws if the DAO returns no flow.
        flow!!.collectLatest(AllTasksCollector(viewModel))
    }
}

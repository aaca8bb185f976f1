/*
 * Merges the view model's tasks, show-all flag and online state into one stream that is handed to
 * a collector.
 */
package app.black

import app.di.TaskListLoader
import app.handlers.TaskListTrimmer
import com.car.zofeur.fragment.black.BlackHomeViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest

class HomeTasksCollector(private val model: BlackHomeViewModel) {
    suspend fun collect() {
        // collectLatest cancels any unfinished collector run as soon as a source emits again.
        combine(
                model.allTasks,
                model.showAll,
                TaskListTrimmer(1)
            ).combine(model.loginData.driverOnlineBlack, TaskListLoader(1)).collectLatest(
            TaskListCollector2(model)
        )
    }
}

/*
 * Feeds TaskListAdapter3 with member lists that carry merged task counts. collectLatest cancels
 * any pending submit when newer data arrives.
 */
package app.black

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class TaskListLoader(
    private val controller: TaskListAdapter3
) {
    suspend fun load() = controller.taskDao
        .memberListFlow()
        .combine(controller.taskDao.customerTask(), TaskCountCombiner(0))
        .collectLatest(TaskListSubmitter2(controller)::submit)
}

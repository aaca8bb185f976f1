/*
 * Feeds distinct list-info records from the task-list store into TaskListInfoCollector, and
 * collectLatest drops an unfinished call once a newer record arrives.
 */
package app.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest

class TaskListInfoSyncJob(private val repository: TaskStatusHelper) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        repository.taskListDao.taskListInfoFlow().distinctUntilChanged().collectLatest(TaskListInfoCollector(repository))
    }
}

/*
 * Feeds distinct task lists from the store into TaskListCollector. The !! throws if the store
 * returns no flow, and collectLatest cancels stale calls.
 */
package app.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest

class TaskListSyncJob(private val repository: TaskStatusHelper) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        repository.taskListDao.taskListFlow()!!.distinctUntilChanged().collectLatest(TaskListCollector(repository))
    }
}

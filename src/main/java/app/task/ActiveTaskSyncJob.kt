/*
 * Streams the stored active task into ActiveTaskCollector, skipping repeated equal values and
 * cancelling an unfinished call when a newer task arrives.
 */
package app.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest

class ActiveTaskSyncJob(private val repository: TaskStatusHelper) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        repository.activeTaskDao.activeTaskFlow().distinctUntilChanged().collectLatest(ActiveTaskCollector(repository))
    }
}

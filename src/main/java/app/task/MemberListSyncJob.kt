/*
 * Feeds distinct member lists from the task-list store into MemberListCollector, and collectLatest
 * cancels an unfinished call once a newer list arrives.
 */
package app.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest

class MemberListSyncJob(private val repository: TaskStatusHelper) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        repository.taskListDao.memberListFlow().distinctUntilChanged().collectLatest(MemberListCollector(repository))
    }
}

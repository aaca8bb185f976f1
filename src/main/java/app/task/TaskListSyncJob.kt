package app.task

import kotlinx.coroutines.CoroutineScope
import l9.L_2

class TaskListSyncJob(private val repository: TaskStatusHelper) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // TaskListCollector copies each DAO value into repository.taskListFlow.
        L_2.g(L_2.h(repository.taskListDao.taskListFlow()), TaskListCollector(repository))
    }
}

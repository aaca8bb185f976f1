package app.task

import kotlinx.coroutines.CoroutineScope
import l9.L_2

class TaskListInfoSyncJob(private val repository: TaskStatusHelper) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // TaskListInfoCollector copies each DAO value into repository.taskListInfoFlow.
        L_2.g(L_2.h(repository.taskListDao.taskListInfoFlow()), TaskListInfoCollector(repository))
    }
}

package app.task

import i9.C_2
import l9.L_2

class TaskListInfoSyncJob(private val repository: TaskStatusHelper) {
    suspend operator fun invoke(coroutineScope: C_2) {
        // TaskListInfoCollector copies each DAO value into repository.taskListInfoFlow.
        L_2.g(L_2.h(repository.taskListDao.taskListInfoFlow()), TaskListInfoCollector(repository))
    }
}

package app.task

import i9.C_2
import l9.L_2

class ActiveTaskSyncJob(private val repository: TaskStatusHelper) {
    suspend operator fun invoke(coroutineScope: C_2) {
        // ActiveTaskCollector publishes each value and refreshes routes and customer cars.
        L_2.g(L_2.h(repository.activeTaskDao.activeTaskFlow()), ActiveTaskCollector(repository))
    }
}

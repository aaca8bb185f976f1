package app.task

import kotlinx.coroutines.CoroutineScope
import l9.L_2

class ActiveTaskSyncJob(private val repository: TaskStatusHelper) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // ActiveTaskCollector publishes each value and refreshes routes and customer cars.
        L_2.g(L_2.h(repository.activeTaskDao.activeTaskFlow()), ActiveTaskCollector(repository))
    }
}

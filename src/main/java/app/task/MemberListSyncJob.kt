package app.task

import kotlinx.coroutines.CoroutineScope
import l9.L_2

class MemberListSyncJob(private val repository: TaskStatusHelper) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // MemberListCollector copies each DAO value into repository.memberListFlow.
        L_2.g(L_2.h(repository.taskListDao.memberListFlow()), MemberListCollector(repository))
    }
}

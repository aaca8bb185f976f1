package app.task

import i9.C_2
import l9.L_2

class MemberListSyncJob(private val repository: TaskStatusHelper) {
    suspend operator fun invoke(coroutineScope: C_2) {
        // MemberListCollector copies each DAO value into repository.memberListFlow.
        L_2.g(L_2.h(repository.taskListDao.memberListFlow()), MemberListCollector(repository))
    }
}

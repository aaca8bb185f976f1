package app.task

import app.combine.PairCombineLambda
import app.merge.ResultPairLambda
import i9.C_2
import l9.D_2
import l9.L_2

class CombinedSyncJob(private val repository: TaskStatusHelper) {
    suspend operator fun invoke(coroutineScope: C_2) {
        // Task conflicts are checked again whenever the active task, the task list or a permission changes
        val combined = D_2(
            D_2(
                D_2(repository.activeTaskFlow, repository.taskListFlow, PairCombineLambda(3, null, 6)),
                repository.alarmPermissionFlow, ResultPairLambda(3, null, 3)
            ),
            repository.notificationPermissionFlow, ResultPairLambda(3, null, 4)
        )
        // PairCollector discards the combined value. Each combined emission only triggers
        // checkTaskConflicts().
        L_2.g(combined, PairCollector(repository))
    }
}

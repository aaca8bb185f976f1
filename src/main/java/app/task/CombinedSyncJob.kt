package app.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest

class CombinedSyncJob(private val repository: TaskStatusHelper) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Task conflicts are checked again whenever the active task, the task list or a permission changes
        val combined = combine(
            combine(
                combine(repository.activeTaskFlow, repository.taskListFlow) { a, b -> Pair(a, b) },
                repository.alarmPermissionFlow) { a, b -> Pair(a, b) },
            repository.notificationPermissionFlow) { a, b -> Pair(a, b) }
        // PairCollector discards the combined value. Each combined emission only triggers
        // checkTaskConflicts().
        combined.collectLatest(PairCollector(repository))
    }
}

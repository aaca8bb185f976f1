/*
 * Publishes each list-info record emitted from the store, null included, to the repository's
 * shared list-info flow.
 */
package app.task

import com.car.zofeur.data.TaskListInfo

class TaskListInfoCollector(private val repository: TaskStatusHelper) : suspend (TaskListInfo?) -> Unit {
    override suspend fun invoke(taskListInfo: TaskListInfo?) {
        repository.taskListInfoFlow.value = taskListInfo
    }
}

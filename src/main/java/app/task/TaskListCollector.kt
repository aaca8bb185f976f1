/*
 * Copies each task list emitted from the store, null included, into the shared task-list flow.
 */
package app.task

import com.car.zofeur.data.TaskItem

class TaskListCollector(private val repository: TaskStatusHelper) : suspend (List<TaskItem>?) -> Unit {
    override suspend fun invoke(list: List<TaskItem>?) {
        repository.taskListFlow.value = list
    }
}

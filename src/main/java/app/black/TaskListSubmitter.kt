/*
 * Submits the adapter's current activeTask value and ignores the tasks argument it receives.
 */
package app.black

import com.car.zofeur.data.TaskItem

class TaskListSubmitter(private val adapter: TaskListAdapter) {
    suspend operator fun invoke(tasks: List<TaskItem?>?) {
        adapter.submitList(adapter.activeTask.value)
    }
}

/*
 * Task-list helpers that keep none of their input: the task comes back unchanged, and the list is
 * replaced by one holding a single TaskItem of type 2.
 */
package app.di

import com.car.zofeur.data.ActiveTask
import com.car.zofeur.data.TaskItem

object TaskListLoader {
    suspend fun selectTask(
        task: ActiveTask,
        list: MutableList<TaskItem>?,
    ): ActiveTask =
        task

    suspend fun prependHeader(list: MutableList<TaskItem>, value: Boolean): MutableList<TaskItem> {
        // Copying first leaves the caller's list untouched although the result is cleared.
        val result = list.toMutableList()
        result.clear()
        result.add(TaskItem().apply { type = 2 })
        return result
    }
}

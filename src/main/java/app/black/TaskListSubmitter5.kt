package app.black

import com.car.zofeur.data.TaskItem

/** Submits the task list, adding a placeholder item of type 1 when it is empty. */
class TaskListSubmitter5(private val listAdapter: BlackHomeTaskAdapter) {
    suspend fun submit(list: List<TaskItem>?) {
        // Copying leaves the caller's list unchanged when the placeholder is added.
        val list1: MutableList<TaskItem> = list?.toMutableList() ?: ArrayList()
        // A null or empty list still shows one row.
        if (list1.isEmpty()) list1.add(TaskItem().apply { type = 1 })
        listAdapter.submitList(list1.toList())
    }
}

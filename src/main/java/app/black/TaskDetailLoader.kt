/*
 * Builds the row list for the task detail view and publishes the task into the view model's flows.
 */
package app.black

import com.car.zofeur.R
import com.car.zofeur.data.TaskItem
import com.car.zofeur.fragment.black.NextTaskViewModel

class TaskDetailLoader(
    private val model: NextTaskViewModel
) {
    /**
     * Always produces rows of type 0 and 2; a null task yields just these two. A row of type 4 is
     * added when the end address is non-empty. A ride_summary row is added when a customer car is
     * present.
     */
    suspend fun load(task: TaskItem?) {
        val list1: MutableList<TaskItem> = mutableListOf(
            TaskItem().apply { type = 0 }, TaskItem().apply { type = 2 }
        )

        if (task != null) {
            if (!task.endAddress().isNullOrEmpty()) {
                list1.add(
                    TaskItem().apply { type = 4 }
                )
            }
            if (task.customerCar != null) {
                list1.add(
                    TaskItem().apply { type = R.layout.ride_summary }
                )
            }
        }

        this@TaskDetailLoader.model.taskDetail.value = task

        this@TaskDetailLoader.model.customerCar.let { udf ->
            udf.value = task?.customerCar
        }

        // taskCar is given the same customerCar value as customerCar above.
        this@TaskDetailLoader.model.taskCar.let { udf ->
            udf.value = task?.customerCar
        }

        // Assigned last, so when TaskListAdapter2's collector submits these rows, the detail flows
        // they bind to already hold this task.
        this@TaskDetailLoader.model.viewList.value = list1
    }
}

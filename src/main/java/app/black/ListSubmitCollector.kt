/*
 * Passes every emitted task list unchanged to the adapter's submitList.
 */
package app.black

import com.car.zofeur.data.TaskItem

class ListSubmitCollector(private val owner: TaskListAdapter2) {
    suspend fun collect(value: List<TaskItem>?){
        owner.submitList(value)
    }
}

/*
 * Hands each combined member list to TaskListAdapter3.
 */
package app.black

import com.car.zofeur.data.TaskMember

class TaskListSubmitter2(
    private val adapter: TaskListAdapter3
) {
    suspend fun submit(items: Any) {
        @Suppress("UNCHECKED_CAST")
        val list: MutableList<TaskMember> = (items as List<TaskMember>).toMutableList()
        this.adapter.submitList(list)
    }
}

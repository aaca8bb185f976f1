/*
 * Submits each task list, then posts a TaskRunnable holding that same list to the RecyclerView's
 * queue.
 */
package app.black

import app.camera.TaskRunnable
import com.car.zofeur.data.TaskItem

class ListPostCollector(private val owner: TaskMemberAdapter) {

    suspend fun collect(value: List<TaskItem>?) {
        owner.submitList(value)
        owner.recyclerView.post(
            TaskRunnable(1,value,owner)
        )
    }
}

package app.black

import com.car.zofeur.data.ActiveTask
import com.car.zofeur.data.TaskItem

/** Mode 0 prefers the active task over the task list entry; any other mode pairs both. */
class ActiveTaskCombiner(private val mode: Int) {
    suspend fun combine(a: ActiveTask?, b: TaskItem?): Any? {
        return when (mode) {
            // The active task wins; the list entry is used only when the active task is null.
            0 -> a ?: b
            else -> Pair(a, b)
        }
    }
}

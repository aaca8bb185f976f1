package app.black

import com.car.zofeur.data.TaskItem

/** Mode 0 returns the first non-null task item; any other mode pairs both. */
class TaskItemPairLambda(private val mode: Int) {
    suspend operator fun invoke(p1: TaskItem?, p2: TaskItem?): Any? {
        return when (mode) {
            // The result is null only when both items are null.
            0 -> p1 ?: p2
            else -> Pair(p1, p2)
        }
    }
}

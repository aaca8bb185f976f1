/*
 * Writes each task member, null included, into the model's taskMember state, replacing the
 * previous value.
 */
package app.black

import com.car.zofeur.data.TaskMember
import com.car.zofeur.fragment.black.NextTaskViewModel

class TaskMemberSaver(private val model: NextTaskViewModel) :
    suspend (TaskMember?) -> Unit {
    override suspend fun invoke(t: TaskMember?): Unit {
        model.taskMember.value = t
    }
}

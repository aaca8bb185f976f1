/*
 * Copies each member list emitted from the store, null included, into the repository's shared
 * member-list flow.
 */
package app.task

import com.car.zofeur.data.TaskMember

class MemberListCollector(private val repository: TaskStatusHelper) : suspend (List<TaskMember>?) -> Unit {
    override suspend fun invoke(list: List<TaskMember>?) {
        repository.memberListFlow.value = list
    }
}

/*
 * Combines the login user, all task channels, the member list and the active task into
 * Pair(Triple(user, tasks, members), task), and passes the newest value to onLoginMembers,
 * cancelling any unfinished call.
 */
package app.black

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class LoginMembersCollector(private val state: MenuAdapter) {
    suspend fun collect() {
        val loginData = state.activity.loginData
        loginData.loginUser.combine(state.tasksChannel.allList) { user, tasks -> Pair(user, tasks) }
            .combine(state.taskDao.memberListFlow()) { userTasks, members -> Triple(userTasks.first, userTasks.second, members) }
            .combine(state.activeTask) { userMembers, task -> Pair(userMembers, task) }
            .collectLatest { state.onLoginMembers(it) }
    }
}

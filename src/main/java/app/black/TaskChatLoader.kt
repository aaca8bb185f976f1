/*
 * Re-syncs the chat whenever the task member, removed channels, channel list or type map change.
 * The combined values are ignored because TaskChatSyncer reads the model itself.
 */
package app.black

import com.car.zofeur.fragment.black.TaskChatViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class TaskChatLoader(private val model: TaskChatViewModel) {
    suspend fun load() {
        model.taskMember.combine(model.tasksChannel.removedChannels) { member, tasks -> Pair(member, tasks) }
            .combine(model.channelList) { memberTasks, channels -> Pair(memberTasks, channels) }
            .combine(model.typeMap) { chatPart, types -> Pair(chatPart, types) }
            .collectLatest { TaskChatSyncer(model).sync() }
    }
}

/*
 * Fills the chat view model from the selected task member: name, picture, matching channel, typing
 * text and message list, then marks that channel read, drops its key from the member map in the
 * read callback and calls getMessages.
 */
package app.black

import com.car.zofeur.fragment.black.TaskChatViewModel

class TaskChatSyncer(private val viewModel: TaskChatViewModel) {
    suspend fun sync() {
        // Nothing is updated when no task member is selected.
        val taskMember = viewModel.taskMember.value ?: return

        viewModel.userName.value = taskMember.customer?.firstName
        viewModel.userImage.value = taskMember.picture

        val channels = viewModel.tasksChannel.removedChannels.value
        viewModel.channelList.value?.firstOrNull { it.url == taskMember.sendbirdChannelName }?.let { channel ->
            viewModel.typingStatus.value = (viewModel.typeMap.value as? Map<*, *>)?.get(channel.url) as String?
            viewModel.channel.value = channel
        }

        // messageList becomes null when removedChannels is null.
        viewModel.messageList.value = channels?.filter {
            it.channelUrl == taskMember.sendbirdChannelName
        }?.toMutableList()

        viewModel.tasksChannel.channelList.value?.firstOrNull {
            it.url == taskMember.sendbirdChannelName
        }?.markAsRead { viewModel.tasksChannel.memberList.value = viewModel.tasksChannel.memberList.value - taskMember.sendbirdChannelName.orEmpty() }

        viewModel.getMessages()
    }
}

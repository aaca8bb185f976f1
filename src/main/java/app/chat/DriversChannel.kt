package app.chat

import android.content.Context
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.TaskMember
import com.car.zofeur.database.AppDatabase
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.collection.MessageContext
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageListParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** The same tasks channel under the name the channel list handler uses. */
typealias TaskChannelManager = DriversChannel

/**
 * The task chat: one group channel per task member (channel url = the member's
 * sendbirdChannelName), their messages in removedChannels and unread counts in memberList.
 */
class DriversChannel(val context: Context, appDatabase: AppDatabase, val controller: ChatSessionManager, val loginData: LoginData) {

    val taskListDao = appDatabase.taskListDao()
    val authState = controller.currentUser
    val channelList = MutableStateFlow<List<GroupChannel>?>(null)
    val removedChannels = MutableStateFlow<List<BaseMessage>?>(null)
    val memberList = MutableStateFlow<Map<String, Int>>(emptyMap())
    val allList = MutableStateFlow<List<com.car.zofeur.data.TaskItem>?>(null)
    val pendingList = ArrayList<String>()
    val pendingMessage = MutableStateFlow<Pair<TaskMember?, String>?>(null)
    val channelHandler = MessageHandler()

    init {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { ChannelSyncCollector(this@DriversChannel)(this) }
        scope.launch { taskListDao.taskListFlow()?.collect { allList.value = it } }
        scope.launch {
            authState.combine(taskListDao.memberListFlow()) { user, members -> Pair(user, members) }
                .collect { MemberChannelSync(this@DriversChannel)(it) }
        }
    }

    /** Adds (or, when added is false, drops) a channel of the list, keyed by its url. */
    fun updateChannelList(channel: GroupChannel, added: Boolean) {
        val current = channelList.value.orEmpty().filter { it.url != channel.url }.toMutableList()
        if (added) current.add(channel) else pendingList.remove(channel.url)
        channelList.value = current
    }

    /** Looks the member's channel up; a missing one is created by TaskChannelCallback. */
    fun createChannelForMember(member: TaskMember) {
        val url = member.sendbirdChannelName ?: return
        // As the drivers' channels (ChannelsLoadLambda), looked up only once the chat user is connected.
        authState.value ?: return
        if (pendingList.contains(url)) return
        pendingList.add(url)
        GroupChannel.getChannel(url, TaskChannelCallback(this, member, 0))
    }

    /** Loads the page before the oldest shown message; apiHit is false while it loads. */
    fun fetchMessages(apiHit: MutableStateFlow<Boolean>, member: TaskMember) {
        val channel = channelList.value?.firstOrNull { it.url == member.sendbirdChannelName }
        if (channel == null) {
            createChannelForMember(member)
            return
        }
        val oldest = removedChannels.value?.filter { it.channelUrl == channel.url }?.minOfOrNull { it.createdAt }
        val params = MessageListParams().apply { previousResultSize = 10; nextResultSize = 0 }
        apiHit.value = false
        channel.getMessagesByTimestamp(oldest ?: Long.MAX_VALUE, params) { messages, _ ->
            addMessages(messages.orEmpty())
            apiHit.value = true
        }
    }

    /** Sends text to the member's channel; with no channel yet it waits in pendingMessage. */
    fun sendMessage(text: String, askStatus: MutableStateFlow<Int?>? = null, member: TaskMember): Int? {
        val channel = channelList.value?.firstOrNull { it.url == member.sendbirdChannelName }
        if (channel == null) {
            pendingMessage.value = Pair(member, text)
            createChannelForMember(member)
            return 0
        }
        if (pendingMessage.value?.first?.id == member.id) pendingMessage.value = null
        channel.sendUserMessage(text) { message, e ->
            if (message != null) addMessages(listOf(message))
            askStatus?.value = if (e == null) 1 else 2
        }
        return 0
    }

    fun addMessages(messages: List<BaseMessage>) {
        val current = removedChannels.value.orEmpty()
        removedChannels.value = (current + messages.filter { m -> current.none { it.messageId == m.messageId } })
            .sortedBy { it.createdAt }
    }

    /** Receives each member channel's message collection events. */
    inner class MessageHandler : MessageCollectionHandler, MessageCollectionInitHandler {
        val channelCache = HashMap<String, MessageCollection>()
        val channelState = MutableStateFlow<Any?>(null)

        override fun onCacheResult(cachedList: List<BaseMessage>?, e: SendbirdException?) {}
        override fun onApiResult(apiResultList: List<BaseMessage>?, e: SendbirdException?) { addMessages(apiResultList.orEmpty()) }
        override fun onMessagesAdded(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>) { addMessages(messages) }
        override fun onMessagesUpdated(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>) {}
        override fun onMessagesDeleted(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>) {}
        override fun onChannelUpdated(context: GroupChannelContext, channel: GroupChannel) { updateChannelList(channel, true) }
        override fun onChannelDeleted(context: GroupChannelContext, channelUrl: String) {}
        override fun onHugeGapDetected() {}
    }
}

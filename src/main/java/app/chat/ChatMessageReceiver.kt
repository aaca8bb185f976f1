package app.chat

import android.content.Context
import android.util.Log
import app.adapter.ChannelMetaStore
import app.booking.MessageFilterParams
import app.booking.chat.CameraResultCallback
import app.channel.BaseChannel
import app.channel.GroupChannel
import app.chat.events.GroupMessageCollection
import app.chat.listener.ChannelEventListener
import app.chat.listener.MessageEventListener
import app.chat.tasks.UnreadCountRequest
import app.init.AppInitializer
import app.init.InitFailureHandler
import app.init.InitKeys
import app.json.Member2
import app.message.BaseMessage
import app.observable.ObservableValue
import app.observable.ObservableValue2
import app.request.RequestExecutor
import app.tasks.BackgroundTaskRunner
import app.wrap.ChannelController

class ChatMessageReceiver(
    val messageList: ObservableValue<List<BaseMessage>?>,
    val channel: GroupChannel,
    val inboxCount: ObservableValue<Int?>,
    member: Member2,
    context: Context
) : MessageEventListener,
    ChannelEventListener {
    var listener: GroupMessageCollection? = null


    override fun onMessageReceived(list: ArrayList<BaseMessage>?) {
        addMessages(list, true)
    }

    override fun onMessagesUpdatedInChannel(
        channelMeta: ChannelMetaStore?,
        channel: BaseChannel,
        list: List<BaseMessage>?
    ) {
        addMessages(list, true)
    }

    /**
     * Adds messages to the message list.
     *
     * @param messages The messages to add.
     * @param isReceived True if the messages are received, false if they are loaded.
     */
    fun addMessages(messages: List<BaseMessage>?, isReceived: Boolean) {
        Log.e("addMessage", "ChatMessageReceiver")
        if (messages == null) return

        // 1. Filter the incoming messages
        val filteredMessages = ListUtils.copyList(messages)
        CollectionExt.transform(
            filteredMessages,
            ExpiredChannelFilter.CHANNEL_FILTER_0
        )
        if (filteredMessages.isEmpty()) {
            return
        }

        // Get the current message list
        val messageListValue = messageList as ObservableValue2
        val currentList = (messageListValue.value as List<BaseMessage>?)?.let {
            ListUtils.copyList(
                it
            )
        } ?: ArrayList()

        // 2. Remove current messages matched by the incoming messages' timestamps
        val incomingIds = CollectionUtils2.sizeOrDefault(filteredMessages, 10)
        val incomingIdsList = ArrayList<Long>(incomingIds)
        for (item in filteredMessages) {
            incomingIdsList.add(item.createdAt)
        }
        CollectionExt.transform(currentList, TaskListLambda(1, incomingIdsList))

        // 3. Add messages to the list
        if (isReceived) {
            currentList.addAll(filteredMessages)
        }

        // 4. Sort the list
        if (currentList.size > 1) {
            CollectionUtils2.sortWith(
                currentList,
                SortComparator(0)
            )
        }

        // 5. Update message list
        if (currentList.toString() != messageListValue.value.toString()) {
            messageListValue.value = currentList

            // 6. Refresh the unread message count
            val channelUrls = RideRequestStore.CollectionUtils.getList(InitKeys.GROUP_CHANNEL_UNREAD_MESSAGE_COUNT)
            val onSuccess = PushTriggerOption(
                this
            )

            if (channelUrls.isEmpty()) {
                BackgroundTaskRunner.run(
                    InitFailureHandler.KEYS_EMPTY, onSuccess
                )
            } else {
                val unreadCountRequest: UnreadCountRequest = UnreadCountRequest(channelUrls, AppInitializer.userId())
                RequestExecutor.execute(
                    AppInitializer.session(true)
                        .connection(), unreadCountRequest, CameraResultCallback(onSuccess, 23)
                )
            }
        }
    }

    fun loadLatestMessages() {
        val timeStamp = ((messageList as ObservableValue2).value as List<BaseMessage>?)?.let { ListUtils.getLast(it) }?.createdAt
            ?: return

        val params = MessageFilterParams()
        params.previousResultSize = 10
        params.nextResultSize = 10
        params.isInclusive = true
        channel.loadMessagesFrom(timeStamp, params, PushTriggerOptionCompanion(
            this, 1))
    }

    override fun onMessagesLoaded(
        channelMeta: ChannelMetaStore?,
        channel: BaseChannel,
        messages: List<BaseMessage>
    ) {
        addMessages(messages, false)
    }

    override fun onMessagesAdded(
        channelMeta: ChannelMetaStore?,
        channel: BaseChannel,
        messages: List<BaseMessage>?
    ) {
        addMessages(messages, true)
    }

    override fun onChannelDeleted(queryState: ChannelController?, channelUrl: String) {

    }

    override fun onChannelChanged(
        queryState: ChannelController?,
        channel: BaseChannel
    ) {

    }

    override fun onMessagesReceived(list: List<BaseMessage>?) {
        addMessages(list, true)

    }

}

/*
 * Holds the drivers' chat state: the group channel list taken from ChatSessionManager, one merged
 * flow of messages across those channels, and a cache of urls whose message collection has
 * started. refreshChannels reconciles that list with the stored driver rows. The send and history
 * calls look up a driver's channel by url and open or refresh it when it is missing. Results come
 * back through ChannelEventHandler.applyChannels.
 */
package app.chat

import kotlinx.coroutines.launch
import android.content.Context
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.data.LoginData
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.util.DataUtils
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.MessageCollectionInitPolicy
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.GroupChannelCollectionCreateParams
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.params.MessageListParams
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow

class DriversChannelManager(val context: Context, appDatabase: AppDatabase, val controller: ChatSessionManager, val loginData: LoginData) {

    val channelsLiveData: kotlinx.coroutines.flow.MutableStateFlow<List<GroupChannel>?> = controller.channelsLiveData

    /**
     * Messages from every channel, merged and sorted by applyChannels; null until the first merge.
     */
    val selectedChannelsLiveData: kotlinx.coroutines.flow.MutableStateFlow<List<BaseMessage>?> = MutableStateFlow(null)

    val currentUser = controller.currentUser

    // Read by the drivers' chat view model: the channel list and the unread count per channel url.
    val channels get() = channelsLiveData

    val messageCount get() = busyState

    /**
     * refreshChannels adds a url when it starts that channel's collection and removes it when no
     * driver row matches.
     */
    val channelCache: ArrayList<String> = ArrayList()

    val logDao = appDatabase.logDAO()

    val pdDao = appDatabase.pdDao()

    val pendingLiveData = controller.pendingState

    /**
     * Must stay below pdDao, channelCache, selectedChannelsLiveData and pendingLiveData:
     * properties initialise in declaration order, and ChannelEventHandler's constructor reads all
     * four.
     */
    val eventHandler = ChannelEventHandler(this)

    val busyState = androidx.databinding.ObservableArrayMap<String, Int>()

    /**
     * Runs after every property above is set; each coroutine gets its own new scope on
     * Dispatchers.IO.
     */
    init {
        val dispatcher = kotlinx.coroutines.Dispatchers.IO
        kotlinx.coroutines.CoroutineScope(dispatcher).launch(block = ChannelsLoadLambda(this, null))
        kotlinx.coroutines.CoroutineScope(dispatcher).launch(block = ChannelsWatchLambda(this, null))
    }

    /**
     * Adding appends the channel, first inviting the driver whose row names this channel url when
     * that driver's identity is not among the members. Removing drops every channel with that url
     * and every merged message whose channelUrl matches. For example, removing url x clears x's
     * channel and its messages from both flows.
     */
    fun updateChannel(channel: GroupChannel, added: Boolean) {
        val current = channelsLiveData.value?.toMutableList() ?: ArrayList()
        if (added) {
            val userId = channel.url
            val driver = pdDao.chauffeurByChannel(channel = userId)
            if (driver != null) {
                val exists = channel.members.firstOrNull { it.userId == driver.sendbirdIdentity.toString() }
                if (exists == null) {
                    val list = listOf(driver.sendbirdIdentity.toString())
                    channel.invite(list) { }
                }
            }
            current.add(channel)
        } else {
            current.removeAll { it.url == channel.url }
            val selected = selectedChannelsLiveData.value?.toMutableList() ?: ArrayList()
            selected.removeAll { it.channelUrl == channel.url }
            selectedChannelsLiveData.value = selected
        }
        channelsLiveData.value = current
    }

    /**
     * For each known channel, a matching driver row keeps it and starts its collection once. A
     * channel with no driver row is removed from channelCache and left.
     */
    fun refreshChannels() {
        var channels = pdDao.chaufrsList()
        var state = eventHandler
        channelsLiveData.value?.forEach { groupChannel ->
            val channel = channels.firstOrNull { it.twillioChannel == groupChannel.url }
            if (channel != null) {
                // Start a message collection only once per channel
                if (state.channels.none { it == groupChannel.url }) {
                    state.channels.add(groupChannel.url)
                    // Ten messages on each side of the start point, including the message at it;
                    // the start timestamp below is 0.
                    val params = MessageListParams().apply {
                        this.previousResultSize = 10
                        this.nextResultSize = 10
                        this.inclusive = true
                    }
                    val wrapper = MessageCollectionCreateParams(groupChannel, params, 0L).apply {
                        this.messageCollectionHandler = state
                    }
                    val collection = SendbirdChat.createMessageCollection(wrapper)
                    // Kept in pendingRequests under its channel; eventHandler is both the
                    // collection's event handler and the initialise callback.
                    state.pendingRequests[groupChannel] = collection
                    collection.initialize(MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API, state)
                }
                val list = listOf(channel.sendbirdIdentity.toString())
                groupChannel.invite(list) {}
            } else {
                channelCache.remove(groupChannel.url)
                groupChannel.leave {}
            }
        }

        // The channel-list sweep runs only when pendingLiveData has a value. One page of the
        // user's group channels goes to ChannelResultHandler kind 0, and the collection is
        // disposed after that page, or at once when there is nothing to load.
        if (state.itemsState.value != null) {
            val request = GroupChannelListQueryParams()
            val query = GroupChannel.createMyGroupChannelListQuery(request)
            val pendingTask = SendbirdChat.createGroupChannelCollection(GroupChannelCollectionCreateParams(query))
            if(pendingTask.hasMore){
                pendingTask.loadMore { list, _ ->
                    ChannelResultHandler(state, 0).handle(list)
                    pendingTask.dispose()
                }
            } else {
                pendingTask.dispose()
            }
        }

        // Drivers that have no group channel yet
        val list = if (channelsLiveData.value != null) {
            val current = channelsLiveData.value
            channels.filter { channel ->
                current?.none { it.url == channel.twillioChannel } == true
            }
        } else {
            channels
        }
        list.firstOrNull()?.let {
            openGroupChannel(it)
        }
    }


    /**
     * twillioChannel must be non-null or !! throws; the fetched channel goes to a HiddenState
     * built with this manager, the driver and 0.
     */
    fun openGroupChannel(driver: ChurfferItem) {
        val twillioChannel = driver.twillioChannel
        val callback =  driver.let { HiddenState(this, it, 0) }
        GroupChannel.getChannel(twillioChannel!!, callback)
    }

    /**
     * When the driver's channel is not listed yet, this only runs refreshChannels and leaves
     * apiHit unchanged. Otherwise it anchors on the createdAt of that channel's last merged
     * message in list order, or on Long.MAX_VALUE when there is none; messages at 100 and 200 give
     * 200.
     */
    fun loadChannelHistory(apiHit: kotlinx.coroutines.flow.MutableStateFlow<Boolean>, chauffeurData: ChurfferItem) {
        val matching = channelsLiveData.value?.firstOrNull { channel -> channel.url == chauffeurData.twillioChannel }
        if (matching == null) {
            refreshChannels()
        } else {
            val eventHandler = eventHandler
            val selected = eventHandler.channelsState.value
            val lastMessage = selected?.filter { it.channelUrl == matching.url }
            val anchorTs = lastMessage?.lastOrNull()?.createdAt

            val params = MessageListParams().apply {
                this.previousResultSize = 10
                this.nextResultSize = 10
                this.inclusive = true
            }

            apiHit.value = false
            if (anchorTs != null) {
                matching.getMessagesByTimestamp(anchorTs, params, ChannelRefreshCallback(eventHandler, apiHit, 0))
            } else {
                matching.getMessagesByTimestamp(Long.MAX_VALUE, params, ChannelRefreshCallback(eventHandler, apiHit, 1))
            }
        }
    }

    /**
     * Sends text to the driver's channel: 0 once sent off, -1 when the channel is not open yet (it
     * is opened, and the text stays in the input). askStatus becomes 1 once the send has gone out,
     * 2 when it failed.
     */
    fun sendTextMessage(text: String, driver: ChurfferItem, askStatus: MutableStateFlow<Int?>?): Int {
        val channel = channelsLiveData.value?.firstOrNull { it.url == driver.twillioChannel }
        if (channel == null) {
            openGroupChannel(driver)
            return -1
        }
        // Returning 0 only means the send started; a sent message is merged at once, and askStatus
        // reports the outcome later.
        channel.sendUserMessage(text) { message, e ->
            e?.printStackTrace()
            if (message != null) ChannelEventHandler.applyChannels(eventHandler, listOf(message))
            askStatus?.value = if (e == null) 1 else 2
        }
        return 0
    }

    /** Sends the file at path to the driver's channel; fileLoaderStatus is false while it uploads. */
    fun uploadImage(path: String, driver: ChurfferItem, fileLoaderStatus: MutableStateFlow<Boolean>?) {
        // When the channel is missing, this opens it and returns without uploading, leaving
        // fileLoaderStatus unchanged.
        val channel = channelsLiveData.value?.firstOrNull { it.url == driver.twillioChannel } ?: return openGroupChannel(driver)
        val params = FileMessageCreateParams()
        params.file = File(path)
        params.customType = DataUtils.audioDuration(path, context)
        fileLoaderStatus?.value = false
        channel.sendFileMessage(params) { message, _ ->
            if (message != null) ChannelEventHandler.applyChannels(eventHandler, listOf(message))
            // Set back to true when the callback runs, whether or not a message came back.
            fileLoaderStatus?.value = true
        }
    }
}

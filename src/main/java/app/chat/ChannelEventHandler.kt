/*
 * Receives message and channel events from the chat SDK and folds the messages into the message
 * flow held by DriversChannelManager. The five message callbacks (a, b, e, f and j) all pass their
 * list to applyChannels. Callback i hands each channel to cm.updateChannel as added, and the other
 * channel callbacks do nothing. The fields read the manager's DAO, url cache and flows once, at
 * construction, so the manager must have set them before it builds this handler.
 */
package app.chat

import com.car.zofeur.database.PdDao
import com.sendbird.android.collection.MessageContext
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.MessageCollection

class ChannelEventHandler(val cm: DriversChannelManager) : b7.h, b7.j_2, b7.k_2 {



    val pdDao: PdDao = cm.pdDao
    val channels = cm.channelCache
    val channelsState = cm.selectedChannelsLiveData
    val itemsState = cm.pendingLiveData

    /**
     * Filled by refreshChannels with the collection started for each channel, kept in insertion
     * order.
     */
    val pendingRequests: LinkedHashMap<GroupChannel, MessageCollection> = LinkedHashMap()


    override fun a(data: ArrayList<BaseMessage>?) {
        applyChannels(this, data)
    }

    override fun b(context: MessageContext?, channel: GroupChannel, updatedMessages: List<BaseMessage>?) {
        applyChannels(this, updatedMessages)
    }

    override fun c(context: GroupChannelContext, items: List<*>?) {

    }

    override fun d(context: GroupChannelContext, items: List<*>) {

    }

    override fun e(
        context: MessageContext?,
        channel: GroupChannel,
        messages: List<BaseMessage>
    ) {

        applyChannels(this, messages)
    }

    override fun f(context: MessageContext?, channel: GroupChannel, items: List<BaseMessage>?) {
        applyChannels(this, items)
    }

    override fun g(context: GroupChannelContext?, channelUrl: String) {

    }

    override fun h(context: GroupChannelContext?, channel: GroupChannel) {

    }

    override fun i(context: GroupChannelContext, channels: List<GroupChannel>) {
        channels.forEach {
            cm.updateChannel(it, true)
        }
    }

    override fun j(updates: List<BaseMessage>?) {
        applyChannels(this,updates)
    }

    companion object {
        // Merges new messages into the state, replacing the ones with the same id
        fun applyChannels(handler: ChannelEventHandler, data: List<BaseMessage>?) {
            if (data == null) return
            val items = data.toMutableList()
            items.removeAll(ExpiredChannelFilter.CHANNEL_FILTER_0)
            if(items.isEmpty()) return
            val state = handler.channelsState
            val items2 = state.value?.toMutableList() ?: ArrayList()
            val channelIds = ArrayList<Long>(items.size).apply {
                items.forEach { i -> add(i.messageId) }
            }
            items2.removeAll { it.messageId in channelIds }
            items2.addAll(items)
            if (items2.size > 1) {
                items2.sortWith(SortComparator(1))
            }
            if (items2.toString() != state.value.toString()) {
                state.value = items2
            }
        }

    }
}

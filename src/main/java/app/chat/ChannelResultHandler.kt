/*
 * Routes a channel list by kind to one of four targets, casting target to the type that kind
 * expects, so a mismatched pair throws ClassCastException. Kind 0 leaves driver-list channels
 * whose url no stored driver row names. Kind 1 publishes the list to the session's channel flow.
 * Kind 2 leaves channels that no task member row names while a login user exists. Any other kind
 * reports the list as added channels to the collection's handler.
 */
package app.chat

import com.car.zofeur.data.loginUser
import com.car.zofeur.util.ConstantKeys
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.GroupChannelCollection

class ChannelResultHandler(
    val target: Any,
    val kind: Int
) {

    fun handle(channels: List<GroupChannel>?) {
        when (kind) {
            0 -> {
                val manager = target as ChannelEventHandler
                channels?.forEach { channel ->
                    if (channel.customType == ConstantKeys.driver_List) {
                        // The driver rows are read again for each driver-list channel.
                        val list = manager.pdDao.chaufrsList()
                        val listString = list.map { it.twillioChannel }
                        if (!listString.contains(channel.url)) {
                            channel.leave(null)
                        }
                    }
                }
            }
            1 -> {
                val session = target as ChatSessionManager
                session.channelsLiveData.value = channels
            }
            2 -> {
                val taskManager = target as TaskChannelManager
                channels?.forEach { channel ->
                    val list = taskManager.taskListDao.memberList()
                    val listString = list.map { it.sendbirdChannelName }
                    // Channels are passed to GroupChannel.F only while a login user exists.
                    if (!listString.contains(channel.url) && taskManager.context.loginUser() != null) {
                        channel.leave(null)
                    }
                }
            }
            else -> {
                // Skipped when channels is null or the collection has no handler.
                val collection = target as GroupChannelCollection
                channels?.let { collection.groupChannelCollectionHandler?.onChannelsAdded(GroupChannelContext(CollectionEventSource.CHANNEL_CHANGELOG), it) }
            }
        }
    }
}

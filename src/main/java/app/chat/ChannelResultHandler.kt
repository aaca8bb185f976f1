package app.chat

import com.car.zofeur.data.loginUser
import com.car.zofeur.util.ConstantKeys

class ChannelResultHandler(
    val target: Any,
    val kind: Int
) {

    /**
     * kind decides what target must be. A mismatch throws ClassCastException on the cast.
     */
    fun handle(channels: List<W6.w>?) {
        when (kind) {
            0 -> {
                val manager = target as ChannelEventHandler
                channels?.forEach { channel ->
                    if (channel.O == ConstantKeys.driver_List) {
                        val list = manager.pdDao.chaufrsList()
                        val listString = list.map { it.twillioChannel }
                        if (!listString.contains(channel.d)) {
                            channel.leave(null)
                        }
                    }
                }
            }
            1 -> {
                val session = target as ChatSessionManager
                // Replaces the whole list, and a null result is passed through as null.
                session.channelsLiveData.value = channels
            }
            2 -> {
                val taskManager = target as TaskChannelManager
                channels?.forEach { channel ->
                    val list = taskManager.taskListDao.memberList()
                    val listString = list.map { it.sendbirdChannelName }
                    // Channels are passed to W6.w.F only while a login user exists.
                    if (!listString.contains(channel.d) && taskManager.context.loginUser() != null) {
                        channel.leave(null)
                    }
                }
            }
            else -> {
                val collection = target as Y6.w
                channels?.let { collection.t?.onChannelsAdded(R3.w(Y6.r_2.CHANNEL_CHANGELOG), it) }
            }
        }
    }
}

package app.chat

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelListQueryResultHandler

/**
 * Result of loading the user's channel list (kind 1): the loaded channels replace channelsLiveData.
 * A failure leaves the list as it was.
 */
class ChannelListLoadHandler(private val chatService: ChatSessionManager, private val kind: Int) : GroupChannelListQueryResultHandler {
    override fun onResult(channels: List<GroupChannel>?, e: SendbirdException?) {
        if (channels != null) chatService.channelsLiveData.value = channels
    }
}

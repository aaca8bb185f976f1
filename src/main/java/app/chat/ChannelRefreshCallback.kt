/*
 * Merges a fetched page of messages into the owner's message flow, then sets apiHit to true
 * whatever the second argument holds.
 */
package app.chat

import com.sendbird.android.message.BaseMessage

class ChannelRefreshCallback(
    val owner: ChannelEventHandler,
    val apiHit: kotlinx.coroutines.flow.MutableStateFlow<Boolean>?,
    val kind: Int
) : b7.b_2 {

    override fun a(channels: List<BaseMessage>?, e: a7.b_2?) {
        ChannelEventHandler.applyChannels(owner, channels)
        apiHit?.value = true
    }
}

package app.chat

import l9.f
import com.sendbird.android.message.BaseMessage

class ChannelRefreshCallback(
    val owner: ChannelEventHandler,
    val apiHit: l9.P_2<Boolean>?,
    val kind: Int
) : b7.b_2 {

    /**
     * apiHit is set to true even when e is non-null, because the error is not checked.
     */
    override fun a(channels: List<BaseMessage>?, e: a7.b_2?) {
        ChannelEventHandler.applyChannels(owner, channels)
        apiHit?.f(true)
    }
}

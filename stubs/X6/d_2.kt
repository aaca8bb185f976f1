// Forwards to com.sendbird.android.channel.query.GroupChannelListQuery of the chat SDK stand-in (built from W7.g_2).
package X6

import com.sendbird.android.channel.query.GroupChannelListQuery

class d_2(context: Any?, channels: Any?, params: W7.g_2) {
    @JvmField val a: GroupChannelListQuery = GroupChannelListQuery(params.a())
}

// The channel result handler of the chat SDK stand-in as the app implements it (a = com.sendbird.android.handler.GroupChannelCallbackHandler.onResult, the error wrapped as a7.b_2).
package b7

import com.sendbird.android.channel.GroupChannel

interface g_2 : com.sendbird.android.handler.GroupChannelCallbackHandler {
    fun a(result: GroupChannel?, exception: a7.b_2?)
    override fun onResult(channel: com.sendbird.android.channel.GroupChannel?, e: com.sendbird.android.exception.SendbirdException?) =
        a(channel, a7.b_2.of(e))
}

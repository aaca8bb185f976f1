// Forwards to com.sendbird.android.channel.GroupChannel.createChannel of the chat SDK stand-in (d).
package F9

object d_2 {
    @JvmStatic fun d(params: W7.f_2, handler: com.sendbird.android.handler.GroupChannelCallbackHandler?) =
        com.sendbird.android.channel.GroupChannel.createChannel(params.a(), handler)
}

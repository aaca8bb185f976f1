// The message list handler of the chat SDK stand-in as the app implements it (a = com.sendbird.android.handler.BaseMessagesHandler.onResult, the error wrapped as a7.b_2).
package b7

interface b_2 : com.sendbird.android.handler.BaseMessagesHandler {
    fun a(channels: List<com.sendbird.android.message.BaseMessage>?, e: a7.b_2?)
    override fun onResult(messages: List<com.sendbird.android.message.BaseMessage>?, e: com.sendbird.android.exception.SendbirdException?) =
        a(messages, a7.b_2.of(e))
}

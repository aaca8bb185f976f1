// The message send handler of the chat SDK stand-in as the app implements it (a = com.sendbird.android.handler.FileMessageHandler.onResult, the error wrapped as a7.b_2).
package b7

interface f_2 : com.sendbird.android.handler.FileMessageHandler {
    fun a(message: com.sendbird.android.message.BaseMessage?, exception: a7.b_2?)
    override fun onResult(message: com.sendbird.android.message.FileMessage?, e: com.sendbird.android.exception.SendbirdException?) =
        a(message, a7.b_2.of(e))
}

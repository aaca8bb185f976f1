// The message send handler as the app implements it: com.sendbird.android.handler.UserMessageHandler of the chat SDK stand-in, the error wrapped as a7.b_2.
package app.chat.listener

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.UserMessage

interface ListCallback : com.sendbird.android.handler.UserMessageHandler {
    fun onResult(message: BaseMessage?, error: a7.b_2?)
    override fun onResult(message: UserMessage?, e: SendbirdException?) = onResult(message as BaseMessage?, a7.b_2.of(e))
}

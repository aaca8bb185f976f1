package app.chat

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.message.BaseMessage

// Hands a page of loaded messages to the receiver's list, as received ones.
class ChannelListCallback(private val receiver: ChatMessageReceiver) : BaseMessagesHandler {
    override fun onResult(messages: List<BaseMessage>?, e: SendbirdException?) {
        receiver.addMessages(messages, true)
    }
}

package command

import com.sendbird.android.shadow.com.google.gson.JsonObject
import protocol.CommandType

// An eventType of 1 makes a read command, any other value an enter command.
internal class ChannelActionCommand(
    val channelUrl: String,
    val eventType: Int
) : SendCommand(
    commandType = when (eventType) {
        1 -> CommandType.READ
        else -> CommandType.ENTR
    }
) {
    // Every eventType, including 0 and 1, yields the same body holding only channel_url.
    override fun buildBody() = when (eventType) {
        0 -> {
            JsonObject().apply { addProperty("channel_url", channelUrl) }
        }
        else -> JsonObject().apply { addProperty("channel_url", channelUrl) }
    }
}

package app.chat

import com.sendbird.android.message.BaseMessage

// Filters of message lists: CHANNEL_FILTER_0 matches messages the chat service has not stored (no id yet).
object ExpiredChannelFilter {
    @JvmField val CHANNEL_FILTER_0: (BaseMessage) -> Boolean = { it.messageId <= 0L }
}

// Stand-in of the chat SDK's list of the user's group channels (own code, not the vendor's), from the chat service.
package com.sendbird.android.channel.query

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelListQueryResultHandler
import com.sendbird.android.internal.ChatClient
import com.sendbird.android.params.GroupChannelListQueryParams

enum class GroupChannelListQueryOrder { CHRONOLOGICAL, LATEST_LAST_MESSAGE, CHANNEL_NAME_ALPHABETICAL }

class GroupChannelListQuery(val params: GroupChannelListQueryParams) {
    var hasNext = true; private set

    fun next(handler: GroupChannelListQueryResultHandler?) {
        ChatClient.request({ list() }) { channels, e -> handler?.onResult(channels, e) }
    }

    /** All the user's channels, newest activity first for LATEST_LAST_MESSAGE; one page holds them all. */
    internal fun list(): List<GroupChannel> {
        val all = ChatClient.call("GET", "chat/my-channels", null).getAsJsonArray("channels").map { GroupChannel(it.asJsonObject) }
            .filter { params.includeEmpty || it.lastMessage != null }
        hasNext = false
        return when (params.order) {
            GroupChannelListQueryOrder.LATEST_LAST_MESSAGE -> all.sortedByDescending { it.lastMessage?.createdAt ?: it.createdAt }
            GroupChannelListQueryOrder.CHANNEL_NAME_ALPHABETICAL -> all.sortedBy { it.name }
            GroupChannelListQueryOrder.CHRONOLOGICAL -> all.sortedByDescending { it.createdAt }
        }
    }
}

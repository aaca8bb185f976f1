// Stand-in of the chat SDK's parameter classes (own code, not the vendor's), with the fields the app sets.
package com.sendbird.android.params

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.MessageCollectionHandler
import java.io.File

/**
 * These classes keep only the fields listed; the SDK's own message parameters carry more, such as
 * data and, for user messages, mentioned user ids.
 */
class UserMessageCreateParams(var message: String = "") {
    var customType: String? = null
}

class FileMessageCreateParams {
    var file: File? = null
    var mentionedUserIds: List<String>? = null
    var fileName: String? = null
    var customType: String? = null
}

class MessageListParams {
    var previousResultSize: Int = 20
    var nextResultSize: Int = 0
    var inclusive: Boolean = false
}

class MessageCollectionCreateParams(val channel: BaseChannel, val messageListParams: MessageListParams, val startingPoint: Long = Long.MAX_VALUE) {
    var messageCollectionHandler: MessageCollectionHandler? = null
}

class GroupChannelCreateParams {
    var name: String? = null
    var coverUrl: String? = null
    var channelUrl: String? = null
    var customType: String? = null
    var isDistinct: Boolean = false
    var userIds: List<String> = emptyList()
}

class UserUpdateParams {
    var nickname: String? = null
    var profileImageUrl: String? = null
    var profileImageFile: File? = null
}

class GroupChannelListQueryParams {
    var includeEmpty: Boolean = false
    var order: com.sendbird.android.channel.query.GroupChannelListQueryOrder = com.sendbird.android.channel.query.GroupChannelListQueryOrder.LATEST_LAST_MESSAGE
    var limit: Int = 20
}

class GroupChannelCollectionCreateParams(val query: com.sendbird.android.channel.query.GroupChannelListQuery) {
    var groupChannelCollectionHandler: com.sendbird.android.handler.GroupChannelCollectionHandler? = null
}

// Forwards to com.sendbird.android.params.GroupChannelCreateParams of the chat SDK stand-in (l = channelUrl, d = userIds, n = customType, k = name, i = isDistinct).
package W7

import com.sendbird.android.params.GroupChannelCreateParams

class f_2 {
    @JvmField var l: String? = null
    @JvmField var n: String? = null
    @JvmField var k: String? = null
    @JvmField var i: Boolean = false
    private var userIds: List<String> = emptyList()

    fun d(ids: List<String>) { userIds = ids }

    fun a(): GroupChannelCreateParams = GroupChannelCreateParams().also {
        it.channelUrl = l; it.customType = n; it.name = k; it.isDistinct = i; it.userIds = userIds
    }
}

/*
 * Ignores its list argument and writes each channel's unreadMessageCount into owner.memberList,
 * keyed by channel url. The map is replaced once per channel, and nothing changes while
 * channelList is null.
 */
package app.chat

class UnreadCountLambda(
    val owner: DriversChannel
) : suspend (List<*>?) -> Unit {
    override suspend operator fun invoke(list: List<*>?) {
        val channels = owner.channelList.value as List<com.sendbird.android.channel.GroupChannel>?
        if (channels != null) {
            for (ch in channels) {
                val map = owner.memberList.value
                val key = ch.url
                val value = ch.unreadMessageCount
                owner.memberList.value = (map.toMutableMap().apply { put(key, value) })
            }
        }
    }
}

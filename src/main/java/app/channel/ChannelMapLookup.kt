/*
 * Reads a group channel's member cache, keyed by the messageId value and ignoring the map
 * argument, so callers can query membership through a function-typed interface.
 */
package app.channel

import com.sendbird.android.user.Member
import com.sendbird.android.channel.GroupChannel

// Mode 0 returns the cached member for the key, otherwise whether it is cached.
class ChannelMapLookup : (Map<*, *>) -> Any? {
    val mode: Int
    val messageId: String?
    val channel: GroupChannel

    constructor(messageId: String?, channel: GroupChannel, mode: Int) {
        this.mode = mode
        this.messageId = messageId
        this.channel = channel
    }

    override operator fun invoke(map: Map<*, *>): Any? {
        when (mode) {
            0 -> {
                val id = messageId
                // A null key returns null here, and false in the other mode, without touching the
                // cache.
                return if (id == null) null else channel.cachedMembers.get(id) as Member?
            }
            else -> {
                val id = messageId
                return if (id == null) false else channel.cachedMembers.containsKey(id)
            }
        }
    }
}

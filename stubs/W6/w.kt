// A group channel of the chat SDK stand-in as the app reads it: wraps com.sendbird.android.channel.GroupChannel (d = url, O = customType).
package W6

import com.sendbird.android.channel.GroupChannel

class w(@JvmField val channel: GroupChannel) {
    val d: String get() = channel.url
    val O: String get() = channel.customType
}

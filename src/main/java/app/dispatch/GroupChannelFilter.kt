/*
 * Function object that asks a group channel to cache a message chunk spanning startTs to endTs,
 * returning its result.
 */
package app.dispatch

import com.sendbird.android.channel.GroupChannel
import app.chat.work.MessageChunk

internal class GroupChannelFilter(
    val startTs: Long,
    val endTs: Long,
    val includeRead: Boolean,
) : (Any?) -> GroupChannel.TryCacheChunkResult {
    override fun invoke(groupChannel: Any?): GroupChannel.TryCacheChunkResult {
        // Any other argument type throws ClassCastException.
        groupChannel as GroupChannel
        return groupChannel.tryCacheChunk(MessageChunk(this.startTs, this.endTs, this.includeRead))
    }
}

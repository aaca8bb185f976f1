/*
 * Merges one member into a group channel's member cache, keeping a joined state already cached,
 * then resets the member count and both receipts for that user at lastRead; the map argument is
 * never read.
 */
package app.channel

import com.sendbird.android.user.Member
import app.json.MemberState
import com.sendbird.android.channel.GroupChannel

class ChannelCacheUpdater : (Map<*, *>) -> Unit {
    val channel: GroupChannel
    val member: Member
    val lastRead: Long

    constructor(channel: GroupChannel, member: Member, lastRead: Long) {
        this.channel = channel
        this.member = member
        this.lastRead = lastRead
    }

    override fun invoke(map: Map<*, *>) {
        // Keep the joined state of an already cached member.
        val cached: Member? = channel.getMember(member)
        if (cached != null && cached.state == MemberState.JOINED) {
            member.state = MemberState.JOINED
        }

        val members = channel.cachedMembers
        val userId = member.userId
        members.put(userId, member)
        // A repeated user id replaces its entry, so 3 cached members stay 3, while a new id makes
        // 4.
        channel.memberCount = members.size
        channel.updateReadReceipt(lastRead, userId)
        channel.updateDeliveryReceipt(lastRead, userId)
    }
}

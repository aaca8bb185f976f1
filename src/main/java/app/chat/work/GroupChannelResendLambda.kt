/*
 * Applies one message to a group channel during a resend. It updates the member named by the
 * message's member change, sets the message as the channel's last message, and writes the result
 * into the channel cache held by the ChannelEventHandler. The returned flag tells whether the last
 * message changed.
 */
package app.chat.work

import app.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import app.channel.action.ChannelEventHandler
import com.sendbird.android.message.BaseMessage
import util.CollectionUtils

class GroupChannelResendLambda(val message: BaseMessage, val channelManager: ChannelEventHandler, val channel: BaseChannel, val branch: Int) : (GroupChannel) -> Boolean {
    override fun invoke(groupChannel: GroupChannel): Boolean =
        when (branch) {
            0 -> {
                val messageBeforeMark = message
                val memberChange = message.memberChange
                // getEntry is called even when memberChange is null; the update below runs only
                // when both the change and the member exist.
                val targetMember = groupChannel.getEntry(memberChange?.userId)
                if (memberChange != null && targetMember != null) {
                    targetMember.update(memberChange)
                }

                val lastMessageChanged = groupChannel.setLastMessage(messageBeforeMark)

                // The channel entry is rewritten only when setLastMessage reports a change, and
                // the entry written is the constructor's channel, not the groupChannel argument.
                if (lastMessageChanged) {
                    channelManager.channelCache.upsertChannel(this.channel, true)
                }
                channelManager.channelCache.upsertMessages(this.channel, CollectionUtils.listOf(messageBeforeMark))
                lastMessageChanged
            }
            else -> {
                val messageBeforeMark = message
                val memberChange = message.memberChange
                val targetMember = groupChannel.getEntry(memberChange?.userId)
                if (memberChange != null && targetMember != null) {
                    targetMember.update(memberChange)
                }

                val lastMessageChanged = groupChannel.setLastMessage(messageBeforeMark)

                if (lastMessageChanged) {
                    channelManager.channelCache.upsertChannel(this.channel, true)
                }
                channelManager.channelCache.upsertMessages(this.channel, CollectionUtils.listOf(messageBeforeMark))
                lastMessageChanged
            }
        }
}

/*
 * Extends the channel callbacks with group-channel events: loading, entering, exiting, read and
 * archive changes, bans, hidden messages and deletions. Every added method has an empty body, so a
 * subclass still only has to implement onMessageReceived from the parent.
 */
package app.chat.listener

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.Member
import app.json.Member2
import com.sendbird.android.message.BaseMessage
import app.poll.PollVoteBundle

abstract class GroupChannelHandler: ChannelHandler() {

    open fun onGroupChannelOpened(channel: GroupChannel?) {}

    open fun onChannelsLoaded(list: List<GroupChannel>?) {}

    open fun onChannelEntered(channel: GroupChannel) {}

    open fun onChannelExited(channel: GroupChannel) {}

    open fun onParticipantsJoined(channel: GroupChannel, member: PollVoteBundle?) {}

    open fun onParticipantsLeft(channel: GroupChannel, member: PollVoteBundle?) {}

    open fun onChannelReadUpdated(channel: GroupChannel) {}

    open fun onChannelArchived(channel: GroupChannel?){}

    open fun onMessageCountChanged(groupChannel: GroupChannel?, member: Member2?){}

    open fun onUserBanned(channel: GroupChannel?, user: Member){}

    open fun onMessageHidden(groupChannel: GroupChannel?, member: Member2?){}

    /**
     * The channel, the member and the deleted-message list may each be null, so an override must
     * check each before use.
     */
    open fun onMessagesDeleted(groupChannel: GroupChannel?, member: Member2?, list: ArrayList<BaseMessage>?){}
}

/*
 * Handles the result of a GroupChannel call for one task member of DriversChannel. With type 0, a
 * returned channel goes to owner.updateChannelList. No error, or error code 400201, instead
 * creates a non-distinct Task_List channel named and addressed by the member's
 * sendbirdChannelName, and that create reports back through a new callback of type 1. Any other
 * type passes a channel on the same way, and on error 400202 asks the owner to
 * createChannelForMember. Other errors with a null channel lead to no action.
 */
package app.chat

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.params.GroupChannelCreateParams
import com.car.zofeur.data.TaskMember
import com.car.zofeur.util.ConstantKeys

class TaskChannelCallback(
    val owner: DriversChannel,
    val member: TaskMember,
    val type: Int
) : GroupChannelCallbackHandler {
    override fun onResult(channel: GroupChannel?, error: SendbirdException?) {
        when (type) {
            0 -> {
                if (channel != null) {
                    owner.updateChannelList(channel, true)
                } else if (error == null || error.code == 400201) {
                    // A member without a customer gets a channel with no invitee, not the text null.
                    val memberArray = listOfNotNull(member.customer?.customerId?.toString())
                    val members = memberArray.toList()
                    val defaultChannelParams = GroupChannelCreateParams()
                    defaultChannelParams.name = member.sendbirdChannelName
                    defaultChannelParams.userIds = members
                    defaultChannelParams.customType = ConstantKeys.Task_List
                    defaultChannelParams.channelUrl = member.sendbirdChannelName
                    defaultChannelParams.isDistinct = false
                    GroupChannel.createChannel(defaultChannelParams, TaskChannelCallback(owner, member, 1))
                }
            }

            else -> {
                if (channel != null) {
                    owner.updateChannelList(channel, true)
                } else if (error != null && error.code == 400202) {
                    owner.createChannelForMember(member)
                }
            }
        }
    }
}

/*
 * Handles the result of a group-channel lookup or creation for GroupChatController, and mode
 * selects which one. Mode 0 follows GroupChannel.getChannel from openChannel. A found channel
 * becomes current, while an absent one leads to creating a channel named by the controller's URL
 * with the driver as member, and that result returns to a new instance in mode 1. Mode 1 stores
 * the created channel, or on the error value 400202 calls openChannel again.
 */
package app.chat

import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.util.ConstantKeys
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.GroupChannelCreateParams

class ChannelCallback(private val owner: GroupChatController, private val mode: Int) : b7.g_2 {
    override fun a(
        result: GroupChannel?,
        exception: a7.b_2?
    ) {
        when (mode) {
            0 -> {
                val currentChannel = owner.currentChannel
                if (result == null) {
                    // Creation is tried only when no error came back or its X equals 400201; any
                    // other error leaves state unchanged.
                    if (exception == null || exception.X == 400201) {
                        val driver = owner.activeDriver.value as AssignedPdUser?
                        if (driver != null) {
                            val sbId = driver.sendbirdIdentity
                            if (sbId != null) {
                                val sbIds = listOf(sbId)

                                val otherChannel = currentChannel.value as GroupChannel?
                                if (otherChannel?.url != owner.getChannelUrl()) {
                                    val request = GroupChannelCreateParams().apply {
                                        channelUrl = owner.getChannelUrl()
                                        userIds = sbIds
                                        customType = ConstantKeys.driver_List
                                        name = owner.getChannelUrl()
                                        isDistinct = false
                                    }
                                    GroupChannel.createChannel(request, ChannelCallback(owner, 1));
                                }
                            }
                        }
                    }
                } else currentChannel.value = result
            }

            else -> {
                if (exception == null) {
                    owner.currentChannel.value = result
                } else {
                    if (exception.X == 400202) {
                        owner.openChannel()
                    }
                }
            }
        }
    }
}

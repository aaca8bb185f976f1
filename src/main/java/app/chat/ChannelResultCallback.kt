/*
 * Handles the result of looking up a driver group channel as a two-stage flow chosen by kind. In
 * stage 0, a returned channel goes straight to the owner. If no channel came back and the error is
 * absent or has code 400201, it builds a booking request for the item's channel and sends it with
 * a new stage-1 callback for the same owner and item. In stage 1, a returned channel is passed on,
 * while error code 400202 makes the owner open the group channel instead.
 */
package app.chat

import app.booking.BookingRequest2
import app.booking.BookingRequestSender
import com.sendbird.android.channel.GroupChannel
import app.chat.listener.ResultCallback
import com.sendbird.android.exception.SendbirdException
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.util.ConstantKeys

class ChannelResultCallback(
    val owner: DriversChannelManager,
    val item: ChurfferItem,
    val kind: Int
) : ResultCallback {
    override fun onChannelResult(groupChannel: GroupChannel?, exception: SendbirdException?) {
        when (kind) {
            0 -> {
                if (groupChannel != null) {
                    owner.updateChannel(groupChannel, true)
                    return
                }
                // Any other error code ends stage 0 with no request and no owner update.
                if (exception == null || exception.code == 400201) {
                    // The user list comes from the item's identity string, and the same list is
                    // set as both members and invitees.
                    val users =
                        RideRequestStore.CollectionUtils.getList<String>(
                            item.sendbirdIdentity.toString()
                        )
                    val request = BookingRequest2()
                    request.channelUrl = item.twillioChannel
                    request.setMembers(users)
                    request.setInvitees(users)
                    request.setListType(ConstantKeys.driver_List)
                    request.setChannelName(item.twillioChannel)
                    request.setActive(false)
                    BookingRequestSender.send(
                        request,
                        ChannelResultCallback(
                            owner,
                            item,
                            1
                        )
                    )
                }
            }
            else -> {
                // Every kind other than 0 lands here, and failures other than 400202 are dropped.
                if (groupChannel != null) {
                    owner.updateChannel(groupChannel, true)
                } else if (exception != null && exception.code == 400202) {
                    owner.openGroupChannel(item)
                }
            }
        }
    }
}

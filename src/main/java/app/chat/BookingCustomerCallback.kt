/*
 * Settles the booking chat channel in two stages chosen by kind. Kind 0 handles a lookup: a
 * returned channel is published to currentChannelState. Otherwise, with no error or with error
 * code 400201, it asks the SDK to create a channel for the active booking customer and passes a
 * kind 1 instance as that call's callback. Kind 1 publishes the created channel, or falls back to
 * connectGroupChannel on error code 400202.
 */
package app.chat

import com.sendbird.android.channel.GroupChannel
import a7.b_2
import app.chat.BookingChatChannel as BookingController
import com.sendbird.android.channel.GroupChannel.Companion.createChannel
import com.sendbird.android.params.GroupChannelCreateParams

class BookingCustomerCallback(private val kind: Int,
                                            val owner: BookingController) : b7.g_2
{
    override fun a(channel: GroupChannel?, error: b_2?)
    {
        when(kind)
        {
            0 -> {
                // A returned channel is used even if an error came with it, and any other error
                // code leaves the state unchanged.
                if (channel != null) {
                    owner.currentChannelState.value = channel
                } else if (error == null || error.X == 400201) {
                    owner.bookingUtils.activeBookingCustomer()?.let {
                        val userIds = listOf(it.id.toString())
                        val request = GroupChannelCreateParams().apply {
                            name = owner.buildChannelUrl()
                            coverUrl = it.image
                            this.userIds = userIds
                            this.channelUrl = owner.buildChannelUrl()
                            isDistinct = false
                        }
                        // kind 1 handles the result of this request
                        createChannel(request, BookingCustomerCallback(1, owner))
                    }
                }
            }

            else -> {
                if (error == null) {
                    owner.currentChannelState.value = channel
                } else if (error.X == 400202) {
                    // Any other error is dropped without changing the state.
                    owner.connectGroupChannel()
                }
            }
        }
    }
}

package app.chat

import W6.w
import a7.b_2
import app.chat.listener.ResultCallback

private class BookingCustomerCallback(private val kind: Int,
                                            val owner: BookingController) : ResultCallback
{
    override fun onResult(channel: w?, error: b_2?)
    {
        // Kind 0 handles a lookup: a returned channel is stored, otherwise a request is built for
        // the active booking customer. Any other kind stores the result of that request.
        when(kind)
        {
            0 -> {
                if (channel != null) {
                    owner.currentChannelState.setValue(channel)
                } else if (error == null || error.X == 400201) {
                    owner.bookingUtils.activeBookingCustomer()?.let {
                        val userIds = CollectionUtils.listOf(it.id.toString())
                        val request = BookingRequest2().apply {
                            name = owner.channelId()
                            coverImage = it.image?.let{ ImageUrl(it) }
                            setUserIds(userIds)
                            this.channelUrl = owner.channelId()
                            isDistinct = false
                        }
                        // kind 1 handles the result of this request
                        sendRequest(request, BookingCustomerCallback(1, owner))
                    }
                }
            }

            else -> {
                if (error == null) {
                    owner.currentChannelState.setValue(channel)
                } else if (error.X == 400202) {
                    owner.refreshChannel()
                }
            }
        }
    }
}

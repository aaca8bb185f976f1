package app.booking.chat

import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

fun BookingSendbirdChatViewModel.inviteCustomerCoroutine(bookingId: String): suspend CoroutineScope.() -> Unit = {
    val customer = bookingUtils.activeBookingCustomer()
    // The customer is invited only when not yet a member of the channel
    val member = channel.value?.members?.firstOrNull { member ->
        member.userId == customer?.id.toString()
    }
    if (member == null) {
        // first() suspends until the invite flow emits once, so the message below is only sent
        // after the invite step has produced a value.
        inviteCustomer(true).first()
    }
    // The message is sent on the main thread and its status is published
    askStatus.value = withContext(Dispatchers.Main) {
        sendMessageTask(bookingId)
    }
}

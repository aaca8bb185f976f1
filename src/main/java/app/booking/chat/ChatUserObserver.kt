/*
 * Collects the view model's chatUser flow; each latest value connects the booking group channel
 * and then invites the customer.
 */
package app.booking.chat

import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.observeChatUser(model: BookingSendbirdChatViewModel) {
  val chatUser = model.chatUser
  chatUser.collectLatest { value -> value.inviteCustomer(model) }
}

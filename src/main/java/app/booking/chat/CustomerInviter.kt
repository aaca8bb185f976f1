/*
 * Connects the booking group channel before inviting the customer; the receiver value itself is
 * ignored.
 */
package app.booking.chat

import kotlin.Any
import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel

fun Any?.inviteCustomer(model: BookingSendbirdChatViewModel) {
  model.bookingChannel.connectGroupChannel()
  model.inviteCustomer()
}

package app.booking.chat

import kotlin.Any as Member2
import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel

fun Member2?.inviteCustomer(model: BookingSendbirdChatViewModel) {
  // Runs for every receiver, null included, and the refresh always precedes the invite.
  model.bookingChannel.connectGroupChannel()
  model.inviteCustomer()
}

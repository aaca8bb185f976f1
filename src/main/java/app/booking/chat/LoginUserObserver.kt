/*
 * Collects the stored login user from logDao and passes each latest value, null included, to
 * updateMediaSettings for the view model.
 */
package app.booking.chat

import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.observeLoginUser(model: BookingSendbirdChatViewModel) {
  val loginUser = model.logDao.loginUser
  loginUser.collectLatest { value -> updateMediaSettings(value, model) }
}

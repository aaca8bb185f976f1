/*
 * Turns a login user's chat settings into the view model's media-settings pair, leaving the pair
 * unchanged when the user or its chatSetting is null.
 */
package app.booking.chat

import android.util.Pair
import com.car.zofeur.data.LoginUser
import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel
import kotlinx.coroutines.flow.MutableStateFlow

fun updateMediaSettings(user: LoginUser?, model: BookingSendbirdChatViewModel) {
  if (user == null) {
    return
  }
  val chatSetting = user.chatSetting
  if (chatSetting != null) {
    val mediaSettings = model.mediaSettings as MutableStateFlow<Pair<Boolean, Boolean>>
    // The first flag allows image upload and the second allows recording; only a stored 1 counts
    // as true, so 0 or 2 give false.
    val value = Pair(chatSetting.uploadImageOnRegularChat == 1, chatSetting.allowRecordingOnRegularChat == 1)
    mediaSettings.value = value
    return
  }
}

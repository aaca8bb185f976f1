/*
 * Turns the user's chat settings into two premium-chat flags, image upload first and audio
 * recording second, and publishes them as one pair.
 */
package app.black

import android.util.Pair
import com.car.zofeur.data.ChatSetting
import com.car.zofeur.data.LoginUser
import com.car.zofeur.fragment.black.TaskChatViewModel

class ChatMediaSettingsLoader(private val viewModel: TaskChatViewModel) : suspend (LoginUser?) -> Unit {

    override suspend fun invoke(value: LoginUser?) {
        // A null user or a null chat setting returns early and leaves mediaSettings unchanged.
        val user: LoginUser = value ?: return
        val chatSettings: ChatSetting = user.chatSetting ?: return
        val mediaSettings = viewModel.mediaSettings
        val uploadImg: Int? = chatSettings.uploadImageOnPremiumChat
        var second = true
        // Only exactly 1 enables a flag; null, 0 or 2 all give false.
        val first = uploadImg != null && uploadImg == 1
        val recordAudio: Int? = chatSettings.allowRecordingOnPremiumChat
        if (recordAudio == null || recordAudio != 1) second = false
        val my_pair = Pair(first, second)
        mediaSettings.value = my_pair
    }
}

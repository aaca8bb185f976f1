// Forwards to com.sendbird.android.SendbirdChat.updateCurrentUserInfo of the chat SDK stand-in: nickname and a profile image URL or file.
package E7

import com.sendbird.android.SendbirdChat
import com.sendbird.android.params.UserUpdateParams
import com.sendbird.android.user.User
import java.io.File

class a_2(private val nickname: String?, private val image: Any?, private val user: User?) : q7.a_2.Command {
    override fun a(done: (Any?, com.sendbird.android.exception.SendbirdException?) -> Unit) {
        val params = UserUpdateParams()
        params.nickname = nickname
        if (image is File) params.profileImageFile = image else params.profileImageUrl = image as String?
        SendbirdChat.updateCurrentUserInfo(params) { e -> done(SendbirdChat.currentUser, e) }
    }
}

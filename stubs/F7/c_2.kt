// Forwards to com.sendbird.android.SendbirdChat.unregisterPushTokenAllForCurrentUser of the chat SDK stand-in.
package F7

import com.sendbird.android.SendbirdChat
import com.sendbird.android.user.User

class c_2(private val user: User?) : q7.a_2.Command {
    override fun a(done: (Any?, com.sendbird.android.exception.SendbirdException?) -> Unit) {
        SendbirdChat.unregisterPushTokenAllForCurrentUser { e -> done(null, e) }
    }
}

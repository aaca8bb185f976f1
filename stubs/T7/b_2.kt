// Forwards to com.sendbird.android.SendbirdChat.registerPushToken of the chat SDK stand-in, as a task for an executor.
package T7

import com.sendbird.android.SendbirdChat
import com.sendbird.android.push.PushTokenType
import com.sendbird.android.user.User

class b_2(private val manager: H1.m_2, private val type: PushTokenType, private val token: String, private val handler: U6.h, private val user: User) : Runnable {
    override fun run() {
        SendbirdChat.registerPushToken(token, false) { status, e -> handler.a(status, e) }
    }
}

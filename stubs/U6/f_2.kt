// Forwards to com.sendbird.android.SendbirdChat.connect of the chat SDK stand-in, run on the connect executor; the user reaches the b7.d_2 handler as A8.q_2.
package U6

import com.sendbird.android.SendbirdChat

class f_2(private val handler: b7.d_2?, private val userId: String, private val authToken: String?, private val requestId: String, private val mask: Int) : Runnable {
    override fun run() = SendbirdChat.connect(userId) { user, e -> handler?.a(user?.let { A8.q_2(it) }, a7.b_2.of(e)) }
}

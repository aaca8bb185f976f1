// The chat SDK stand-in's context as the app reads it: i = the connected user (com.sendbird.android.SendbirdChat.currentUser), f() = its request queue.
package o7

import com.sendbird.android.SendbirdChat
import com.sendbird.android.user.User

class n_2 {
    val i: User? get() = SendbirdChat.currentUser

    fun f(): n_2 = this
}

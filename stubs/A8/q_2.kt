// The connected chat user: wraps com.sendbird.android.user.User of the chat SDK stand-in (b = userId).
package A8

import com.sendbird.android.user.User

class q_2(@JvmField val user: User) {
    val b: String get() = user.userId
}

// The chat SDK stand-in's answer to a connect with an empty user id: the connect handler (b7.d_2) gets the error.
package U6

import com.sendbird.android.exception.SendbirdException

object i_2 {
    @JvmField val Y: (b7.d_2) -> Unit = { it.a(null, SendbirdException("userId is empty.", 800110)) }
}

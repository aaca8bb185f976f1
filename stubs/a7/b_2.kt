// A com.sendbird.android.exception.SendbirdException of the chat SDK stand-in as the app's handlers read it (X = code); of(e) wraps one.
package a7

import com.sendbird.android.exception.SendbirdException

open class b_2(message: String?, @JvmField val X: Int) : SendbirdException(message, X) {
    companion object {
        @JvmStatic fun of(e: SendbirdException?): b_2? = if (e == null || e is b_2) e as b_2? else b_2(e.message, e.code)
    }
}

// The callback of a chat SDK stand-in request (q7.a_2.d): hands the error, or null, to the waiting U6.g_2 (kind 14 = user update, 16 = push tokens removed).
package B2

import com.sendbird.android.exception.SendbirdException

class h(private val kind: Int, private val owner: Any?, private val handler: Any?) {
    fun a(result: Any?, e: SendbirdException?) {
        (handler as? U6.g_2)?.a(e)
    }
}

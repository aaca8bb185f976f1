// The callback of a chat SDK stand-in request (q7.a_2.d): hands the error, or null, to the waiting U6.g_2 (kind 14 = user update, 16 = push tokens removed); kind 2 ends a user list query (A.P_2) and hands its users to the app's OnlineStatusUpdater.
package B2

import com.sendbird.android.exception.SendbirdException

class h(private val kind: Int, private val owner: Any?, private val handler: Any?) {
    fun a(result: Any?, e: SendbirdException?) {
        if (kind == 2) {
            (owner as A.P_2).let { synchronized(it) { it.b = false; it.a = false } }
            (handler as app.chat.OnlineStatusUpdater).setOnlineStatuses(if (e == null) result as List<*>? else null)
            return
        }
        (handler as? U6.g_2)?.a(e)
    }
}

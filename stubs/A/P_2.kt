// The state of one com.sendbird.android.user.query.ApplicationUserListQuery of the chat SDK stand-in as the app reads it (a = hasNext, b = loading, c = limit, e = token, f = nickname filter, g = user ids, h_2 = metadata filter).
package A

class P_2(context: o7.n_2, params: W7.a_2) {
    @JvmField var a: Boolean = true
    @JvmField var b: Boolean = false
    @JvmField val c: Int = params.d
    @JvmField var e: Any? = null
    @JvmField val f: Any? = params.c
    @JvmField val g: Any? = params.a
    @JvmField val h_2: Any? = params.b
}

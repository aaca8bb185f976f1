// Forwards to the parameters of com.sendbird.android.user.query.ApplicationUserListQuery of the chat SDK stand-in (a = user ids, b = metadata filter, c = nickname filter, d = limit).
package W7

class a_2(@JvmField val a: List<String>, @JvmField val b: Pair<*, *>?, @JvmField val c: String?, @JvmField val d: Int)

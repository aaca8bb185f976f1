// Forwards to com.sendbird.android.user.query.ApplicationUserListQuery.next of the chat SDK stand-in, as a request (q7.a_2.d): token, limit, user ids, metadata filter, nickname filter.
package C7

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.user.query.ApplicationUserListQuery

class a_2(token: String?, private val limit: Int, private val userIds: List<*>?, metadata: Pair<*, *>?, nickname: String?) : q7.a_2.Command {
    override fun a(done: (Any?, SendbirdException?) -> Unit) =
        ApplicationUserListQuery(userIds.orEmpty().map { it.toString() }, limit).next { users, e -> done(users, e) }
}

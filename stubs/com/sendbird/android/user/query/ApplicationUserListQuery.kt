// Stand-in of the chat SDK's query of users by id (own code, not the vendor's): the users the chat service knows, each
// with its connection status; one page holds them all.
package com.sendbird.android.user.query

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.ChatClient
import com.sendbird.android.user.User

class ApplicationUserListQuery(val userIdsFilter: List<String>, val limit: Int) {
    var hasNext = true; private set

    fun next(handler: (List<User>?, SendbirdException?) -> Unit) {
        ChatClient.request({
            hasNext = false
            ChatClient.call("GET", "chat/users?user_ids=" + ChatClient.query(userIdsFilter.joinToString(",")), null)
                .getAsJsonArray("users").map { User(it.asJsonObject) }
        }, handler)
    }
}

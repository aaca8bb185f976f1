/*
 * Reacts to a connection result from the chat SDK. A null user clears
 * ChatSessionManager.currentUser, and a user whose b differs from the stored one replaces it. On
 * such a change it stamps pendingState with the current time as an id and registers a
 * ChannelListener2 under that id. It then builds a channel collection ordered by latest last
 * message, attaches the same handler and loads the next page when more remain.
 */
package app.chat

import com.sendbird.android.channel.query.GroupChannelListQueryOrder

class ChannelListHandler(private val chatService: ChatSessionManager) : b7.d_2 {
    override fun a(user: A8.q_2?, e: a7.b_2?) {
        if (user !== null) {
            // An equal b skips all setup, so repeated callbacks do not register handlers or
            // collections twice.
            if (chatService.currentUser.value?.b != user.b) {
                chatService.currentUser.value = user
                chatService.pendingState.value = System.currentTimeMillis().toString()
                val handler = ChannelListener2(chatService)
                val id = chatService.pendingState.value as String
                n7.g_2.c("id: $id, handler: $handler")
                if (id.isNotEmpty()) {
                    U6.n_2.i(true).n0.j0.f(false, id, handler)
                }

                val params = W7.g_2(null, false, 0, 32767)
                params.b = true
                var order = GroupChannelListQueryOrder.LATEST_LAST_MESSAGE
                params.a = order
                val m1 = U6.n_2.i(true)
                val m2 = U6.n_2.i(true)
                val query = X6.d_2(m1.g0, m2.n0, W7.g_2.a(params,
                    0,
                    262143))

                val params2 = W7.e_2(query,null);
                params2.b=handler
                val collection = U6.n_2.c(params2)

                if (collection.isDisposed) n7.g_2.s("GroupChannelCollectionHandler is not set because collection has been disposed")
                else collection.groupChannelCollectionHandler = handler
                if (collection.hasMore) collection.loadMore(ChannelListLoadHandler(chatService, 1));
            }
        } else chatService.currentUser.value = null
    }
}

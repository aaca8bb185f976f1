// Forwards to the chat SDK stand-in's entry point, com.sendbird.android.SendbirdChat (i = the instance, h = init, f = disconnect, c(params) = createGroupChannelCollection, n0.j0.f = addChannelHandler).
package U6

import com.sendbird.android.SendbirdChat
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.handler.InitResultHandler
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import com.sendbird.android.collection.GroupChannelCollection

class n_2 private constructor() {
    @JvmField val j0: H1.m_2 = H1.m_2()
    @JvmField val n0: Channels = Channels()
    @JvmField val g0: o7.n_2 = j0.Y

    /** The channel manager (n0): j0.f adds a channel handler. */
    class Channels {
        @JvmField val j0: Channels = this
        fun f(internal: Boolean, identifier: String, handler: GroupChannelHandler) = SendbirdChat.addChannelHandler(identifier, handler)
    }

    fun f(reason: J7.j_2, handler: M7.c_2?) = SendbirdChat.disconnect(handler)

    companion object {
        @JvmField val a: n_2 = n_2()
        @JvmField var e: Boolean = true
        @JvmField val c: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "chat-connect").apply { isDaemon = true } }
        @JvmStatic fun i(create: Boolean): n_2 = a
        @JvmStatic fun c(params: W7.e_2): GroupChannelCollection = SendbirdChat.createGroupChannelCollection(params.a())
        @JvmStatic fun h(params: W7.h, handler: InitResultHandler?): Boolean = SendbirdChat.init(params.a(), handler)
    }
}

package app.chat

import android.content.Context
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.data.loginUser
import com.sendbird.android.message.BaseMessage
import java.util.ArrayList
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GroupChatController(
    val context: Context,
    val chatController: ChatSessionManager,
    bookingUtils: BookingUtils
) {
    val activeDriver = bookingUtils.getActiveDriver()
    val connectionState = chatController.currentUser
    val channelList = chatController.channelList
    val currentChannel = MutableStateFlow<W6.w?>(null)
    val unreadCount = MutableStateFlow(0)
    val pendingMessages = MutableStateFlow<ArrayList<BaseMessage>?>(ArrayList())
    var listener: ChannelListener? = null
    var groupChannelHandler: Y6.z_2? = null

    init {
        CoroutineScope(i9.Q_2.b).launch(block = ChannelStateCollector(this))
        // Runs once directly so the state at construction is handled without waiting on the
        // collector.
        refreshChannel()
    }

    /**
     * Null when there is no active driver; this name serves as the channel URL throughout.
     */
    fun getChannelUrl() = (activeDriver.value as AssignedPdUser?)?.twilioChannelName

    /**
     * Returns early when the current channel already matches or no URL is known; ChannelCallback
     * mode 0 gets the result.
     */
    fun openChannel() {
        val current = currentChannel.value as W6.w?
        if (current?.d == getChannelUrl()) {
            return
        }

        val url = getChannelUrl() ?: return
        val handler = ChannelCallback(this, 0)
        val manager = U6.n_2.i(true)
        val type = W6.h.GROUP

        // An empty URL never starts the lookup thread; the error is logged and passed to the same
        // handler.
        if (url.isEmpty()) {
            val exception = a7.a_2("channelUrl shouldn't be empty.", 4)
            n7.g_2.s(exception.message)
            U7.e_2.a(W6.o_2(null, exception, 1), handler)
        } else {
            val task = W6.p_2(manager.n0, type, url, handler, 0)
            thread(block = task)
        }
    }

    /**
     * Clears the listener so the next refresh builds a new one; pendingMessages becomes null, not
     * empty.
     */
    fun closeChannel() {
        listener = null
        val current = currentChannel.value as W6.w?
        if (current !== null) {
            W6.w.F(current, ChannelResultHandler(0))
        }
        pendingMessages.value = null
        groupChannelHandler?.A()
        currentChannel.value = null
    }

     /**
      * Needs a logged-in user, an active driver and a connected user; if any is missing the
      * channel is closed.
      */
     fun refreshChannel() {
        val user = context.loginUser()
        val currentUser = connectionState.value as A8.q_2?
        val driver = activeDriver.value as AssignedPdUser?

        if (user !== null && driver !== null && currentUser !== null) {
            val channels = channelList.value as List<W6.w>?
            val existing = channels?.find { it.d == getChannelUrl() }

            // Null when channelList has no channel with the driver's URL, which falls through to
            // openChannel.
            currentChannel.value = existing
            val current = currentChannel.value as W6.w?

            current?.let {
                val list = channelList.value as List<W6.w>?
                val newList = list?.toMutableList() ?: mutableListOf<W6.w>()
                val foundChannel = newList.find { channel -> channel.d == it.d }

                // Added only when absent, so channelList holds no duplicates; the change
                // re-triggers the collector.
                if (foundChannel == null) {
                    newList.add(it)
                    channelList.value = newList
                }

                if (it.d != getChannelUrl()) {
                    closeChannel()
                } else {
                    val sendbirdIdentity = driver.sendbirdIdentity
                    // Adds the driver as a member when their identity is not among the channel's
                    // members.
                    if (it.B().find { member -> member.b == sendbirdIdentity } == null) {
                        val sbIds = listOf(driver.sendbirdIdentity.toString())
                        it.E(sbIds, ChannelResultHandler(0))
                    }

                    // With a listener already set, control reaches openChannel, which returns at
                    // once because the URL matches.
                    if (listener === null) {
                        listener = ChannelListener(pendingMessages, it, unreadCount, currentUser, context)
                        groupChannelHandler = U6.n_2.d(W7.j_2(it, W7.l_2().apply {
                            b = 10
                            a = 10
                            h_2 = true
                        }, 0L, 12).apply { d = listener })
                        listener!!.messageCollection = groupChannelHandler
                        groupChannelHandler?.F(Y6.A_2.CACHE_AND_REPLACE_BY_API, listener)
                        return
                    }
                }
            }

            openChannel()
        } else {
            closeChannel()
        }
    }
}

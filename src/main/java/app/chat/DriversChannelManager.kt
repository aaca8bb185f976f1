package app.chat

import android.content.Context
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.data.LoginData
import com.car.zofeur.database.AppDatabase
import java.util.ArrayList
import kotlin.concurrent.thread

/**
 * Keeps the group channel list in step with the driver rows in pdDao. channelCache is the same
 * list that eventHandler uses to record which channels already have a message collection.
 */
class DriversChannelManager(val context: Context, appDatabase: AppDatabase, val controller: ChatSessionManager, val loginData: LoginData) {

    val channelsLiveData: l9.P_2<List<W6.w>?> = controller.channelsLiveData

    val selectedChannelsLiveData: l9.P_2<List<V7.e_2>?> = l9.L_2.b(null)

    val channelCache: ArrayList<String> = ArrayList()

    val logDao = appDatabase.logDAO()

    val pdDao = appDatabase.pdDao()

    val pendingLiveData = controller.pendingState

    val eventHandler = ChannelEventHandler(this)

    val busyState = androidx.databinding.m_2(0)

    /**
     * Property initializers run before this block, so the DAOs and eventHandler are already
     * assigned when the two coroutines start.
     */
    init {
        val dispatcher = i9.Q_2.b
        i9.G_2.i(i9.D_2.a(dispatcher), null, null, ChannelsLoadLambda(this, null), 3)
        i9.G_2.i(i9.D_2.a(dispatcher), null, null, ChannelsWatchLambda(this, null), 3)
    }

    /**
     * When adding, the entry is appended without checking for one with the same d. When removing,
     * every entry with that d goes.
     */
    fun updateChannel(channel: W6.w, added: Boolean) {
        val current = channelsLiveData.value?.toMutableList() ?: ArrayList()
        if (added) {
            val userId = channel.d
            val driver = pdDao.chauffeurByChannel(channel = userId)
            if (driver != null) {
                // The driver's identity is compared as a string. The member calls are made only
                // when no current member matches.
                val exists = channel.B().firstOrNull { it.b == driver.sendbirdIdentity.toString() }
                if (exists == null) {
                    val list = listOf(driver.sendbirdIdentity.toString())
                    channel.a(list) { }
                    channel.E(list) { }
                }
            }
            current.add(channel)
        } else {
            current.removeAll { it.d == channel.d }
            // Selected items whose o is the removed channel's d are dropped too, so the selection
            // never holds items of a channel that is gone.
            val selected = selectedChannelsLiveData.value?.toMutableList() ?: ArrayList()
            selected.removeAll { it.o == channel.d }
            selectedChannelsLiveData.f(selected)
        }
        channelsLiveData.f(current)
    }

    /**
     * For each known channel, a matching driver row keeps it and starts its collection once. A
     * channel with no driver row is removed from channelCache and passed to W6.w.F.
     */
    fun refreshChannels() {
        var channels = pdDao.chaufrsList()
        var state = eventHandler
        channelsLiveData.value?.forEach { groupChannel ->
            val channel = channels.firstOrNull { it.twillioChannel == groupChannel.d }
            if (channel != null) {
                // Start a message collection only once per channel
                if (state.channels.none { it == groupChannel.d }) {
                    state.channels.add(groupChannel.d)
                    val params = W7.l_2().apply {
                        this.b = 10
                        this.a = 10
                        this.h_2 = true
                    }
                    val wrapper = W7.j_2(groupChannel, params, 0L, 12).apply {
                        this.d = state
                    }
                    val collection = U6.n_2.d(wrapper)
                    // Keyed by the channel object, so one entry exists per channel that has a
                    // started collection.
                    state.pendingRequests[groupChannel] = collection
                    collection.F(Y6.A_2.CACHE_AND_REPLACE_BY_API, state)
                }
                val list = listOf(channel.sendbirdIdentity.toString())
                groupChannel.a(list) {}
                groupChannel.E(list) {}
            } else {
                channelCache.remove(groupChannel.d)
                W6.w.F(groupChannel) {}
            }
        }

        // This query runs only while pendingState holds a value.
        if (state.itemsState.value != null) {
            val options = W7.g_2(null, false, 0, 32767)
            val app = U6.n_2.i(true)
            val app2 = U6.n_2.i(true)
            val request = W7.g_2.a(options, 0, 262143)
            val query = X6.d_2(app.g0, app2.n0, request)
            val pendingTask = U6.n_2.c(W7.e_2(query, null))
            if(pendingTask.y()){
                pendingTask.z(ChannelResultHandler(state, 0))
            }
        }

        // Drivers that have no group channel yet
        val list = if (channelsLiveData.value != null) {
            val current = channelsLiveData.value
            channels.filter { channel ->
                current?.none { it.d == channel.twillioChannel } == true
            }
        } else {
            channels
        }
        // Only the first driver without a channel is opened on each call. The rest wait for later
        // calls.
        list.firstOrNull()?.let {
            openGroupChannel(it)
        }
    }


    /**
     * twillioChannel must not be null, or the "!!" throws NullPointerException. An empty value is
     * reported to the callback instead of starting the task thread.
     */
    fun openGroupChannel(driver: ChurfferItem) {
        val twillioChannel = driver.twillioChannel
        val callback =  driver.let { HiddenState(this, it, 0) }
        val chat = U6.n_2.i(true)
        val channelKind = W6.h.GROUP
        if(twillioChannel!!.isEmpty()){
            val ex = a7.a_2("channelUrl shouldn't be empty.", 4)
            n7.g_2.s(ex.message)
            U7.e_2.a(W6.o_2(null, ex, 1), callback)
        }else{
            val task = W6.p_2(chat.n0, channelKind, twillioChannel, callback, 0)
            thread(block = task)
        }
    }

    fun loadChannelHistory(apiHit: l9.F_2<Boolean>, chauffeurData: ChurfferItem) {
        val matching = channelsLiveData.value?.firstOrNull { channel -> channel.d == chauffeurData.twillioChannel }
        // With no channel for this driver yet, a refresh runs instead of a history load.
        if (matching == null) {
            refreshChannels()
        } else {
            val eventHandler = eventHandler
            val selected = eventHandler.channelsState.value
            val lastMessage = selected?.filter { it.o == matching.d }
            // The anchor is m of the last selected item belonging to this channel. Without one,
            // the other load call is used.
            val anchorTs = lastMessage?.lastOrNull()?.m

            val params = W7.l_2().apply {
                this.a = 10
                this.b = 10
                this.h_2 = true
            }

            // apiHit stays false until ChannelRefreshCallback sets it back to true.
            apiHit.f(false)
            if (anchorTs != null) {
                matching.g(anchorTs, params, ChannelRefreshCallback(eventHandler, apiHit, 0))
            } else {
                matching.h(params, ChannelRefreshCallback(eventHandler, apiHit, 1))
            }
        }
    }
}

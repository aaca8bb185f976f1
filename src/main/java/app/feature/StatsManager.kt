/*
 * Buffers and persists stats and hands batches to sender, driven by a state that the events
 * received in g switch between PENDING, ENABLED, COLLECT_ONLY and DISABLED. Collection tasks run
 * on the single-thread collectWorker and sends on the scheduled sendWorker, each as a StatsTask
 * chosen by id. recentStats, pendingStats and allowedStatTypes are shared across threads and
 * locked on themselves, while the two stores are locked on their own instances. DISABLED stops
 * both workers and wipes every buffered and stored stat.
 */
package app.feature

import S7.h
import android.content.Context
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.DefaultStat
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal class StatsManager(
    context: Context,
    val sender: o7.l_2
) : l7.c_2 {

    val batchSize = 100
    val maxAgeMs: Long = TimeUnit.HOURS.toMillis(3L)
    /**
     * Caps how many stats one send carries in StatsTask id 1, with daily records taken first.
     */
    val maxStoredStats = 1000
    /**
     * sendStats2 schedules a send only once recent stats plus daily records reach this count.
     */
    val lowerThreshold = 10
    /**
     * Starts from every value of U7.e_2.d and is rebuilt whenever an I7.i_2 event arrives. Each
     * later access locks on the set itself.
     */
    val allowedStatTypes =
        Q8.h.p0(Q8.d_2.z(U7.e_2.d.values))
    val collectWorker = U7.b_2(
        A.g_2.r("sc-cw", "newSingleThreadExecutor(\u2026actory(threadNamePrefix))")
    )
    val sendWorker = U7.c_2(Executors.newSingleThreadScheduledExecutor(C8.a_2("sc-sw")))
    val recentStats = ArrayList<DefaultStat>()
    /**
     * Filled from the default store by StatsTask id 0 and drained back through appendStat by
     * StatsTask id 3.
     */
    val pendingStats = ArrayList<DefaultStat>()
    private var state: h = h.PENDING
    /**
     * Kind 3 falls to SharedStatsFactory's default branch, which gives a DefaultStatStore.
     */
    private val defaultStatStore = P8.d_2(SharedStatsFactory(context, 3))
    private val dailyRecordStore = P8.d_2(SharedStatsFactory(context, 2))
    /**
     * While this is true, sendStats2 returns without scheduling another send.
     */
    val flushing = AtomicBoolean(false)

    /**
     * Queues StatsTask id 0 so that stats persisted earlier are loaded into pendingStats on the
     * collect worker.
     */
    init {
        U7.n_2.a.a("sc0")
        com.bumptech.glide.c_2.s(
            collectWorker,
            StatsTask(
                this,
                0
            )
        )
        U7.n_2.a.a("sc1")
    }

    fun appendStat(stat: BaseStat): Future<*>? {
        n7.g_2.c("append(stat: $stat) state: $state, collectWorker: ${com.bumptech.glide.c_2.n(collectWorker)}")

        // A stat whose type is not currently allowed is rejected, and null is returned instead of
        // a future.
        if (synchronized(allowedStatTypes) { stat.type !in allowedStatTypes }) return null

        return com.bumptech.glide.c_2.s(collectWorker, J7.d_2(1, this, stat))
    }

    fun clearAll2() {
        synchronized(recentStats) { recentStats.clear() }
        synchronized(pendingStats) { pendingStats.clear() }
        synchronized(getDefaultStatStore()) {
            n7.g_2.b("clearAll()")
            getDefaultStatStore().getPreferences().edit().clear().apply()
        }
        synchronized(getDailyRecordStore()) {
            getDailyRecordStore().getPreferences().edit().clear().apply()
        }
    }

    fun clearDisallowedStats2() {
        // The allowed types are copied once, so all the filters below use one consistent set
        // without holding its lock.
        val allowed = synchronized(allowedStatTypes) { allowedStatTypes.toSet() }
        synchronized(recentStats) {
            recentStats.removeAll { stat -> stat.type !in allowed }
        }
        synchronized(pendingStats) {
            pendingStats.removeAll { stat -> stat.type !in allowed }
        }
        synchronized(getDefaultStatStore()) {
            n7.g_2.b("clearDisallowedStats(allowedStatTypes: $allowed)")
            val remaining = getDefaultStatStore().loadStats().filter { stat ->
                stat.type in allowed
            }
            getDefaultStatStore().saveStats(remaining)
        }
        synchronized(getDailyRecordStore()) {
            n7.g_2.b("clearDisallowedStats(allowedStatTypes: $allowed)")
            // Entries that can't be parsed or whose type is no longer allowed are removed
            val all = getDailyRecordStore().getPreferences().all.mapNotNull { (key, rawValue) ->
                val stored = rawValue as? String
                val stat = stored?.let { F9.d_2.o(it) }
                if (stat != null && stat.type in allowed) return@mapNotNull null
                key to rawValue
            }.toMap()
            val editor = getDailyRecordStore().getPreferences().edit()
            all.keys.forEach { key -> editor.remove(key) }
            editor.apply()
        }
    }

    fun getDailyRecordStore(): DailyRecordStore {
        return dailyRecordStore.value as DailyRecordStore
    }

    fun getDefaultStatStore(): DefaultStatStore {
        return defaultStatStore.value as DefaultStatStore
    }

    /**
     * Queues StatsTask id 3 to re-append pending stats. This runs for both ENABLED and
     * COLLECT_ONLY.
     */
    fun onEnabled() {
        n7.g_2.c("onEnabled. pendingStats: ${pendingStats.size}")

        com.bumptech.glide.c_2.s(
            collectWorker,
            StatsTask(
                this,
                3
            )
        )
    }

    override fun g(item: s7.b_2, callback: () -> Unit) {
        when (item) {
            is H7.d_2 -> {
                setState(h.PENDING)
            }
            is H7.b_2 -> {
                com.bumptech.glide.c_2.s(collectWorker, J7.d_2(2, this, null))
            }
            is I7.i_2 -> {
                val state = item.g.h
                val hasDataChannel = Q8.h.S(
                    state.a(),
                    U7.e_2.d.keys
                ).isNotEmpty()
                // The state is ENABLED when Q8.h.S over state.a() and the U7.e_2.d keys yields
                // anything and state.j is true. It is COLLECT_ONLY when something is yielded but j
                // is false, and DISABLED otherwise.
                val integrationState = if (hasDataChannel) {
                    if (state.j) h.ENABLED else h.COLLECT_ONLY
                } else {
                    h.DISABLED
                }
                setState(integrationState)
                // The allowed types are rebuilt from the same keys, and StatsTask id 2 then prunes
                // stored stats that are no longer allowed.
                synchronized(allowedStatTypes) {
                    allowedStatTypes.clear()
                    allowedStatTypes += Q8.d_2.z(
                        Q8.h.S(
                            state.a(),
                            U7.e_2.d.keys
                        ).mapNotNull { key -> U7.e_2.d[key] }
                    )
                }

                com.bumptech.glide.c_2.s(
                    collectWorker,
                    StatsTask(
                        this,
                        2
                    )
                )
            }
            is H7.k_2 -> {
                setState(h.DISABLED)
            }
        }
        // The callback runs after every event, including events that no branch handles.
        callback()
    }

    @Synchronized
    fun sendStats2(delayMs: Long) {
        // For example, 4 recent stats plus 6 daily records gives 10, which meets lowerThreshold
        // and schedules a send; a total of 9 would not.
        val totalCount = recentStats.size + getDailyRecordStore().countStats()
        n7.g_2.c("sendStats(delayMs: $delayMs) state: $state, count: $totalCount, isFlushing: ${flushing.get()}, lowerThreshold: $lowerThreshold")

        if (flushing.get()) {
            return
        }

        // Only ENABLED sends; COLLECT_ONLY keeps collecting without scheduling. flushing is set
        // before scheduling, so later calls return early.
        if (state == h.ENABLED && totalCount >= lowerThreshold) {
            flushing.set(true)
            n7.g_2.c("sendStats() sendWorker: ${com.bumptech.glide.c_2.n(sendWorker)}")
            try {
                if (com.bumptech.glide.c_2.n(sendWorker)) {
                    // A negative delay is scheduled as 0, which runs the send task at once.
                    sendWorker.schedule(
                        StatsTask(
                            this,
                            1
                        ),
                        if (delayMs > 0) delayMs else 0L,
                        TimeUnit.MILLISECONDS
                    )
                }
            } catch (e: Exception) {
                // Scheduling failures are ignored.
            }
        }
    }

    fun setState(state: h) {
        this.state = state

        when (state) {
            h.ENABLED -> onEnabled()
            // Both workers get b(true) before clearAll2 wipes the lists and both preference files.
            h.DISABLED -> {
                n7.g_2.c("onDisabled. statCount: ${getDefaultStatStore().getPreferences().getInt("PREFERENCE_KEY_STAT_COUNT", 0)}")
                collectWorker.b(
                    true
                )
                sendWorker.b(
                    true
                )
                clearAll2()
            }
            h.COLLECT_ONLY -> onEnabled()
            else -> {}
        }
    }
}

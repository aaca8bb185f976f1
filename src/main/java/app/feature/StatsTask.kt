/*
 * Runs one piece of StatsManager's work chosen by taskId: 0 loads persisted stats into
 * pendingStats, 1 builds and sends a batch, 2 prunes disallowed stats, and any other id drains
 * pendingStats back through appendStat. StatsManager submits ids 0, 2 and 3 to its collect worker
 * and schedules id 1 on its send worker.
 */
package app.feature

import java.util.UUID

internal class StatsTask(
    private val manager: StatsManager,
    private val taskId: Int
) : java.util.concurrent.Callable<Any?> {

    override fun call(): Any? {
        return when (taskId) {
            0 -> manager.pendingStats.addAll(
                manager.getDefaultStatStore().loadStats()
            )
            1 -> {
                // Pruning first keeps types that are no longer allowed out of the batch.
                manager.clearDisallowedStats2()
                val dailyRecordStore = manager.getDailyRecordStore()
                // Uses the same key test as DailyRecordStore.countStats, so the keys read here
                // match the ones counted toward the send threshold.
                val dailyToday = dailyRecordStore.getPreferences().all.keys.filter { key ->
                    val currentKey = aa.d_2.B(System.currentTimeMillis())
                    if (currentKey != null) !g9.k_2.S(
                        key,
                        currentKey,
                        false
                    ) else false
                }
                val dailyStats = dailyToday.mapNotNull { key ->
                    dailyRecordStore.getPreferences().getString(key, null)
                        ?.let { F9.d_2.o(it) }
                }
                val maxStats = manager.maxStoredStats
                val cappedDaily = Q8.h.g0(dailyStats, maxStats)
                // If cappedDaily holds 300 stats, remaining is 1000 - 300 = 700 for the
                // recent-stats call.
                val remaining = manager.maxStoredStats - cappedDaily.size
                val recentStats = synchronized(manager.recentStats) {
                    Q8.h.g0(manager.recentStats, remaining)
                }
                n7.g_2.c("sendStats() in worker. dailyRecordStats: ${cappedDaily.size}, stats: ${recentStats.size}")
                val sender = manager.sender
                val statStore = manager.getDefaultStatStore()
                // A missing device ID is generated once and stored, so later sends reuse it.
                val deviceId = statStore.getPreferences()
                    .getString("PREFERENCE_KEY_DEVICE_ID", null) ?: run {
                    UUID.randomUUID().toString().also {
                        statStore.getPreferences().edit().putString("PREFERENCE_KEY_DEVICE_ID", it)
                            .apply()
                    }
                }
                sender.invoke(
                    deviceId,
                    Q8.h.c0(cappedDaily, recentStats),
                    C2.o_2(2, manager, cappedDaily, recentStats)
                )
            }
            2 -> manager.clearDisallowedStats2()
            else -> {
                // Copying and then clearing under the lock lets appendStat run without holding it,
                // and appendStat checks each stat against the allowed types again.
                val batch = synchronized(manager.pendingStats) {
                    val copy = manager.pendingStats.toMutableList()
                    manager.pendingStats.clear()
                    copy
                }
                batch.forEach { stat ->
                    manager.appendStat(stat)
                }
            }
        }
    }
}

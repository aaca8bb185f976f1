/*
 * Persists default stats as a set of serialized strings in the kind-1 preferences file, beside a
 * running stat count and a device ID that StatsTask reads. Writes go through appendStat2 and
 * saveStats, which both lock on the store instance, the same monitor StatsManager takes when it
 * clears or prunes this store. loadStats turns the set back into typed stats by the "type" field
 * of each entry and drops anything it cannot map.
 */
package app.feature

import S7.m_2
import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.stats.ApiResultStat
import com.sendbird.android.internal.stats.DefaultStat
import com.sendbird.android.internal.stats.LocalCacheEventStat
import com.sendbird.android.internal.stats.NotificationStat
import com.sendbird.android.internal.stats.WebSocketConnectionStat

internal class DefaultStatStore(context: Context) {

    /**
     * Kind 1 in SharedStatsFactory resolves to the default_stats_preference file, opened in
     * private mode.
     */
    private val preferencesLazy =
        P8.d_2(app.feature.SharedStatsFactory(context, 1))

    fun getPreferences(): SharedPreferences {
        return preferencesLazy.value as SharedPreferences
    }

    @Synchronized
    fun appendStat2(stat: DefaultStat) {
        n7.g_2.b("appendStat(stat: $stat)")
        val updated = Q8.h.d0(loadStats(), stat)
        // The counter grows by one per call from its stored value, which defaults to 0, and is set
        // to a list size only by saveStats.
        val statCount = getPreferences().getInt("PREFERENCE_KEY_STAT_COUNT", 0) + 1
        val editor = getPreferences().edit()
        // Entries that serialize to null are dropped, and toSet keeps one copy of identical
        // strings because the preference holds a string set.
        val serializedStats = updated.mapNotNull { item ->
            c7.e_2.a.i(item)
        }.toSet()
        editor.putStringSet("PREFERENCE_KEY_STATS", serializedStats)
        editor.putInt("PREFERENCE_KEY_STAT_COUNT", statCount)
        editor.apply()
    }

    fun loadStats(): ArrayList<DefaultStat> {
        val rawStats = getPreferences().getStringSet("PREFERENCE_KEY_STATS", mutableSetOf())
            ?.let { Q8.h.p0(it) }
            ?: mutableSetOf<String>()
        // An entry whose JSON fails to parse becomes null and is left out of the result.
        val parsedStats = rawStats.mapNotNull { serialized ->
            val jsonObject = try {
                aa.d_2.s(serialized).q()
            } catch (_: Exception) {
                null
            }
            jsonObject?.let {
                val typeValue: String? = if (it.X.containsKey("type")) {
                    try {
                        when (it.A("type")) {
                            is b8.v_2 -> {
                                val typeElement = it.A("type")
                                try {
                                    typeElement.u()
                                } catch (e: Exception) {
                                    if (typeElement !is b8.t_2) {
                                        n7.g_2.c("Json parse expected : String, actual: $typeElement")
                                    }
                                    null
                                }
                            }
                            // Objects and arrays can't be read as a String; the failed cast is logged below
                            is b8.u_2 -> it.A("type") as String
                            is b8.o_2 -> it.A("type") as String
                            else -> null
                        }
                    } catch (e: Exception) {
                        n7.g_2.a(e)
                        null
                    }
                } else {
                    null
                }
                // The type string is compared ignoring case. featureKey stays null when no value
                // matches, and that entry is then dropped, as FEATURE_LOCAL_CACHE entries are.
                val featureKey = m_2.values().firstOrNull { it.value.equals(typeValue, true) }
                try {
                    when (featureKey) {
                        m_2.WS_CONNECT -> c7.e_2.a.d(serialized, WebSocketConnectionStat::class.java) as DefaultStat?
                        m_2.API_RESULT -> c7.e_2.a.d(serialized, ApiResultStat::class.java) as DefaultStat?
                        m_2.NOTIFICATION_STATS -> c7.e_2.a.d(serialized, NotificationStat::class.java) as DefaultStat?
                        m_2.FEATURE_LOCAL_CACHE_EVENT -> c7.e_2.a.d(serialized, LocalCacheEventStat::class.java) as DefaultStat?
                        m_2.FEATURE_LOCAL_CACHE -> null
                        null -> null
                    }
                } catch (e: Exception) {
                    n7.g_2.a(e)
                    null
                }
            }
        }
        // A fresh ArrayList is returned, so callers such as appendStat2 and clearDisallowedStats2
        // each work on their own list.
        return ArrayList(parsedStats)
    }

    @Synchronized
    fun saveStats(stats: List<DefaultStat>) {
        val editor = getPreferences().edit()
        editor.putStringSet(
            "PREFERENCE_KEY_STATS",
            Q8.h.q0(stats.map { item -> c7.e_2.a.i(item) })
        )
        // The counter is reset to the number of stats passed in, replacing the running count that
        // appendStat2 kept.
        editor.putInt("PREFERENCE_KEY_STAT_COUNT", stats.size)
        editor.apply()
    }
}

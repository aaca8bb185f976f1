/*
 * Stores one serialized daily stat per key in the kind-0 preferences file. StatsManager uses
 * countStats for its send threshold and writes through updateStat.
 */
package app.feature

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.stats.DailyRecordStat

internal class DailyRecordStore internal constructor(context: Context) {

    private val preferencesLazy =
        P8.d_2(app.feature.SharedStatsFactory(context, 0))

    fun getPreferences(): SharedPreferences {
        val it: Any
        it = preferencesLazy.value!!
        return it as SharedPreferences
    }

    fun countStats(): Int {
        val keys = getPreferences().all.keys
        var count = 0

        for (key in keys) {
            // A key is skipped and not counted when no value can be derived from the current time.
            val today = aa.d_2.B(System.currentTimeMillis()) ?: continue

            if (!g9.k_2.S(key, today, false) && ++count < 0) {
                Q8.c_2.r()
            }
        }

        return count
    }

    @Synchronized
    fun updateStat(stat: DailyRecordStat) {
        val existing = getPreferences().getString(stat.key, null)

        // A "deleted" value is never overwritten. Otherwise a parsed stored stat is merged with
        // the new one, and the new stat is saved on its own when nothing is stored or the stored
        // value does not parse.
        if (existing == "deleted") {
            return
        }

        val stored = existing?.let { F9.d_2.o(it) }
        val merged = stored?.update(stat)
        val saved = merged ?: stat

        getPreferences().edit().putString(stat.key, c7.e_2.a.i(saved)).apply()
    }
}

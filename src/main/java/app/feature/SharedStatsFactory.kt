/*
 * Returns an object chosen by kind. Kinds 0 and 1 open the two stats preference files in private
 * mode, 2 builds a DailyRecordStore, and any other kind, such as StatsManager's 3, builds a
 * DefaultStatStore.
 */
package app.feature

import android.content.Context

// Creates the lazily initialised preferences and stores, selected by kind.
internal class SharedStatsFactory(
    private val context: Context,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> context.getSharedPreferences("com.sendbird.sdk.messaging.daily_record_stats_preference", Context.MODE_PRIVATE)
            1 -> context.getSharedPreferences("com.sendbird.sdk.messaging.default_stats_preference", Context.MODE_PRIVATE)
            2 -> {
                DailyRecordStore(context)
            }
            else -> {
                app.feature.DefaultStatStore(
                    context
                )
            }
        }
    }
}

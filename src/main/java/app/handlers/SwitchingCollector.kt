/*
 * Handles each emitted value by kind, casting target and extra to match. Kind 0 counts ticks on a
 * login view model and cancels the scope passed as extra at the limit. Other kinds parse a JSON
 * video config string, publish its URLs to the booking session, then pass the parsed list to the
 * target collector.
 */
package app.handlers

import com.car.zofeur.data.VideoConfigData
import com.car.zofeur.fragment.login.LoginViewModel
import com.car.zofeur.util.DataUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import app.booking.BookingSessionManager

class SwitchingCollector(val kind: Int, val target: Any?, val extra: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Counts ticks and stops the scope after 60
            0 -> {
                val login = target as LoginViewModel
                val count = ((login.timeCounter.value as Int) + 1).also { login.timeCounter.value = it }
                // The counter is raised before the test, so a stored 59 becomes 60 and cancels the
                // scope.
                if (count >= 60) {
                    (extra as CoroutineScope).cancel()
                }
            }
            // Kinds 1 and 2 (library collectors no app path creates) are left out.
            // Parses the video configuration and publishes its video URLs
            else -> {
                val configJson = value as String
                // A null parse result becomes an empty list, so no URLs are published.
                val configVideos = DataUtils.fromString(configJson, Array<VideoConfigData>::class.java)?.toList().orEmpty()
                val videoUrls = ArrayList<String>()
                // Each config adds its English URL before its Urdu one, and null URLs are skipped.
                for (currentConfig in configVideos) {
                    if (currentConfig.englishVideoUrl != null)
                        videoUrls.add(currentConfig.englishVideoUrl!!)
                    if (currentConfig.urduVideoUrl != null)
                        videoUrls.add(currentConfig.urduVideoUrl)
                }
                (extra as BookingSessionManager).videoUrls.value = videoUrls
                (target as FlowCollector<Any?>).emit(configVideos)
            }
        }
    }
}

/*
 * Starts and stops NotificationService, holding back a stop requested soon after the last start.
 * Enabling cancels a pending delayed stop, records the start time and starts the service only with
 * foreground permission; disabling uses that start time to choose an immediate or delayed stop.
 */
package app.di

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.car.zofeur.NotificationService
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

object NotificationServiceController {

    /**
     * Delayed stop scheduled by a disable; the next enable cancels and clears it.
     */
    private var pendingStop: Job? = null

    fun toggleNotificationService(context: Context, enable: Boolean, bundle: Bundle?) {
        if (enable) {
            pendingStop?.cancel()
            pendingStop = null
            // Recorded even when permission is missing and the service is not started.
            NotificationService.Companion.startTime = System.currentTimeMillis()
            if (DataUtils.serviceForegroundPermission(context)) {
                val intent = Intent(context, NotificationService::class.java)
                bundle?.let { intent.putExtras(bundle) }
                context.startForegroundService(intent)
            }
        } else {
            val currentTime = System.currentTimeMillis()

            // toSeconds truncates: 5900 ms gives 5, which is not above 5, so that stop is delayed.
            val durationInSeconds =
                TimeUnit.MILLISECONDS.toSeconds(currentTime - NotificationService.Companion.startTime)

            // A service started only moments ago is stopped after a short delay instead of at once.
            if (durationInSeconds > 5) {
                context.stopService(Intent(context, NotificationService::class.java))
            } else {

                // The pending stop is kept so that a re-enable can cancel it.
                pendingStop = CoroutineScope(Dispatchers.IO).launch {
                    delay(5 * ConstantKeys.SECOND)
                    context.stopService(Intent(context, NotificationService::class.java))
                }
            }
        }
    }

}

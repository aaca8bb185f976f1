/*
 * After a one-second wait, watches LoginUserFlowLambda.pendingStopId and, for each non-null id,
 * calls stopSelf with it on the service, then resets the id to null.
 */
package app.di

import com.car.zofeur.NotificationService
import kotlinx.coroutines.delay

class NotificationStopJob(private val service: NotificationService) {
    suspend fun run() {
        delay(1000)
        LoginUserFlowLambda.pendingStopId.collect {
            it?.let {
                with(service) {
                    stopSelf(it)
                    LoginUserFlowLambda.pendingStopId.value = null
                }
            }
        }
    }
}

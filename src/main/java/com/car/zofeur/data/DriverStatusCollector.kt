/*
 * Reacts to changes in driver online state and the foreground-service and notification
 * permissions, re-reading the login user's status and the foreground permission itself on each
 * emission.
 */
package com.car.zofeur.data

import com.car.zofeur.LocationService
import com.car.zofeur.util.DataUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

suspend fun ActivityData.collectDriverStatus() {
    combine(
        combine(loginData.driverOnline, foregroundServicePermission) { p, c ->
            Pair(p, c)
        },
        notificationPermission
    ) { p, c -> Pair(p, c) }.collectLatest {
        val loginDriverOnline = activity.loginUser()?.onlineStatus
        // Only a change into status 1, such as 0 to 1, activates services.
        if (loginDriverOnline == 1 && lastonlineStatus != loginDriverOnline) {
            observer.activeServices(true)
        }

        val foregroundPermission = DataUtils.serviceForegroundPermission(context)
        if (foregroundPermission) {
            // For example, "true1"; the location service updates only when this tag changes.
            val tag = "$foregroundPermission$loginDriverOnline"
            if (lastServiceTag != tag) {
                LocationService.updateLocationService(activity)
            }
            lastServiceTag = tag
        }

        lastonlineStatus = loginDriverOnline
    }
}

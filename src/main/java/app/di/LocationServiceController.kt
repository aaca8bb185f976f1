/*
 * Starts LocationService in the foreground when the logged-in user has onlineStatus 1 and
 * DataUtils.serviceForegroundPermission returns true, and stops it in any other case, including
 * when no user is logged in.
 */
package app.di

import android.content.Context
import android.content.Intent
import com.car.zofeur.LocationService
import com.car.zofeur.data.loginUser
import com.car.zofeur.util.DataUtils

object LocationServiceController {
    fun updateLocationService(context: Context) {
        try {
            if (context.loginUser()?.onlineStatus == 1 && DataUtils.serviceForegroundPermission(context)) {
                Intent(context, LocationService::class.java).also {
                    context.startForegroundService(it)
                }
            } else {
                Intent(context, LocationService::class.java).also {
                    context.stopService(it)
                }
            }
        } catch (e: Exception) {
            // Errors from starting or stopping are printed and not rethrown.
            e.printStackTrace()
        }
    }

}

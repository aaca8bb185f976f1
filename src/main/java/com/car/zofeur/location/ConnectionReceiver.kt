/*
 * Broadcast receiver that asks a LocationService's settingUtil to run checkLocation whenever
 * location providers change. addReceiver creates an instance, binds it to the service and
 * registers it as non-exported for provider-change actions. removeReceiver unregisters the
 * instance it is given.
 */
package com.car.zofeur.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager

import androidx.core.content.ContextCompat

import com.car.zofeur.LocationService

class ConnectionReceiver : BroadcastReceiver() {

    private var locService: LocationService? = null

    override fun onReceive(context: Context, intent: Intent) {
        // An instance created without addReceiver has no service and ignores every broadcast.
        if(locService == null)
            return
        locService?.settingUtil?.checkLocation()
    }

    companion object {
        fun addReceiver(myService: LocationService): ConnectionReceiver {
            val re = ConnectionReceiver().apply {
                locService = myService
            }
            val iFilter = IntentFilter(@Suppress("DEPRECATION") LocationManager.PROVIDERS_CHANGED_ACTION)
            iFilter.addAction("android.intent.action.PROVIDER_CHANGED")
            // RECEIVER_NOT_EXPORTED limits delivery to system broadcasts and the app's own.
            ContextCompat.registerReceiver(myService, re, iFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED)
            return re
        }

        fun removeReceiver(myService: ContextWrapper,connectionReciever: ConnectionReceiver){
            val iFilter = IntentFilter(@Suppress("DEPRECATION") LocationManager.PROVIDERS_CHANGED_ACTION)
            iFilter.addAction("android.intent.action.PROVIDER_CHANGED")
            // The instance must be the one returned by addReceiver. Android throws
            // IllegalArgumentException for a receiver that is not registered.
            myService.unregisterReceiver(connectionReciever)
        }
    }


}

package com.car.zofeur.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.car.zofeur.data.LocationDataUtils
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import stubs.location.LocationServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Fetches a single fix from the fused location provider and falls back to the location held in
 * locationDataUtils.currentLoc.
 */
class InstantLocationProvider(
    val context: Context,
    val locationDataUtils: LocationDataUtils, val locationUtils: LocationUtils
) {
    /**
     * Refers to the same holder as locationDataUtils.currentLoc, so the callback's writes are
     * visible here.
     */
    val currentLocation = locationDataUtils.currentLoc
    private var client = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Cold flow: each collection starts its own update request, and the request lasts only until
     * the collector stops.
     */
    private  fun fetchLocation() = callbackFlow<Location?> {
        // Build the foreground request
        val request = locationUtils.foregroundRequests(null, 1)

        // Only the first location result is handled
        var sent = false


        val callBack = object : LocationCallback() {
            override fun onLocationResult(p0: LocationResult) {
                // Unregisters on the first result so only one fix is ever requested.
                client.removeLocationUpdates(this)
                if (!sent) {
                    sent = true
                    // Takes the newest location of the batch and stores it before emitting, so
                    // fallback reads see it even if the collector has already gone.
                    locationDataUtils. currentLoc.value = p0.locations.last()
                    // Try up to 5 times to hand the stored location to the flow
                    var retry = 0
                    // trySend never suspends; a failed send is retried at most 5 times, stopping
                    // at the first success.
                    while (retry < 5) {
                        retry++
                        sent = trySend(locationDataUtils.currentLoc.value).isSuccess
                        if (sent) break
                    }
                }
            }
        }

        // Permission state is checked but not acted upon
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {


        }

        // Request updates on the main looper
        client.requestLocationUpdates(request, callBack, Looper.getMainLooper())

        // When the flow is closed remove updates
        awaitClose {
            // firstOrNull cancels the flow after one element, which runs this and releases the
            // callback.
            client.removeLocationUpdates(callBack)
        }
    }

    /**
     * Try to obtain a fresh location within [waitTime].
     * If timed out, returns the current stored location; on exception, the location
     * stored when the attempt started.
     *
     * The function runs the work on Dispatchers.IO.
     */
suspend fun latestLocation(waitTime: Long = 4000L) : Location? {
    return withContext(Dispatchers.IO) {
        // Try to get a fresh location within a short timeout window
        withTimeoutOrNull(waitTime) {
            // Captured before fetching, so an exception returns the value from the start of the
            // attempt.
            val fallback = currentLocation.value
            try {
                // Returns null if the flow completes without emitting.
                fetchLocation().firstOrNull() // Cold flow → get first result
            } catch (e: Exception) {
                e.printStackTrace()
                fallback
            }
        } ?: currentLocation.value
    } ?: currentLocation.value // Fallback to last known if nothing fresh
}

}

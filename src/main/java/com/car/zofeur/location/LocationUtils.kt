/*
 * Builds a high-accuracy, fine-granularity location request and asks the platform's settings
 * client whether the device's location settings satisfy it. The interval and distance come from an
 * optional pair, and the wait-for-accurate-fix flag comes from the current MetaConfig.
 * locationTask reads gpsInterval's current value on every call, so later changes to that pair take
 * effect on the next check.
 */
package com.car.zofeur.location

import android.content.Context

import com.car.zofeur.data.LocationDataUtils
import com.car.zofeur.data.MetaConfig
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.util.ConstantKeys
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationRequest
import stubs.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task

import java.util.concurrent.TimeUnit

class LocationUtils(
    val context: Context,
    val metaDataUtils: MetaDataUtils,
    val locationDataUtils: LocationDataUtils
) {

    /**
     * Captured once at construction; locationTask reads its current value each time it runs.
     */
    val gpsInterval = locationDataUtils.gpsInterval

    fun interval() {
    }

    fun foregroundRequests(
        interval: Pair<Long, Float>? = null,
        maxUpdate: Int? = null
    ): LocationRequest? {
        // With no pair, updates come every 1000 ms with no minimum distance; for example,
        // Pair(3000L, 10F) gives 3000 ms and 10 m.
        val intervalValue = interval?.first ?: TimeUnit.SECONDS.toMillis(1)
        val distanceValue = interval?.second ?: 0F
        // Yields null when no config has been loaded yet.
        val metaData = (metaDataUtils.metaData.value as MetaConfig?)
        val accurate = metaData?.GPS_Accurate_location

        // The flag must be exactly 1; a null or any other value turns waiting off.
        val cond = (accurate != null && accurate == 1)

        // The builder starts from a five-second interval; the interval is then overridden below.
        val foregroundRequest = LocationRequest.Builder(ConstantKeys.seconds * 5)
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .setGranularity(Granularity.GRANULARITY_FINE)
            .setMaxUpdateDelayMillis(intervalValue)
            .setIntervalMillis(intervalValue)
            .setMinUpdateDistanceMeters(distanceValue)
            .setMinUpdateIntervalMillis(intervalValue)
            .setWaitForAccurateLocation(cond)

        // Without a count, the request keeps the builder's default number of updates.
        if (maxUpdate != null) {
            foregroundRequest.setMaxUpdates(maxUpdate)
        }
        return foregroundRequest.build()
    }

    fun locationTask(): Task<LocationSettingsResponse?> {
        val settingsClient = LocationServices.getSettingsClient(context)
        val locationRequests: MutableList<LocationRequest> = ArrayList()
        val foregroundRequest =
            foregroundRequests(gpsInterval.value, null)
        if (foregroundRequest != null) {
            locationRequests.add(foregroundRequest)
        }

        // setAlwaysShow(true) asks for the settings dialog to be shown whenever the settings must
        // change.
        val locationRequestBuilder = LocationSettingsRequest.Builder()
            .addAllLocationRequests(locationRequests)
            .setAlwaysShow(true)

        // The returned task fails when the settings are not satisfied; the caller handles the
        // outcome.
        return settingsClient.checkLocationSettings(locationRequestBuilder.build())
    }

}

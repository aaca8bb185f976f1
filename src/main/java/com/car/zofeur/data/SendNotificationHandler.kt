/*
 * For a non-null status, asks findUtils.needDriver for a response flow for this booking and hands
 * each emission to a SendNotificationStatusHandler.
 */
package com.car.zofeur.data

import kotlinx.coroutines.flow.collectLatest

class SendNotificationHandler(
    private val activityData: ActivityData,
    private val booking: ActiveRequestBooking
) {
    suspend fun handle(it: String?) {
        if (it == null) return
        val response = activityData.findUtils.needDriver(booking, it)
        // collectLatest cancels an unfinished onResult when a newer value arrives.
        response?.let { apiResponse ->
            apiResponse.collectLatest(SendNotificationStatusHandler(activityData, it, booking)::onResult)
        }
    }
}

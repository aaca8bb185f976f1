/*
 * Snapshot of one ride's status and progress at an activity time.
 */
package com.car.zofeur.data

data class BookingLiveActivity(
        var activityTime: Long = 0,
        var rideId: Int = 0,
        var progress: Float,
        var rideStatus: String? = null
) {
}

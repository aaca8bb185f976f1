/*
 * Holds a ride's id, booking status and optional booking data.
 */
package com.car.zofeur.data

data class RideOfflineData(
    var rideId: Int = 0,
    var bookingStatus: String,
    var bookingData: String? = null
)

/*
 * Records one location sample for a booking; speed has no default, so callers must always pass it.
 */
package com.car.zofeur.data

data class JourneyData(
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var speed: Float,
        var time : Long = 0L,
        var bookingId : Int = 0,
        var rideStatus : String? = null,
        var polyLine: String? = null,
        var userActivity : Int? = null
)

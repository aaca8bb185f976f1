/*
 * Holds one ride start point read from JSON, with coordinates defaulting to 0.0.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class HeatItem (
    @SerializedName("ride_start_lat")
    var rideStartLat : Double = 0.0,
    @SerializedName("ride_start_long")
    var rideStartLong : Double = 0.0
)

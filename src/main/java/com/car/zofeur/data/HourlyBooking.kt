/*
 * Holds an hourly booking's hour count and per-hour fare, both nullable floats.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class HourlyBooking (
    @SerializedName("no_of_hours")
    var hourSlot : Float? = null,
    @SerializedName("per_hour_fare")
    var hourFare : Float? = null
)

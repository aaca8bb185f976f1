package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both ids default to null, so an unset id differs from zero.
 */
data class DriverLocation (
        @b_2("driver_id")
        var driverId : Int? = null,
        @b_2("id")
        var id: Int? = null
)

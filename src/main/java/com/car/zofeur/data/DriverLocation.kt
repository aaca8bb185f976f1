/*
 * Gson-mapped pair of driver_id and id, both nullable Ints.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class DriverLocation (
        @SerializedName("driver_id")
        var driverId : Int? = null,
        @SerializedName("id")
        var id: Int? = null
)

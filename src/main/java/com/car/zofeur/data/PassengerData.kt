/*
 * Wraps the JSON "drivers" array as Passenger records, which stays null if absent.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class PassengerData(
        @SerializedName("drivers")
        var drivers: List<Passenger>? = null
)

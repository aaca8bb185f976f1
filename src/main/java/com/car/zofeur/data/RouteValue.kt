/*
 * Wraps one numeric value parsed by Gson from a "value" key.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class RouteValue(
    @SerializedName("value")
    var value: Double
)

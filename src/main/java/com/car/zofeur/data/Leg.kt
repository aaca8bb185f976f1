/*
 * Describes one route leg parsed by Gson: a required distance and duration, plus optional
 * addresses and locations.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class Leg(
    @SerializedName("distance")
    var distance: RouteValue,
    @SerializedName("duration")
    var duration: RouteValue,
    @SerializedName("end_address")
    var endAddress: String? = null,
    @SerializedName("end_location")
    var endLocation: StartLocation? = null,
    @SerializedName("start_address")
    var startAddress: String? = null,
    @SerializedName("start_location")
    var startLocation: StartLocation? = null,
    @SerializedName("requestTag")
    val dataTag : String? = null

)

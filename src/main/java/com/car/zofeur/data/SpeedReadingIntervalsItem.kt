/*
 * Gson model of one speed interval along a route polyline, bounded by start and end point indices;
 * every field is nullable and defaults to null.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class SpeedReadingIntervalsItem(
    @SerializedName("endPolylinePointIndex")
    val endPolylinePointIndex: Int? = null,

    @SerializedName("startPolylinePointIndex")
    val startPolylinePointIndex: Int? = null,

    @SerializedName("speed")
    val speed: String? = null
)

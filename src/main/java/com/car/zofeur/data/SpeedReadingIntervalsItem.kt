package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable and defaults to null; speed is kept as a String, not a number.
 */
data class SpeedReadingIntervalsItem(
    @b_2("endPolylinePointIndex")
    val endPolylinePointIndex: Int? = null,

    @b_2("startPolylinePointIndex")
    val startPolylinePointIndex: Int? = null,

    @b_2("speed")
    val speed: String? = null
)

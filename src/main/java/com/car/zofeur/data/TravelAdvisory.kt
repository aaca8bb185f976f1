/*
 * Gson model wrapping an optional list of speed reading intervals.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class TravelAdvisory(
    @field:SerializedName("speedReadingIntervals")
    val speedReadingIntervals: List<SpeedReadingIntervalsItem?>? = null
)

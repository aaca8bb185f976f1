package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both the list and its items are nullable; check each.
 */
data class TravelAdvisory(
    @field:JsonField("speedReadingIntervals")
    val speedReadingIntervals: List<SpeedReadingIntervalsItem?>? = null
)

package com.car.zofeur.data

import serialization.JsonField

/**
 * Both the list and its items are nullable; check each.
 */
data class TravelAdvisory(
    @field:JsonField("speedReadingIntervals")
    val speedReadingIntervals: List<SpeedReadingIntervalsItem?>? = null
)

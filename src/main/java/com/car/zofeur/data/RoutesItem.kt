/*
 * One route parsed by Gson, with distance, durations, legs and polyline; totalDuration turns its
 * duration text into a number.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class RoutesItem(
    @SerializedName("duration")
    val duration: String? = null,
    @SerializedName("distanceMeters")
    val distanceMeters: Int,
    @SerializedName("routeLabels")
    val routeLabels: List<String>? = null,
    @SerializedName("localizedValues")
    val localizedValues: LocalizedValues? = null,
    @SerializedName("staticDuration")
    val staticDuration: String? = null,
    @SerializedName("legs")
    val legs: List<LegsItem>? = null,
    @SerializedName("travelAdvisory")
    val travelAdvisory: TravelAdvisory? = null,
    @SerializedName("polyline")
    val polyline: Polyline? = null,
    @SerializedName("requestTag")
    val dataTag: String? = null
) {
    // Digits of the duration (or of the static duration when missing) read as a number
    fun totalDuration(): Long? {
        // Falls back to staticDuration only when duration is null; for example "845s" gives 845,
        // and null comes back when both are null or no digits remain.
        return (duration ?: staticDuration)?.filter { it.isDigit() }?.toLongOrNull()
    }
}

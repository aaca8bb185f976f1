/*
 * Gson model of one route leg with its distance, durations, steps and polyline, plus a helper that
 * reads the leg's duration as a whole number.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class LegsItem(
  @SerializedName("duration")
  val duration: String? = null,

  @SerializedName("distanceMeters")
  val distanceMeters: Double,

  @SerializedName("localizedValues")
  val localizedValues: LocalizedValues? = null,

  @SerializedName("staticDuration")
  val staticDuration: String? = null,

  @SerializedName("travelAdvisory")
  val travelAdvisory: TravelAdvisory? = null,

  @SerializedName("steps")
  val steps: List<StepsItem>? = null,

  @SerializedName("polyline")
  val polyline: Polyline? = null,

  @SerializedName("requestTag")
  val dataTag: String? = null
) {
  /**
   * Prefers duration over staticDuration and keeps only the digits, so "125s" gives 125; it
   * returns null when both fields are null or no digits remain.
   */
  fun totalDuration() =
    (duration ?: staticDuration)?.filter { it.isDigit() }?.toLongOrNull()
}

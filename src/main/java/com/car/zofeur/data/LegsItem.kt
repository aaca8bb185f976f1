package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as JsonField

data class LegsItem(
  @JsonField("duration")
  val duration: String? = null,

  @JsonField("distanceMeters")
  val distanceMeters: Double,

  @JsonField("localizedValues")
  val localizedValues: LocalizedValues? = null,

  @JsonField("staticDuration")
  val staticDuration: String? = null,

  @JsonField("travelAdvisory")
  val travelAdvisory: TravelAdvisory? = null,

  @JsonField("steps")
  val steps: List<StepsItem>? = null,

  @JsonField("polyline")
  val polyline: Polyline? = null,

  @JsonField("requestTag")
  val dataTag: String? = null
) {
  /**
   * Keeps only the digits of duration, or of staticDuration when duration is null. For example,
   * "125s" gives 125. Returns null when neither is set or no digits remain.
   */
  fun totalDuration() =
    (duration ?: staticDuration)?.filter { it.isDigit() }?.toLongOrNull()
}

/*
 * Holds fare and booking settings that Gson fills from JSON keys; any key missing from the payload
 * leaves its property null.
 */
package com.car.zofeur.data

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

/**
 * The chat_templates value stays an untyped JsonArray, so readers must interpret its elements
 * themselves.
 */
data class BookingTarrif(
    @SerializedName("base_fare") var baseFare: Double? = null,
    @SerializedName("duration_fare") var durationFare: Double? = null,
    @SerializedName("need_customer_live_location") var requestLocation: Boolean? = null,
    @SerializedName("no_of_minutes") var noOfMinutes: Int? = null,
    @SerializedName("chat_templates") var chatTemplate: JsonArray? = null,
    @SerializedName("return_extra_checks") var extraChecks: Boolean? = null
)

package com.car.zofeur.data

import com.google.gson.JsonArray as o_2
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable with a null default, so an absent value stays null rather than zero or
 * false.
 */
data class BookingTarrif(
    @b_2("base_fare") var baseFare: Double? = null,
    @b_2("duration_fare") var durationFare: Double? = null,
    @b_2("need_customer_live_location") var requestLocation: Boolean? = null,
    @b_2("no_of_minutes") var noOfMinutes: Int? = null,
    @b_2("chat_templates") var chatTemplate: o_2? = null,
    @b_2("return_extra_checks") var extraChecks: Boolean? = null
)

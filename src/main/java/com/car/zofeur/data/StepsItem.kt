package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so a step may lack any part. Note staticDuration here is a plain
 * String, not StaticDuration.
 */
data class StepsItem(
    @b_2("distanceMeters")
    val distanceMeters: Int? = null,

    @b_2("localizedValues")
    val localizedValues: LocalizedValues? = null,

    @b_2("staticDuration")
    val staticDuration: String? = null,

    @b_2("navigationInstruction")
    val navigationInstruction: NavigationInstruction? = null,

    @b_2("polyline")
    val polyline: Polyline? = null,

    @b_2("travelMode")
    val travelMode: String? = null
)

/*
 * Gson model of one route step that nests LocalizedValues, NavigationInstruction and Polyline
 * objects beside plain distance and mode values; all fields are nullable.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class StepsItem(
    @SerializedName("distanceMeters")
    val distanceMeters: Int? = null,

    @SerializedName("localizedValues")
    val localizedValues: LocalizedValues? = null,

    @SerializedName("staticDuration")
    val staticDuration: String? = null,

    @SerializedName("navigationInstruction")
    val navigationInstruction: NavigationInstruction? = null,

    @SerializedName("polyline")
    val polyline: Polyline? = null,

    @SerializedName("travelMode")
    val travelMode: String? = null
)

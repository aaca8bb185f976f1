/*
 * Holds a distance and a duration, each in the same text-and-value shape.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class Element (
    @SerializedName("distance")
    var distance : Duration? = null,
    @SerializedName("duration")
    var duration : Duration? = null
)

/*
 * Pairs display text with a numeric value, both optional from JSON.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class Duration (
    @SerializedName("text")
    var text : String? = null,
    @SerializedName("value")
    var value : Double? = null
)

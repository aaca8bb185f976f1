/*
 * Gson holder for a duration's display text, null when absent.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class StaticDuration(
    @SerializedName("text")
    val text: String? = null
)

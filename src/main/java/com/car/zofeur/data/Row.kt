/*
 * One row holding a nullable list of Element entries from JSON.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class Row(
    @SerializedName("elements")
    var elements: List<Element>? = null
)

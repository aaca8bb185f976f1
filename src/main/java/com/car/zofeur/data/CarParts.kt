package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as JsonName

/**
 * All three fields are required and non-null, with no default values.
 */
data class CarParts(
    @JsonName("id") val id: Int,
    @JsonName("value") val value: String,
    @JsonName("name") val name: String
)

package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Id and name are required; neither has a default or accepts null.
 */
data class CarInteriorDamageType(
    @JsonName("id") val id: Int,
    @JsonName("name") val name: String

)

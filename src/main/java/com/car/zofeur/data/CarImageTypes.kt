package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Both counts are non-null and have no defaults, so each must be supplied.
 */
data class CarImageTypes(
    @JsonName("exterior") val exterior: Int,
    @JsonName("interior") val interior: Int
)

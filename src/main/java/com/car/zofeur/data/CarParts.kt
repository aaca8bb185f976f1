package com.car.zofeur.data

import json.JsonName

/**
 * All three fields are required and non-null, with no default values.
 */
data class CarParts(
    @JsonName("id") val id: Int,
    @JsonName("value") val value: String,
    @JsonName("name") val name: String
)

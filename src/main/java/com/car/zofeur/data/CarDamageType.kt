package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only icon is nullable; id and name have no defaults and must be given.
 */
data class CarDamageType(
    @b_2("id")
    val id: Int,
    @b_2("name")
    val name: String,
    @b_2("icon")
    val icon: String?
)

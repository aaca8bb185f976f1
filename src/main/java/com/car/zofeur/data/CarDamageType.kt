/*
 * Damage type read by Gson; only icon is declared nullable here.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class CarDamageType(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("icon")
    val icon: String?
)

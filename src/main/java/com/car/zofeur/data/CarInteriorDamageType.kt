/*
 * Gson-mapped entry pairing an interior damage type's id with its name.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class CarInteriorDamageType(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String

)

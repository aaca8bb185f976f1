/*
 * Gson-mapped car part entry with a numeric id, a string value and a name.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class CarParts(
    @SerializedName("id") val id: Int,
    @SerializedName("value") val value: String,
    @SerializedName("name") val name: String
)

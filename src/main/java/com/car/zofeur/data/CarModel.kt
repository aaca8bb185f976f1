/*
 * Gson-mapped car model record, with every field nullable and defaulting to null, so JSON keys
 * absent from a response leave nulls.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class CarModel(
    @SerializedName("car_brand_id") var carBrandId: Int? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("status") var status: Int? = null,
)

/*
 * Car brand record read by Gson; every field is nullable, so absent JSON keys leave nulls.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class CarBrand(
    @SerializedName("brand") var brand: String? = null,
    @SerializedName("logo") var logo: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("status") var status: Int? = null
)

/*
 * Holds a car model parsed by Gson, linked to its brand only through carBrandId.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class PdCarModel(
  @SerializedName("car_brand_id") var carBrandId: Int? = null,
  @SerializedName("id") var id: Int? = null,
  @SerializedName("name") var name: String? = null,
  @SerializedName("status") var status: Int? = null
)

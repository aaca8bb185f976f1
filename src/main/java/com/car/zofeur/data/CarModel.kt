package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field is nullable with a null default, so a no-argument constructor exists.
 */
data class CarModel(
    @JsonName("car_brand_id") var carBrandId: Int? = null,
    @JsonName("id") var id: Int? = null,
    @JsonName("name") var name: String? = null,
    @JsonName("status") var status: Int? = null,
)

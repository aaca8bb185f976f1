package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields default to null, so a missing id or status stays null.
 */
data class CarBrand(
    @b_2("brand") var brand: String? = null,
    @b_2("logo") var logo: String? = null,
    @b_2("id") var id: Int? = null,
    @b_2("status") var status: Int? = null
)

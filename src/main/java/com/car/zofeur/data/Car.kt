package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * The title property holds the value keyed vendor_id.
 */
data class Car(
    @b_2("vendor_id") var title: String? = null,
    @b_2("transmission_type") var transmission_type: Int? = null
)

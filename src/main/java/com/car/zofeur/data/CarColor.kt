package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * id and status default to null, not zero, when absent.
 */
data class CarColor(
    @b_2("id") var id: Int? = null,
    @b_2("name") var name: String? = null,
    @b_2("status") var status: Int? = null
)

package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * file : Polyline.kt
 */
data class Polyline(

    @field:b_2("encodedPolyline")
    val encodedPolyline: String? = null
)

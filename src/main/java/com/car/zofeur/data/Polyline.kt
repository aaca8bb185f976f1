package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

/**
 * file : Polyline.kt
 */
data class Polyline(

    @field:SerializedName("encodedPolyline")
    val encodedPolyline: String? = null
)

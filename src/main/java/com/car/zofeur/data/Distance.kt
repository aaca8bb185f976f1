package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * text defaults to null, so callers must handle a missing value.
 */
data class Distance(
        @b_2("text")
        val text: String? = null
)

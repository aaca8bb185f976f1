package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * The only field, text, may be null; callers need a fallback.
 */
data class StaticDuration(
    @b_2("text")
    val text: String? = null
)

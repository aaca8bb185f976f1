/*
 * Gson-mapped distance with only a text field, null when the key is absent.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class Distance(
        @SerializedName("text")
        val text: String? = null
)

/*
 * Holds one car colour entry from JSON, where each field stays null when its key is absent.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class PdCarColor(
    @field:SerializedName("id")
    var id: Int? = null,
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("status")
    var status: Int? = null
)

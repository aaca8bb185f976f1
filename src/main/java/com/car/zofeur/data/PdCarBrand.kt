/*
 * Holds one car brand entry from JSON, where each field stays null when its key is absent.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class PdCarBrand(
    @field:SerializedName("brand")
    var brand: String? = null,

    @field:SerializedName("id")
    var id: Int? = null,
    @field:SerializedName("status")
    var status: Int? = null
)

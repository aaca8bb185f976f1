/*
 * Gson-mapped city record tied to a country by its key field.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("fk_country")
    var countryKey: Int = 0,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = null
)

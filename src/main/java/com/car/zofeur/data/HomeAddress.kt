/*
 * Holds home address text and coordinates; each is nullable, so absent fields stay null.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class HomeAddress (
    @SerializedName("address")
    var homeAdress : String? = null,
    @SerializedName("lat")
    var homeLocLat : Double? = null,
    @SerializedName("long")
    var homeLocLong : Double? = null
)

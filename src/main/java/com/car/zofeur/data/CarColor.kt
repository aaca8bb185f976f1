/*
 * Car color record from JSON; id, name and status may each be null.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class CarColor(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("status") var status: Int? = null
)

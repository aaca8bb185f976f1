/*
 * Gson-mapped record holding the integer values of the JSON keys exterior and interior.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class CarImageTypes(
    @SerializedName("exterior") val exterior: Int,
    @SerializedName("interior") val interior: Int
)

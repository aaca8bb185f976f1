/*
 * Gson-mapped step of navigation guidance: instruction text and maneuver, both optional.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class NavigationInstruction(
    @SerializedName("instructions")
    val instructions:String? = null,
    @SerializedName("maneuver")
    val maneuver:String? = null,
){

}

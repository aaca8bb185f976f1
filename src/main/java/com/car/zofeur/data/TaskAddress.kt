/*
 * Holds a task location decoded by Gson; every field is optional and read-only.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class TaskAddress(

    @field:SerializedName("location_type_title")
    val locationTypeTitle: String? = null,
    @field:SerializedName("address_details")
    val addressDetails: String? = null,
    @field:SerializedName("location_title")
    val locationTitle: String? = null,
    @field:SerializedName("full_address")
    val fullAddress: String? = null
){
    /**
     * Replaces the data-class format with bare concatenation, so nulls appear as the text "null"
     * and fields run together.
     */
    override fun toString(): String {
        return "$locationTypeTitle$addressDetails$locationTitle$fullAddress"
    }
}

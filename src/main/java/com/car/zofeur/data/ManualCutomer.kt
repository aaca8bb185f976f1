/*
 * Gson-mapped customer id and phone number with country code; every field may be null.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class ManualCutomer(
    @SerializedName("country_code") var countryCode:String? = null,
    @SerializedName("id") var id:Int? = null,
    @SerializedName("phone_no") var phoneNo:String? = null,
)

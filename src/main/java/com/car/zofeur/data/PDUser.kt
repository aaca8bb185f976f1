/*
 * Gson-mapped user record; every field is nullable.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

class PDUser {
    @SerializedName("country_code")
    var countryCode: String? = null

    @SerializedName("first_name")
    var firstName:String? = null

    @SerializedName("id")
    var id:Int? = null

    @SerializedName("last_name")
    var lastName:String? = null

    @SerializedName("phone_no")
    var phoneNo:String? = null

    override fun toString(): String {
        // Only id is followed by an underscore, and nulls print as "null": id 5, Ann, Lee, 123
        // gives 5_AnnLee123.
        return "${id}_$firstName$lastName$phoneNo"
    }
}

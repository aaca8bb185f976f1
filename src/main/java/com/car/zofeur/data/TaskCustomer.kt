package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

/**
 * This class is used for storing the customer details of the task
 *
 * @param firstName customer first name
 * @param lastName customer last name
 * @param image customer photo
 * @param customerId customer id
 * @param memberId customer member id
 * @param countryCode customer phone number country code
 * @param phoneNumber customer phone number
 * @param deviceType customer device type
 *
 */
data class TaskCustomer(
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("id")
    var customerId: Int? = null,
    @SerializedName("member_id")
    var memberId: Int? = null,
    @SerializedName("country_code")
    var countryCode: String? = null,
    @SerializedName("phone_no")
    var phoneNumber: String? = null,
    @SerializedName("picture")
    var image: String? = null,
    @SerializedName("device_type")
    var deviceType: String? = null,
) {

    /**
     * Case-insensitive, so "iOS" and "IOS" also match; a null deviceType gives false.
     */
    val isIos: Boolean
        get() = deviceType.equals("ios", true)

    override fun toString(): String {
        // Fields are joined with no separator and nulls print as "null", so the parts cannot be
        // split apart again; memberId and deviceType are left out.
        return image + phoneNumber + countryCode + customerId + lastName + firstName
    }

    fun userName(): String {
        val first = firstName ?: ""
        val last = lastName ?: ""
        // separate the parts with a space only when both are present
        return "$first${if (first.isNotEmpty() && last.isNotEmpty()) " " else ""}$last"
    }
}

package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as b_2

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
    @b_2("first_name")
    var firstName: String? = null,
    @b_2("last_name")
    var lastName: String? = null,
    @b_2("id")
    var customerId: Int? = null,
    @b_2("member_id")
    var memberId: Int? = null,
    @b_2("country_code")
    var countryCode: String? = null,
    @b_2("phone_no")
    var phoneNumber: String? = null,
    @b_2("picture")
    var image: String? = null,
    @b_2("device_type")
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

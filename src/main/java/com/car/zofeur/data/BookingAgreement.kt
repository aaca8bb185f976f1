/*
 * Gson-mapped booking agreement holding the customer's signature, which is null by default.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class BookingAgreement(
    @SerializedName("customer_signature")
    var customerSignature: String ?= null,
)

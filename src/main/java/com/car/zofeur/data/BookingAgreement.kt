package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Serialized as "customer_signature"; null until a signature is set.
 */
data class BookingAgreement(
    @JsonName("customer_signature")
    var customerSignature: String ?= null,
)

package com.car.zofeur.data

import json.JsonName

/**
 * Serialized as "customer_signature"; null until a signature is set.
 */
data class BookingAgreement(
    @JsonName("customer_signature")
    var customerSignature: String ?= null,
)

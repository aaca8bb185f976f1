package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field maps to a JSON key, is nullable and defaults to null.
 */
data class BookingService constructor(
    
    @JsonField("attach_document")
    var uploadDocs: Int? = null,

    @JsonField("title")
    var title: String? = null,

    @JsonField("car_parking_details")
    var carParkingDetails : Boolean? = null,

)

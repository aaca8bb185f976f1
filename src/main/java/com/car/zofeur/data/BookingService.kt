/*
 * Gson model for a booking service entry; every field is nullable and defaults to null.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class BookingService constructor(
    
    @SerializedName("attach_document")
    var uploadDocs: Int? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("car_parking_details")
    var carParkingDetails : Boolean? = null,

)

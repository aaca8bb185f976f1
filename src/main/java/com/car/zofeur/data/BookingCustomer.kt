package com.car.zofeur.data

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName as JsonName

data class BookingCustomer(

        @JsonName("country_code")
        var countryCode: String? = null,

        @JsonName("first_name")
        var firstName: String? = null,

        @JsonName("id")
        var id: Int = 0,

        @JsonName("rideId")
        var rideId: Int = 0,

        @JsonName("image")
        var image: String? = null,

        @JsonName("last_name")
        var lastName: String? = null,

        @JsonName("phone_no")
        var phoneNo: String? = null,

        @JsonName("picture")
        var picture: String? = null,

        @JsonName("live_location_lat")
        var latitude: Double? = null,

        @JsonName("live_location_long")
        var longitude: Double? = null,

        @JsonName("live_location")
        var liveLocation: Boolean? = null,

        @JsonName("chat_medium")
        val chatMedium: Int? = null
) {
    /**
     * Missing names become empty strings, so the separating space stays, e.g. only "Ann" gives
     * "Ann ".
     */
    fun fullName() = "${firstName ?: ""} ${lastName ?: ""}"

    /**
     * Assumes longitude is set whenever latitude is; only latitude is checked, so a null longitude
     * here throws.
     */
    fun latLong() = if (null != latitude) LatLng(latitude!!, longitude!!) else null

    fun location(): String? = if (null != latitude) "$latitude,$longitude" else null

    /**
     * Joined with no separator, e.g. "+1" and "5550100" give "+15550100".
     */
    fun phoneNumber(): String = (countryCode ?: "").plus(phoneNo ?: "")
}

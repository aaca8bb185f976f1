/*
 * Holds a booking's customer as parsed from the JSON keys in the SerializedName annotations, and
 * derives a display name, map position, "lat,long" text and phone number from the nullable fields.
 */
package com.car.zofeur.data

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class BookingCustomer(

        @SerializedName("country_code")
        var countryCode: String? = null,

        @SerializedName("first_name")
        var firstName: String? = null,

        @SerializedName("id")
        var id: Int = 0,

        @SerializedName("rideId")
        var rideId: Int = 0,

        @SerializedName("image")
        var image: String? = null,

        @SerializedName("last_name")
        var lastName: String? = null,

        @SerializedName("phone_no")
        var phoneNo: String? = null,

        @SerializedName("picture")
        var picture: String? = null,

        @SerializedName("live_location_lat")
        var latitude: Double? = null,

        @SerializedName("live_location_long")
        var longitude: Double? = null,

        @SerializedName("live_location")
        var liveLocation: Boolean? = null,

        @SerializedName("chat_medium")
        val chatMedium: Int? = null
) {
    /**
     * Null parts become empty, so a missing last name gives "Ann " with a trailing space.
     */
    fun fullName() = "${firstName ?: ""} ${lastName ?: ""}"

    /**
     * Returns null when latitude is null; otherwise longitude must also be set.
     */
    fun latLong() = if (null != latitude) LatLng(latitude!!, longitude!!) else null

    fun location(): String? = if (null != latitude) "$latitude,$longitude" else null

    /**
     * Joins with no separator, e.g. "+44" and "7000" give "+447000".
     */
    fun phoneNumber(): String = (countryCode ?: "").plus(phoneNo ?: "")
}

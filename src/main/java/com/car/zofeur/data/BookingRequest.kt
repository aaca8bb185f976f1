/*
 * Describes one booking in the JSON shape that Gson maps through each SerializedName key, with
 * every field nullable so a missing key stays null. Coordinates come in as strings: startLatLng
 * turns the start pair into a map LatLng, while addressText and toString only join field text
 * together.
 */
package com.car.zofeur.data

import kotlin.jvm.internal.Intrinsics
import com.google.gson.annotations.SerializedName
import com.google.android.gms.maps.model.LatLng

data class BookingRequest(
    @SerializedName("customer_first_name")
    var customerFirstName: String? = null,

    @SerializedName("customer_last_name")
    var customerLastName: String? = null,

    @SerializedName("engagement_id")
    var engagementId: String? = null,

    //booking id
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("scheduled_datetime")
    var scheduledTime: Long? = null,

    @SerializedName("ride_end_address")
    var rideEndAddress: String? = null,

    @SerializedName("ride_end_lat")
    var rideEndLat: String? = null,

    @SerializedName("ride_end_long")
    var rideEndLong: String? = null,

    @SerializedName("ride_start_address")
    var rideStartAddress: String? = null,

    @SerializedName("ride_start_lat")
    var rideStartLat: String? = null,

    @SerializedName("ride_start_long")
    var rideStartLong: String? = null,

    @SerializedName("service_type")
    var serviceType: ServiceType? = null,

    @SerializedName("ride_detail")
    var rideDetail: RideDetail? = null,

    @SerializedName("service")
    var service: ServiceType? = null,

    @SerializedName("customer_car")
    var car: Car? = null,

    @SerializedName("driver_distance")
    var distance: Double? = null
) {
    /**
     * Joins start latitude and longitude text with no separator, and a null side shows as "null",
     * so "12.5" and "77.1" give "12.577.1".
     */
    fun addressText() = Intrinsics.stringPlus(rideStartLat, rideStartLong)

    fun startLatLng() = LatLng(rideStartLat!!.toDouble(), rideStartLong!!.toDouble())

    override fun toString(): String {
        // Builds the id, an underscore, then end latitude, start longitude and both names run
        // together, with "null" for each missing value.
        return "$id" + "_" + rideEndLat + rideStartLong + customerFirstName + customerLastName
    }
}

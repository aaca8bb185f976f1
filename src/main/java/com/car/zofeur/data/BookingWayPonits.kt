package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as b_2

data class BookingWayPonits(

    @b_2("address") var address: String? = null,
    @b_2("id") var id: Int = 0,
    @b_2("lat") var latitude: Double = 0.0,
    @b_2("long") var longitude: Double = 0.0,
    @b_2("ride_id") var rideId: Int? = null

) {
    /**
     * Built from the coordinates alone, e.g. 12.5 and 77.25 give "12.5,77.25", so waypoints at the
     * same point share a tag.
     */
    fun tag(): String {
        return "${latitude},${longitude}"
    }
}

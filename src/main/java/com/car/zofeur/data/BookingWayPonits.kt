/*
 * Models one booking waypoint read by Gson, where the JSON key long maps to longitude.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class BookingWayPonits(

    @SerializedName("address") var address: String? = null,
    @SerializedName("id") var id: Int = 0,
    @SerializedName("lat") var latitude: Double = 0.0,
    @SerializedName("long") var longitude: Double = 0.0,
    @SerializedName("ride_id") var rideId: Int? = null

) {
    /**
     * Joins the coordinates with a comma; for example, latitude 25.2 and longitude 55.3 give
     * "25.2,55.3".
     */
    fun tag(): String {
        return "${latitude},${longitude}"
    }
}

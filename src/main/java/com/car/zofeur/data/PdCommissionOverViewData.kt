/*
 * Holds a commission summary parsed by Gson, with every total kept as a string and rides given as
 * two nullable lists.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class PdCommissionOverViewData(
        @SerializedName("on_time_rides_percentage")  val onTimeRidesPercentage: String? = null,
        @SerializedName("total_rides") val totalRides: String? = null,
        @SerializedName("total_earnings") val totalEarnings: String? = null,
        @SerializedName("total_distance") val totalDistance: String? = null,
        @SerializedName("ride_details") val rideDetails: List<RideDetailsItem>? = null,
        @SerializedName("pd_rides") val pdRides: List<PdRidesItem>? = null
){
    var dateForm: String? = null
    var monthForm: String? = null
    var yearForm: String? = null
}

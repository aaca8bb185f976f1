package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as JsonField

data class PdCommissionOverViewData(
        @JsonField("on_time_rides_percentage")  val onTimeRidesPercentage: String? = null,
        @JsonField("total_rides") val totalRides: String? = null,
        @JsonField("total_earnings") val totalEarnings: String? = null,
        @JsonField("total_distance") val totalDistance: String? = null,
        @JsonField("ride_details") val rideDetails: List<RideDetailsItem>? = null,
        @JsonField("pd_rides") val pdRides: List<PdRidesItem>? = null
){
    /**
     * Declared outside the constructor, these three fields have no JsonField mapping and are left
     * out of equals, hashCode, toString and copy.
     */
    var dateForm: String? = null
    var monthForm: String? = null
    var yearForm: String? = null
}

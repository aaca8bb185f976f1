/*
 * Holds one record read from JSON by Gson, with each snake_case key bound to a property through
 * its SerializedName annotation. Missing keys leave nulls, and isPickup is the only value computed
 * from the fields.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter is nullable and defaults to null, so Kotlin also generates a
 * no-argument constructor. statusName is typed Any, so its runtime type depends on what Gson
 * builds from that JSON value.
 */
data class TelneVelDetail(
    @SerializedName("driver_id") val driverId: Int? = null,
    @SerializedName("distance") val distance: Long? = null,
    @SerializedName("request_type") val requestType: String? = null,
    @SerializedName("status_name") val statusName: Any? = null,
    @SerializedName("pickup_driver_id") val pickupDriverId: Int? = null,
    @SerializedName("job_duration_string") val jobDuration: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("req_end_address") val reqEndAddress: String? = null,
    @SerializedName("gm_completion_time") val gmCompletionTime: String? = null,
    @SerializedName("actual_location_address") val actualLocationAddress: String? = null,
    @SerializedName("req_start_address") val reqStartAddress: String? = null,
    @SerializedName("gm_distance") val gmDistance: String? = null,
    @SerializedName("gm_distance_string") val gmDistanceString: String? = null,
    @SerializedName("delay_string") val delayString: String? = null,
    @SerializedName("eta") val eta: Long? = null,
    @SerializedName("arrived_at") val arrivedAt: Long? = null,
    @SerializedName("base_fare") val baseFare: String? = null,
    @SerializedName("google_distance_fare") val distanceFare: String? = null,
    @SerializedName("on_time") val onTime: Boolean? = null,
    @SerializedName("driver") val driver: Driver? = null,
    @SerializedName("expected_cl_address") val expectedClAddress: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("job_distance_string") val jobDistance: String? = null,
    @SerializedName("on_time_string") val onTimeString: String? = null,
    @SerializedName("pd_earning") val pdEarning: String? = null
) {

    // This uses Kotlin's nullable String.equals with ignoreCase true. "PICKUP" or "Pickup" yields
    // true, while a null requestType yields false rather than throwing. The getter re-evaluates on
    // each access.
    val isPickup get() = requestType.equals("pickup", true)

}

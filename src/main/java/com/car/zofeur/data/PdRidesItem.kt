package com.car.zofeur.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable with a default, so an absent key leaves null. itemType has no b_2 key
 * and defaults to 2. jobDistance and jobDuration are filled from the "_string" keys.
 */
@Parcelize
data class PdRidesItem(

    @field:b_2("driver_id")
    val driverId: Int? = null,

    @field:b_2("distance")
    val distance: String? = null,

    @field:b_2("request_type")
    val requestType: String? = null,

    @field:b_2("status_name")
    val statusName: String? = null,

    @field:b_2("driver")
    val driver: Driver? = null,

    @field:b_2("pickup_driver_id")
    val pickupDriverId: Int? = null,

    @field:b_2("created_at")
    val createdAt: String? = null,

    @field:b_2("gm_completion_time")
    val gmCompletionTime: String? = null,

    @field:b_2("gm_distance")
    val gmDistance: String? = null,

    @field:b_2("gm_distance_string")
    val gmDistanceString: String? = null,

    @field:b_2("eta")
    val eta: Int? = null,

    @field:b_2("on_time")
    val onTime: Boolean? = null,

    @field:b_2("id")
    val id: Int? = null,

    @field:b_2("job_distance_string")
    val jobDistance: String? = null,

    @field:b_2("job_duration_string")
    val jobDuration: String? = null,

    @field:b_2("pd_earning")
    val pdEarning: String? = null,

    val itemType: Int = 2,

    ) : Parcelable

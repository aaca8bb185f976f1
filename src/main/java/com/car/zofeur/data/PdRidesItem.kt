/*
 * Maps one ride JSON object through Gson field names into a Parcelable record that can be passed
 * in Bundles or Intents. Each annotated field is nullable with a null default, and because every
 * parameter has a default Kotlin emits a no-arg constructor, so a key absent from the JSON leaves
 * its property null.
 */
package com.car.zofeur.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * itemType carries no SerializedName, so Gson matches it by its field name; without that key it
 * stays 2.
 */
@Parcelize
data class PdRidesItem(

    @field:SerializedName("driver_id")
    val driverId: Int? = null,

    @field:SerializedName("distance")
    val distance: String? = null,

    @field:SerializedName("request_type")
    val requestType: String? = null,

    @field:SerializedName("status_name")
    val statusName: String? = null,

    @field:SerializedName("driver")
    val driver: Driver? = null,

    @field:SerializedName("pickup_driver_id")
    val pickupDriverId: Int? = null,

    @field:SerializedName("created_at")
    val createdAt: String? = null,

    @field:SerializedName("gm_completion_time")
    val gmCompletionTime: String? = null,

    @field:SerializedName("gm_distance")
    val gmDistance: String? = null,

    @field:SerializedName("gm_distance_string")
    val gmDistanceString: String? = null,

    @field:SerializedName("eta")
    val eta: Int? = null,

    @field:SerializedName("on_time")
    val onTime: Boolean? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("job_distance_string")
    val jobDistance: String? = null,

    @field:SerializedName("job_duration_string")
    val jobDuration: String? = null,

    @field:SerializedName("pd_earning")
    val pdEarning: String? = null,

    val itemType: Int = 2,

    ) : Parcelable

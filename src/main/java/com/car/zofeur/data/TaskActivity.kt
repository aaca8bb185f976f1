/*
 * Holds one task's live state as Gson decodes it from snake_case JSON keys. Every property is
 * mutable and has a default, so a record can be built empty and then filled in. Absent keys stay
 * null, except progress (0.0) and active flag (true).
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class TaskActivity(

    @field:SerializedName("arriving_duration")
    var arrivingIn: String? = null,
    @field:SerializedName("pickup_address")
    var pickupAddress: String? = null,
    @field:SerializedName("drop_address")
    var dropAddress: String? = null,
    @field:SerializedName("started_at")
    var startedAt: String? = null,
    @field:SerializedName("estimated_at")
    var estimatedAt: String? = null,
    @field:SerializedName("task_status")
    var taskStatus: String? = null,
    @field:SerializedName("car_progress")
    var carProgress: Double = 0.0,
    @field:SerializedName("is_driver_online")
    var isDriverOnline: Boolean? = null,
    @field:SerializedName("task_id")
    var taskId: Int? = null,
    @field:SerializedName("is_active_task")
    var isActiveTask: Boolean = true,
) {
    // Joins pickup, drop, task id and status into a single tag string
    fun dataTag(): String {
        // Null fields print as the text "null" with no separators. For example, null addresses,
        // task id 7 and status "done" give "nullnull7done".
        return "$pickupAddress$dropAddress$taskId$taskStatus"
    }
}

/*
 * Holds a leave's start and end dates, read by Gson from snake_case keys.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class LeaveItem(
    @SerializedName("start_date")
    var startDate: String,
    @SerializedName("end_date")
    var endDate: String
)

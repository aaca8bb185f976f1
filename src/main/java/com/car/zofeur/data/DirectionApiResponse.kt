/*
 * Holds a Gson-mapped route response: legs, overview polyline and waypoint order come from
 * snake_case keys, while dataTime, travelMode, requestTag and jsonTag use camelCase keys.
 */
package com.car.zofeur.data

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable or defaulted, so absent JSON keys leave null, or zero for dataTime.
 */
data class DirectionApiResponse(
        @SerializedName("legs")
        var directionLegs: List<Leg>? = null,
        @SerializedName("overview_polyline")
        var directionPolyline: OverviewPolyline? = null,
        @SerializedName("waypoint_order")
        var wayPointOrder: List<Int>? = null,

        @SerializedName("dataTime")
        var dataTime: Long = 0,
        @SerializedName("travelMode")
        var travelMode: String? = null,
        @SerializedName("requestTag")
        var requestTag: String? = null,
        @SerializedName("jsonTag")
        var jsonTag: JsonElement? = null
)

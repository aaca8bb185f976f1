package com.car.zofeur.data

import com.google.gson.JsonElement as p_2
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; dataTime
 * defaults to 0, not null.
 */
data class DirectionApiResponse(
        @b_2("legs")
        var directionLegs: List<Leg>? = null,
        @b_2("overview_polyline")
        var directionPolyline: OverviewPolyline? = null,
        @b_2("waypoint_order")
        var wayPointOrder: List<Int>? = null,

        @b_2("dataTime")
        var dataTime: Long = 0,
        @b_2("travelMode")
        var travelMode: String? = null,
        @b_2("requestTag")
        var requestTag: String? = null,
        @b_2("jsonTag")
        var jsonTag: p_2? = null
)

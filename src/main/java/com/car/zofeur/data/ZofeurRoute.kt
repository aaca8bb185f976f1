/*
 * Gson model for a route response that maps snake_case JSON keys such as overview_polyline and
 * waypoint_order onto camelCase properties. It also carries extra tag fields for mode, request,
 * JSON and location data.
 */
package com.car.zofeur.data

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so ZofeurRoute() builds an empty instance. The JSON key
 * locationTag fills dataTag.
 */
data class ZofeurRoute(

    @SerializedName("routes")
    val routes: List<RoutesItem?>? = null,

    @SerializedName("legs")
    var legs: List<Leg?>? = null,

    @SerializedName("overview_polyline")
    var overviewPolyline: OverviewPolyline? = null,

    @SerializedName("waypoint_order")
    var wayPointOrder: List<Int?>? = null,

    @SerializedName("dataTime")
    var dataTime: Long = 0,

    @SerializedName("travelMode")
    var travelMode: String? = null,

    @SerializedName("requestTag")
    var requestTag: String? = null,

    @SerializedName("jsonTag")
    var jsonTag: JsonObject? = null,

    @SerializedName("locationTag")
    var dataTag: String? = null

)

/*
 * Gson-mapped holder for a route's overview polyline point string.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class OverviewPolyline(
    @SerializedName("points")
    var points:String? = null,
)

/*
 * Gson model of a latitude/longitude pair that converts to a Maps LatLng for map use.
 */
package com.car.zofeur.data

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class StartLocation(
    @SerializedName("lat")
    var lat: Double? = null,

    @SerializedName("lng")
    var lng: Double? = null,

    ) {
    /**
     * Throws NullPointerException if either coordinate is still null.
     */
    fun latlong() = LatLng(lat!!, lng!!)
}

package com.car.zofeur.data

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName as b_2

data class StartLocation(
    @b_2("lat")
    var lat: Double? = null,

    @b_2("lng")
    var lng: Double? = null,

    ) {
    /**
     * Throws NullPointerException when lat or lng is null; check both first.
     */
    fun latlong() = LatLng(lat!!, lng!!)
}

/*
 * Maps a drop-off point from JSON; a set location overrides the raw coordinates.
 */
package com.car.zofeur.data

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class DropoffWayPoint (
    @SerializedName("dropoff_lat")
    var latitude : Double = 0.0,
    @SerializedName("dropoff_long")
    var longitude : Double = 0.0,
    @SerializedName("dropoff_address")
    var addresss : String? = null,
    @SerializedName("id")
    var dropoutId : Int? = null,
    var location : LatLng? = null
){
    /**
     * Prefers location when set, else builds one from latitude and longitude.
     */
    fun loc(): LatLng{
        return location ?: LatLng(latitude,longitude)
    }
    fun tag(): String{
        // Same point as loc(), followed by dropoutId; a missing id prints as null.
        return "${location ?: LatLng(latitude,longitude)}${dropoutId}"
    }
}

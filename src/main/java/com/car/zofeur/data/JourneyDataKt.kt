/*
 * Turns a journey sample's latitude and longitude into a Maps LatLng.
 */
package com.car.zofeur.data

import com.google.android.gms.maps.model.LatLng

fun JourneyData.toLatLong(): LatLng{
    return LatLng(this.latitude, this.longitude)
}

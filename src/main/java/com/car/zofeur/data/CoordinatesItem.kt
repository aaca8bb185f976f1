/*
 * Holds one point's longitude and latitude, read by Gson from lng and lat.
 */
package com.car.zofeur.data

data class CoordinatesItem(
	@com.google.gson.annotations.SerializedName("lng")val lng: Double,
	@com.google.gson.annotations.SerializedName("lat")val lat: Double
)

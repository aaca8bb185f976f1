package com.car.zofeur.data

/**
 * Longitude is declared before latitude, and both are required non-null values.
 */
data class CoordinatesItem(
	@r6.b_2("lng")val lng: Double,
	@r6.b_2("lat")val lat: Double
)

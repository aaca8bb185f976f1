/*
 * Gson model of the localized duration, distance and static duration values attached to a route
 * leg.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class LocalizedValues(
	@SerializedName("duration")
	val duration: Duration? = null,

	@SerializedName("distance")
	val distance: Distance? = null,

	@SerializedName("staticDuration")
	val staticDuration: StaticDuration? = null
)

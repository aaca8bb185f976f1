package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field defaults to null, so JSON without a key still parses.
 */
data class LocalizedValues(
	@JsonField("duration")
	val duration: Duration? = null,

	@JsonField("distance")
	val distance: Distance? = null,

	@JsonField("staticDuration")
	val staticDuration: StaticDuration? = null
)

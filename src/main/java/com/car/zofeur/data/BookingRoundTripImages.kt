/*
 * Carries one image or damage mark taken on a ride, in the JSON shape Gson maps by key;
 * toCarSketch turns it into a CarSketch.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

/**
 * id has no default and is not nullable, so code that builds one must pass it.
 */
data class BookingRoundTripImages(
    @SerializedName("ride_id")
    var rideId: Int? = null,

    @SerializedName("damage_type")
    var damageType: Int? = null,

    @SerializedName("marking")
    var marking: Int? = null,

    @SerializedName("coordinate_x")
    var coordinateX: Float? = null,

    @SerializedName("image_path")
    var imagePath: String? = null,

    @SerializedName("coordinate_y")
    var coordinateY: Float? = null,

    @SerializedName("part")
    var part: Int? = null,

    @SerializedName("id")
    var id: Int,

    @SerializedName("direction")
    var direction: Int? = null,

    @SerializedName("image_type")
    var imageType: Int? = null
)

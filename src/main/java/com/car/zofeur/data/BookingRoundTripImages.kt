package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as JsonField

/**
 * id is the only field without a default and cannot be null, so it must always be supplied.
 */
data class BookingRoundTripImages(
    @JsonField("ride_id")
    var rideId: Int? = null,

    @JsonField("damage_type")
    var damageType: Int? = null,

    @JsonField("marking")
    var marking: Int? = null,

    @JsonField("coordinate_x")
    var coordinateX: Float? = null,

    @JsonField("image_path")
    var imagePath: String? = null,

    @JsonField("coordinate_y")
    var coordinateY: Float? = null,

    @JsonField("part")
    var part: Int? = null,

    @JsonField("id")
    var id: Int,

    @JsonField("direction")
    var direction: Int? = null,

    @JsonField("image_type")
    var imageType: Int? = null
)

package com.car.zofeur.data

import com.google.gson.JsonArray as o_2
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class Vendor(

    @field:JsonField("user")
    var vendor: VendorUser? = null,

    @field:JsonField("dynamic_checkpoints")
    var checkPoints: o_2? = null,

    @field:JsonField("extra_fields")
    var extraField: Boolean? = null,

    @field:JsonField("logo")
    var logo: String? = null,

    @field:JsonField("type_of_service")
    var vendorServiceType: String? = null
)

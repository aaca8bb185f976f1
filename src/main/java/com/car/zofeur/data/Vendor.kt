/*
 * Gson model of a vendor: its user, checkpoints kept as a raw JsonArray, an extra-fields flag,
 * logo and service type.
 */
package com.car.zofeur.data

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class Vendor(

    @field:SerializedName("user")
    var vendor: VendorUser? = null,

    @field:SerializedName("dynamic_checkpoints")
    var checkPoints: JsonArray? = null,

    @field:SerializedName("extra_fields")
    var extraField: Boolean? = null,

    @field:SerializedName("logo")
    var logo: String? = null,

    @field:SerializedName("type_of_service")
    var vendorServiceType: String? = null
)

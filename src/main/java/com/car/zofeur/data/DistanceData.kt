/*
 * Gson-mapped distance result holding destination and origin address lists plus a list of Row,
 * each null when its key is missing.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class DistanceData(
        @SerializedName("destination_addresses")
        var destinationAddresses: List<String>? = null,
        @SerializedName("origin_addresses")
        var originAddresses: List<String>? = null,
        @SerializedName("rows")
        var rows: List<Row>? = null
)

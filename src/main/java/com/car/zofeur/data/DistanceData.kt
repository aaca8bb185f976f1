package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three lists default to null rather than empty; check before iterating.
 */
data class DistanceData(
        @b_2("destination_addresses")
        var destinationAddresses: List<String>? = null,
        @b_2("origin_addresses")
        var originAddresses: List<String>? = null,
        @b_2("rows")
        var rows: List<Row>? = null
)

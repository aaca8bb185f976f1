/*
 * Carries two keys read from JSON: one for place search, one for geocoding.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class GoogleKeys(
    @SerializedName("search_place_key")
    var searchPlaceKey : String? = null,
    @SerializedName("geocoding_api_key")
    var geoCodeCodeKey : String? = null
)

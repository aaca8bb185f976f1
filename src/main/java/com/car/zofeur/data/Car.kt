/*
 * Gson maps the JSON key vendor_id into title, not into a vendor property.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class Car(
    @SerializedName("vendor_id") var title: String? = null,
    @SerializedName("transmission_type") var transmission_type: Int? = null
)

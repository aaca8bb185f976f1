/*
 * Holds a service type title that Gson reads from the JSON key "title".
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class ServiceType(
    @field:SerializedName("title")
    var title: String? = null
)

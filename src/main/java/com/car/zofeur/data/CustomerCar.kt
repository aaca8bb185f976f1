/*
 * Holds a customer's car as parsed by Gson. Brand, colour and model are nested objects, while
 * transmission type and status are plain integers.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

/**
 * rideId is read from the camelCase key "rideId", unlike the snake_case keys of the other fields.
 * It and id default to 0.
 */
data class CustomerCar(
    @SerializedName("car_brand")
    var carBrand: CarBrand? = null,
    @SerializedName("transmission_type")
    var transmissionType: Int? = null,
    @SerializedName("car_color")
    var carColor: CarColor? = null,
    @SerializedName("car_model")
    var carModel: CarModel? = null,
    @SerializedName("customer_id")
    var customerId: Int? = null,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("rideId")
    var rideId: Int = 0,
    @SerializedName("plate_code")
    var plateCode: String? = null,
    @SerializedName("plate_number")
    var plateNumber: String? = null,
    @SerializedName("status")
    var status: Int? = null
)

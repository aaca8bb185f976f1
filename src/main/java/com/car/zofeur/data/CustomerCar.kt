package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as b_2

data class CustomerCar(
    @b_2("car_brand")
    var carBrand: CarBrand? = null,
    @b_2("transmission_type")
    var transmissionType: Int? = null,
    @b_2("car_color")
    var carColor: CarColor? = null,
    @b_2("car_model")
    var carModel: CarModel? = null,
    @b_2("customer_id")
    var customerId: Int? = null,
    @b_2("id")
    var id: Int = 0,
    @b_2("rideId")
    var rideId: Int = 0,
    @b_2("plate_code")
    var plateCode: String? = null,
    @b_2("plate_number")
    var plateNumber: String? = null,
    @b_2("status")
    var status: Int? = null
)

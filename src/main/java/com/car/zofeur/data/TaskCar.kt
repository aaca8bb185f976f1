/*
 * Describes a task's car as decoded by Gson, with nested model, color and brand objects. The JSON
 * "id" key maps to carId.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class TaskCar(

    @field:SerializedName("car_model")
    val carModel: CarModel? = null,
    @field:SerializedName("car_color")
    val carColor: CarColor? = null,
    @field:SerializedName("car_brand")
    val carBrand: CarBrand? = null,
    @field:SerializedName("id")
    val carId: Int? = null,
    @field:SerializedName("plate_number")
    val plateNumber: String? = null,
    @field:SerializedName("plate_code")
    val plateCode: String? = null
){
    /**
     * Keeps the data-class layout but prints the JSON "id" value as carId. Nested model, color and
     * brand objects print through their own toString.
     */
    override fun toString(): String {
        return "TaskCar(carModel=$carModel, carColor=$carColor, carBrand=$carBrand, carId=$carId, plateNumber=$plateNumber, plateCode=$plateCode)"
    }
}

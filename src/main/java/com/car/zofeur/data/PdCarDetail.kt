/*
 * Holds one car record read from JSON by Gson, each @SerializedName key mapping a snake_case field
 * to a camelCase property; every property is nullable and defaults to null, so a missing key
 * leaves it null.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

/**
 * Brand, color and model each arrive both as a nested object and as a flat id and name, and
 * nothing here keeps the two in step.
 */
data class PdCarDetail(

  @SerializedName("brand_name") var brandName: String? = null,
  @SerializedName("car_brand") var carBrand: PdCarBrand? = null,
  @SerializedName("car_brand_id") var carBrandId: Int? = null,
  @SerializedName("car_color") var carColor: PdCarColor? = null,
  @SerializedName("car_color_id") var carColorId: Int? = null,
  @SerializedName("car_model") var carModel: PdCarModel? = null,
  @SerializedName("car_model_id") var carModelId: Int? = null,
  @SerializedName("color_name") var colorName: String? = null,
  @SerializedName("create_date") var createDate: String? = null,
  @SerializedName("driver_id") var driverId: Int? = null,
  @SerializedName("id") var id: Int? = null,
  @SerializedName("model_name") var modelName: String? = null,
  @SerializedName("plate_code") var plateCode: String? = null,
  @SerializedName("plate_number") var plateNumber: String? = null,
  @SerializedName("status") var status: Int? = null
)

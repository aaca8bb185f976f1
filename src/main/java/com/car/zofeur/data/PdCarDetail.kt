package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is nullable and defaults to null, so a payload missing any key still maps. Brand,
 * color and model arrive both as nested objects and as ids or flat names.
 */
data class PdCarDetail(

  @JsonField("brand_name") var brandName: String? = null,
  @JsonField("car_brand") var carBrand: PdCarBrand? = null,
  @JsonField("car_brand_id") var carBrandId: Int? = null,
  @JsonField("car_color") var carColor: PdCarColor? = null,
  @JsonField("car_color_id") var carColorId: Int? = null,
  @JsonField("car_model") var carModel: PdCarModel? = null,
  @JsonField("car_model_id") var carModelId: Int? = null,
  @JsonField("color_name") var colorName: String? = null,
  @JsonField("create_date") var createDate: String? = null,
  @JsonField("driver_id") var driverId: Int? = null,
  @JsonField("id") var id: Int? = null,
  @JsonField("model_name") var modelName: String? = null,
  @JsonField("plate_code") var plateCode: String? = null,
  @JsonField("plate_number") var plateNumber: String? = null,
  @JsonField("status") var status: Int? = null
)

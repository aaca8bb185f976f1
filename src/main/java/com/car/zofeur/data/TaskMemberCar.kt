/*
 * Holds a customer car that Gson decodes from JSON, with each property bound to its snake_case key
 * by SerializedName.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is missing from the JSON leaves null. Numeric codes
 * such as insured and transmissionType stay as raw Int values. Being a data class, its equals,
 * hashCode and toString cover all seventeen properties.
 */
data class TaskMemberCar(
	@field:SerializedName("car_model")
	val carModel: String? = null,

	@field:SerializedName("insured")
	val insured: Int? = null,

	@field:SerializedName("plate_source")
	val plateSource: Int? = null,

	@field:SerializedName("customer_marked_manual")
	val customerMarkedManual: Int? = null,

	@field:SerializedName("car_color")
	val carColor: String? = null,

	@field:SerializedName("car_brand_id")
	val carBrandId: Int? = null,

	@field:SerializedName("transmission_type")
	val transmissionType: Int? = null,

	@field:SerializedName("need_ride_insurance")
	val needRideInsurance: Int? = null,

	@field:SerializedName("car_model_id")
	val carModelId: Int? = null,

	@field:SerializedName("customer_car_brand")
	val customerCarBrand: CarBrand? = null,

	@field:SerializedName("car_brand_model_id")
	val carBrandModelId: String? = null,

	@field:SerializedName("car_brand")
	val carBrand: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("car_color_id")
	val carColorId: Int? = null,

	@field:SerializedName("plate_number")
	val plateNumber: String? = null,

	@field:SerializedName("plate_code")
	val plateCode: String? = null,

	@field:SerializedName("car_brand_model")
	val carBrandModel: String? = null,
)

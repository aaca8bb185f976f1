package com.car.zofeur.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so a no-argument instance is valid and any key absent from the
 * source stays null. Generated equals and hashCode cover all fields, including customerCarBrand.
 */
data class TaskMemberCar(
	@field:b_2("car_model")
	val carModel: String? = null,

	@field:b_2("insured")
	val insured: Int? = null,

	@field:b_2("plate_source")
	val plateSource: Int? = null,

	@field:b_2("customer_marked_manual")
	val customerMarkedManual: Int? = null,

	@field:b_2("car_color")
	val carColor: String? = null,

	@field:b_2("car_brand_id")
	val carBrandId: Int? = null,

	@field:b_2("transmission_type")
	val transmissionType: Int? = null,

	@field:b_2("need_ride_insurance")
	val needRideInsurance: Int? = null,

	@field:b_2("car_model_id")
	val carModelId: Int? = null,

	@field:b_2("customer_car_brand")
	val customerCarBrand: CarBrand? = null,

	@field:b_2("car_brand_model_id")
	val carBrandModelId: String? = null,

	@field:b_2("car_brand")
	val carBrand: String? = null,

	@field:b_2("id")
	val id: Int? = null,

	@field:b_2("car_color_id")
	val carColorId: Int? = null,

	@field:b_2("plate_number")
	val plateNumber: String? = null,

	@field:b_2("plate_code")
	val plateCode: String? = null,

	@field:b_2("car_brand_model")
	val carBrandModel: String? = null,
)

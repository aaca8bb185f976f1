/*
 * Gson model of one ride's fare breakdown, keyed by ride_id. Fees and promo amount arrive as
 * strings and tip as Float, while promo code id and discount type are untyped Any, so callers must
 * parse or cast them.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a missing key stays null.
 */
data class RideFareDetail (

	@field:SerializedName("created_at") var createdAt : String? = null,
	@field:SerializedName("currency") var currency : String? = null,
	@field:SerializedName("id") var id : Int? = null,
	@field:SerializedName("initial_fee")  var initialFee : String? = null,
	@field:SerializedName("per_minute_fee")  var perMinuteFee : String? = null,
	@field:SerializedName("promo_amount") var promoAmount : String? = null,
	@field:SerializedName("promo_code_id") var promoCodeId : Any? = null,
	@field:SerializedName("promo_discount_type") var promoDiscountType : Any? = null,
	@field:SerializedName("ride_id") var rideId : Int? = null,
	@field:SerializedName("tip_fee" ) var tipFee : Float? = null,
	@field:SerializedName("updated_at") var updatedAt : String? = null,
	@field:SerializedName("waiting_fee") var waitingFee : String? = null
)

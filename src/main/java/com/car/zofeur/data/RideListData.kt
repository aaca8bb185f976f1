/*
 * One page of ride history, carrying paging flags plus the tip and earning totals.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

/**
 * tipAmunt and earnAmunt hold total_tip_amount and total_earning_amount; rides lists BookingTips.
 */
data class RideListData (

	@field:SerializedName("has_more_pages") var hasMorePages : Boolean? = null,
	@field:SerializedName("next_page_url")  var nextPageUrl : String? = null,
	@field:SerializedName("total_tip_amount") var tipAmunt : Float? = null,
	@field:SerializedName("total_earning_amount") var earnAmunt : Float? = null,
	@field:SerializedName("rides" )  var rides : List<BookingTips>? = null
)

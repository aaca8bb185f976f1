/*
 * Per-day ride totals parsed by Gson from snake_case keys and made Parcelable so they can be
 * passed in Android bundles.
 */
package com.car.zofeur.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so itemType, defaulting to 2,
 * is parcelled too.
 */
@Parcelize
data class RideDetailsItem (

	@SerializedName("ride_date") val rideDate :String? = null,
	@SerializedName("total_rides") val totalRides : Int? = null,
	@SerializedName("total_distance") val totalDistance : String? = null,
	@SerializedName("total_earning_amount") val totalEarningAmount : String? = null,
	var itemType:Int=2
):Parcelable

/*
 * Gson model for a ride's payment retry count, null when absent.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

data class RideDetails (

	@field:SerializedName("payment_retry_count") var paymentRetryCount : Int? = null
)

/*
 * Holds a booking's video URL with optional vendor, customer and video ids.
 */
package com.car.zofeur.data

data class VideoData(var bookingId : Int,var videoURL : String,var vendorId : Int? = null,
var customerId : Int? = null,var videoCount : Int = 1,var videoId : Int? = null)

/*
 * Holds one booking record as Gson reads it from JSON, with ride addresses and coordinates,
 * customer, fare and status data. Fields marked with SerializedName map to the snake_case JSON
 * keys. Unmarked fields fall back to their own property names as keys. Three helper methods derive
 * a payment label, a driver total including tip, and a short text key from the stored fields.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so a booking can be built from any subset of fields
 * and the rest stay null, zero or empty.
 */
data class BookingTips(
        @field:SerializedName("cash_received")
        var cashReceived: Float? = null,
        @field:SerializedName("customer_identity")
        var customerIdentity: String? = null,
        @field:SerializedName("cc_amount")
        var ccAmount: Float? = null,
        @field:SerializedName("customer")
        var bookingCustomer: BookingCustomer? = null,
        @field:SerializedName("ride_multiple_stops")
        var waypPints: List<BookingWayPonits>? = null,
        @field:SerializedName("channel_name")
        var channelName: String = "",
        @field:SerializedName("created_by_driver_id")
        var createdByDriverId: Int? = null,
        @field:SerializedName("customer_car")
        var customerCar: CustomerCar? = null,
        @field:SerializedName("driver_id")
        var driverId: Int? = null,
        @field:SerializedName("customer_notes")
        var customerNotes: String? = null,
        @field:SerializedName("id")
        var id: Int = 0,
        @field:SerializedName("payment_source")
        var paymentSource: Int? = null,
        @field:SerializedName("request_accepted_time")
        var requestAcceptedTime: Int? = null,
        @field:SerializedName("ride_end_address")
        var rideEndAddress: String? = null,
        @field:SerializedName("ride_end_lat")
        var rideEndLat: Double = 0.toDouble(),
        @field:SerializedName("ride_end_long")
        var rideEndLong: Double = 0.toDouble(),
        @field:SerializedName("ride_start_address")
        var rideStartAddress: String? = null,
        @field:SerializedName("ride_start_lat")
        var rideStartLat: Double = 0.toDouble(),
        @field:SerializedName("ride_start_long")
        var rideStartLong: Double = 0.toDouble(),
        @field:SerializedName("ride_type")
        var rideType: Int? = null,
        @field:SerializedName("scheduled_datetime")
        var scheduledDatetime: Long? = null,
        @field:SerializedName("scheduled_ride")
        var scheduledRide: Int? = null,
        @field:SerializedName("service")
        var bookingService: BookingService? = null,
        @field:SerializedName("status")
        var status: Int? = null,
        @field:SerializedName("status_name")
        var statusName: String? = null,
        @field:SerializedName("notification_status")
        var rideStatus: String? = null,
        @field:SerializedName("has_before_car_images")
        var beforeImage: Boolean? = null,
        @field:SerializedName("has_after_car_images")
        var afterImage: Boolean? = null,
        var pdBookingRequestStatus: String? = null,
        var telneVelNotificationStatus: String? = null,
        var delayRideNotificationStatus: String? = null,
        @field:SerializedName("ride_receiver_documents")
        var rideReceiverDocuments: List<RideReceiverDocument>? = null,
        @field:SerializedName("ride_detail")
        var rideDetail: RideDetail? = null,
        var receiverFullname: String? = null,
        var recieverCountyCode: String? = null,
        var recieverPhone: String? = null,
        @field:SerializedName("sub_total")
        var subTotal:Float? = null,
        @field:SerializedName("total")
        var total:Float? = null,
        @field:SerializedName("customer_rating")
        var customerRating:Float? = null,
        @field:SerializedName("driver_earning")
        var driverAmount:Float? = null,
        @field:SerializedName("ride_fare_detail")
        var rideFair:RideFareDetail? = null,
        @field:SerializedName("tariff")
        var tariff: BookingTarrif? = null
) {
    // Declared in the body, so it is left out of the generated equals, hashCode and copy, but is
    // read by toString below.
    var itemType = 0

    var serviceType: String? = null

    var uploadDocs: Int? = null

    // Passes null for the first three parameters and lets every other parameter take its default.
    constructor() : this(null, null, null)

    // Turns the numeric payment source into a label. Null or any code from 1 to 6 that is not
    // listed yields an empty string.
    fun paymentType(): String {
        // Codes 1, 4, 5 and 6 all share the card label, for example a source of 4 returns "Card
        // Payment".
        if (paymentSource == 1 || paymentSource == 4 || paymentSource == 5 || paymentSource == 6)
            return "Card Payment"
        if (paymentSource == 2)
            return "Cash Collected"
        return if (paymentSource == 3) "Other Method" else ""
    }

    // Replaces the data-class toString, so printed or logged bookings show only these three
    // values.
    override fun toString(): String {
        // The braces are literal text around the interpolated value, so itemType 0, id 12 and a
        // null end address give "{0}_12null".
        return "{$itemType}_$id$rideEndAddress"
    }

    // A missing driver earning or tip counts as zero, for example 8.5 plus a tip of 2 returns
    // 10.5, and both null return 0.
    fun totalSum(): Float {
        val a:Float = driverAmount?:0f
        val b:Float = rideFair?.tipFee?:0f
        return a + b
    }

}

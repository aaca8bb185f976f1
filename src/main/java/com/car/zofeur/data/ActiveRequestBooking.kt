/*
 * Holds one booking as Gson parses it from JSON, with @SerializedName mapping snake_case keys onto
 * Kotlin properties, plus properties that other code fills in after parsing. The helper methods
 * only read the current property values and change no state, so their results follow whatever the
 * fields hold when they are called. They derive the device platform, whether ETA handling applies,
 * whether the vendor number may be called, "lat,long" coordinate tags, the drop direction, notes
 * with a fallback and a list key. isVendorCallNumber also reads ride-started state from the
 * BookingUtils it is given.
 */
package com.car.zofeur.data

import com.car.zofeur.booking_util.BookingUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Nullable parameters stay null when their key is absent, while id, channelName and the four ride
 * coordinates start at 0, "" and 0.0.
 */
data class ActiveRequestBooking(
    @SerializedName("vendor_id")
    var vendorId: Int? = null,
    @SerializedName("agreement_submitted")
    var aggrementAccepted: Boolean? = null,
    @SerializedName("car_parked_lat")
    var solreVanLat: String? = null,
    @SerializedName("car_parked_long")
    var solreVanLong: String? = null,
    @SerializedName("car_parked_address")
    var solreVanAddress: String? = null,
    @SerializedName("car_parked_picture")
    var solreVanPicture: String? = null,
    @SerializedName("car_parked_notes")
    var solreVanNotes: String? = null,
    @SerializedName("car_parked_ke_handler")
    var solreVanKeyHandler: String? = null,
    @SerializedName("device_type")
    var device_type: String? = null,
    @SerializedName("agreement_upload_checks")
    var rentalAgreementChecks: JsonObject? = null,
    @SerializedName("ride_rental_agreement_pages")
    var rentalAgreementPages: Int? = null,
    @SerializedName("ride_agreement_filled")
    var rentalAgreementSubmitted: Boolean? = null,
    @SerializedName("ride_rental_agreement")
    var rentalAgreement: Boolean? = null,
    @SerializedName("customer_signature")
    var customerSignature: String? = null,
    @SerializedName("customer_agreement_link")
    var aggrementDocument: String? = null,
    @SerializedName("cash_received")
    var cashReceived: Float? = null,
    @SerializedName("customer_identity")
    var customerIdentity: String? = null,
    @SerializedName("cc_amount")
    var ccAmount: Float? = null,
    @SerializedName("customer")
    var bookingCustomer: BookingCustomer? = null,
    @SerializedName("ride_multiple_stops")
    var waypPints: List<BookingWayPonits>? = null,
    @SerializedName("channel_name")
    var channelName: String = "",
    @SerializedName("created_by_driver_id")
    var createdByDriverId: Int? = null,
    @SerializedName("driver_arrived_time")
    var arrivedTime: Long? = null,
    @SerializedName("customer_car")
    var customerCar: CustomerCar? = null,
    @SerializedName("driver_id")
    var driverId: Int? = null,
    @SerializedName("customer_notes")
    var customerNotes: String? = null,
    @SerializedName("admin_notes")
    var adminNotes: String? = null,
    @SerializedName("driver_notes")
    var driverNotes: String? = null,
    @SerializedName("show_live_activity")
    var liveBookingActivityFlow: Int? = null,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("payment_source")
    var paymentSource: Int? = null,
    @SerializedName("request_accepted_time")
    var requestAcceptedTime: Int? = null,
    @SerializedName("ride_end_address")
    var rideEndAddress: String? = null,
    @SerializedName("ride_end_lat")
    var rideEndLat: Double = 0.0,
    @SerializedName("ride_end_long")
    var rideEndLong: Double = 0.0,
    @SerializedName("ride_start_address")
    var rideStartAddress: String? = null,
    @SerializedName("booking_direction")
    var bookingDirection: String? = null,
    @SerializedName("ride_start_lat")
    var rideStartLat: Double = 0.0,
    @SerializedName("ride_start_long")
    var rideStartLong: Double = 0.0,
    @SerializedName("ride_type")
    var rideType: Int? = null,
    @SerializedName("scheduled_datetime")
    var scheduledDatetime: Long? = null,
    @SerializedName("scheduled_ride")
    var scheduledRide: Int? = null,
    @SerializedName("service")
    var bookingService: BookingService? = null,
    @SerializedName("service_type")
    var serviceName: ServiceType? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("status_name")
    var statusName: String? = null,
    @SerializedName("notification_status")
    var rideStatus: String? = null,
    @SerializedName("parent_ride_id")
    var parentRideId: Int? = null,
    @SerializedName("has_before_car_images")
    var beforeImage: Boolean? = null,
    @SerializedName("car_images_new_parent")
    var imagesList: List<BookingRoundTripImages>? = null,
    @SerializedName("has_after_car_images")
    var afterImage: Boolean? = null,
    var pdBookingRequestStatus: String? = null,
    var pdStatus: String? = null,
    var telneVelNotificationStatus: String? = null,
    var delayRideNotificationStatus: String? = null,
    @SerializedName("ride_receiver_documents")
    var rideReceiverDocuments: List<RideReceiverDocument>? = null,
    @SerializedName("ride_detail")
    var rideDetail: RideDetail? = null,
    var receiverFullname: String? = null,
    var recieverCountyCode: String? = null,
    var recieverPhone: String? = null,
    @SerializedName("sub_total")
    var subTotal: Float? = null,
    @SerializedName("vendor")
    var vendor: Vendor? = null,
    @SerializedName("total")
    var total: Float? = null,
    @SerializedName("customer_rating")
    var customerRating: Float? = null,
    @SerializedName("driver_earning")
    var driverAmount: Float? = null,
    @SerializedName("ride_fare_detail")
    var rideFair: RideFareDetail? = null,
    @SerializedName("vendor_booking_agreement")
    var bookingAgreement: BookingAgreement? = null,
    @SerializedName("tariff")
    var tariff: BookingTarrif? = null,
) {
    // Properties declared in the class body are outside the primary constructor, so the data
    // class's equals, hashCode, copy and componentN ignore them; two bookings that differ only
    // here compare equal.
    var regNumber: String? = null
    var vendorCountryCode: String? = null
    var vendorLogo: String? = null
    var vendorName: String? = null
    var vendorPhone: String? = null
    var requestLocation: Boolean? = null
    var noOfMinutes: Int? = null
    var extraField: Boolean? = null
    var itemType: Int = 0
    var lastUpdateTime: Long = 0L
    var documentType: String? = null
    var serviceType: String? = null
    var chatTemplates: JsonArray? = null
    var checkPoints: String? = null
    var vendorServiceType: String? = null
    var baseFare: Double? = null
    var digitalRentalAgreement: Boolean? = null
    var durationFare: Double? = null
    var uploadDocs: Int? = null
    var carParkingDetails: Int? = null
    var rideHours: Int? = null

    // Gson still reads these annotated body fields from JSON, but equality and copy ignore them
    // like the other body properties.
    @SerializedName("waiting_for_inspection")
    var waitingForInspection: Int? = null

    @SerializedName("sendbird_notification")
    var enableChat: Boolean? = null

    var pdPickupDistance: Double? = null

    var pdDropDistance: Double? = null

    var pdPickupTime: Long? = null

    var pdDropTime: Long? = null

    @SerializedName("app_version")
    var appVersion: String? = null

    // The comparison ignores case, so "IOS" and "iOS" both count. A null device_type returns false
    // because nullable equals is true only when both sides are null.
    fun isIos(): Boolean {
        return device_type.equals("ios", true)
    }

    // Returns false only when rideStatus is DRIVER_ONWAY or DRIVER_RIDE_ACCEPTED and
    // pdBookingRequestStatus is null. Any non-null pdBookingRequestStatus makes the result true
    // whatever rideStatus holds.
    fun isActiveForETA(): Boolean {
        return (rideStatus != BookingUtils.DRIVER_ONWAY && rideStatus != BookingUtils.DRIVER_RIDE_ACCEPTED) || pdBookingRequestStatus != null
    }

    // Without a booking direction the vendor number is always callable.
    fun isVendorCallNumber(bookingUtils: BookingUtils, isDriverCall: Boolean): Boolean {
        // For a "pickup" booking, driver calls are always allowed, and other calls only before the
        // ride starts. For any other direction, only non-driver calls after the ride has started
        // pass. For example, direction "drop", ride started and a driver call returns false.
        return bookingDirection == null || if (bookingDirection == "pickup") {
            isDriverCall || !bookingUtils.isRideStarted()
        } else !isDriverCall && bookingUtils.isRideStarted()
    }

    var rentalAgreementImages: Boolean? = null

    var rentalAgreementMarkings: Boolean? = null

    // The String? return type never yields null, and unset coordinates print as "0.0,0.0".
    fun rideEndTag(): String? {
        return "$rideEndLat,$rideEndLong"
    }

    // Formats the start point the same way as rideEndTag, latitude first.
    fun rideStratTag(): String? {
        return "$rideStartLat,$rideStartLong"
    }

    // Unlike isIos, this comparison is case-sensitive, so "Pickup" or "PICKUP" counts as a vendor
    // drop. A null direction returns false.
    fun isVendorDrop(): Boolean {
        return if (bookingDirection == null) false else !bookingDirection.equals("pickup", false)
    }

    // Falls back to adminNotes only when customerNotes is null. An empty customerNotes string is
    // still returned as is.
    fun bookingNotes(): String? {
        return if (customerNotes == null) adminNotes else customerNotes
    }

    // The braces are literal text around the interpolated itemType, and a null address prints as
    // "null". For example, itemType 3, id 42 and no end address give "{3}_42null".
    override fun toString(): String {
        return "{$itemType}_$id${rideEndAddress}"
    }
}

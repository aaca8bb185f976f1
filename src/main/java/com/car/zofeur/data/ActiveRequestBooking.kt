package com.car.zofeur.data

import com.car.zofeur.booking_util.BookingUtils
import com.google.gson.JsonArray as o_2
import com.google.gson.JsonObject as s_2
import com.google.gson.annotations.SerializedName as JsonName

data class ActiveRequestBooking(
    @JsonName("vendor_id")
    var vendorId: Int? = null,
    @JsonName("agreement_submitted")
    var aggrementAccepted: Boolean? = null,
    @JsonName("car_parked_lat")
    var solreVanLat: String? = null,
    @JsonName("car_parked_long")
    var solreVanLong: String? = null,
    @JsonName("car_parked_address")
    var solreVanAddress: String? = null,
    @JsonName("car_parked_picture")
    var solreVanPicture: String? = null,
    @JsonName("car_parked_notes")
    var solreVanNotes: String? = null,
    @JsonName("car_parked_ke_handler")
    var solreVanKeyHandler: String? = null,
    @JsonName("device_type")
    var device_type: String? = null,
    @JsonName("agreement_upload_checks")
    var rentalAgreementChecks: s_2? = null,
    @JsonName("ride_rental_agreement_pages")
    var rentalAgreementPages: Int? = null,
    @JsonName("ride_agreement_filled")
    var rentalAgreementSubmitted: Boolean? = null,
    @JsonName("ride_rental_agreement")
    var rentalAgreement: Boolean? = null,
    @JsonName("customer_signature")
    var customerSignature: String? = null,
    @JsonName("customer_agreement_link")
    var aggrementDocument: String? = null,
    @JsonName("cash_received")
    var cashReceived: Float? = null,
    @JsonName("customer_identity")
    var customerIdentity: String? = null,
    @JsonName("cc_amount")
    var ccAmount: Float? = null,
    @JsonName("customer")
    var bookingCustomer: BookingCustomer? = null,
    @JsonName("ride_multiple_stops")
    var waypPints: List<BookingWayPonits>? = null,
    @JsonName("channel_name")
    var channelName: String = "",
    @JsonName("created_by_driver_id")
    var createdByDriverId: Int? = null,
    @JsonName("driver_arrived_time")
    var arrivedTime: Long? = null,
    @JsonName("customer_car")
    var customerCar: CustomerCar? = null,
    @JsonName("driver_id")
    var driverId: Int? = null,
    @JsonName("customer_notes")
    var customerNotes: String? = null,
    @JsonName("admin_notes")
    var adminNotes: String? = null,
    @JsonName("driver_notes")
    var driverNotes: String? = null,
    @JsonName("show_live_activity")
    var liveBookingActivityFlow: Int? = null,
    @JsonName("id")
    var id: Int = 0,
    @JsonName("payment_source")
    var paymentSource: Int? = null,
    @JsonName("request_accepted_time")
    var requestAcceptedTime: Int? = null,
    @JsonName("ride_end_address")
    var rideEndAddress: String? = null,
    @JsonName("ride_end_lat")
    var rideEndLat: Double = 0.0,
    @JsonName("ride_end_long")
    var rideEndLong: Double = 0.0,
    @JsonName("ride_start_address")
    var rideStartAddress: String? = null,
    @JsonName("booking_direction")
    var bookingDirection: String? = null,
    @JsonName("ride_start_lat")
    var rideStartLat: Double = 0.0,
    @JsonName("ride_start_long")
    var rideStartLong: Double = 0.0,
    @JsonName("ride_type")
    var rideType: Int? = null,
    @JsonName("scheduled_datetime")
    var scheduledDatetime: Long? = null,
    @JsonName("scheduled_ride")
    var scheduledRide: Int? = null,
    @JsonName("service")
    var bookingService: BookingService? = null,
    @JsonName("service_type")
    var serviceName: ServiceType? = null,
    @JsonName("status")
    var status: Int? = null,
    @JsonName("status_name")
    var statusName: String? = null,
    @JsonName("notification_status")
    var rideStatus: String? = null,
    @JsonName("parent_ride_id")
    var parentRideId: Int? = null,
    @JsonName("has_before_car_images")
    var beforeImage: Boolean? = null,
    @JsonName("car_images_new_parent")
    var imagesList: List<BookingRoundTripImages>? = null,
    @JsonName("has_after_car_images")
    var afterImage: Boolean? = null,
    var pdBookingRequestStatus: String? = null,
    var pdStatus: String? = null,
    var telneVelNotificationStatus: String? = null,
    var delayRideNotificationStatus: String? = null,
    @JsonName("ride_receiver_documents")
    var rideReceiverDocuments: List<RideReceiverDocument>? = null,
    @JsonName("ride_detail")
    var rideDetail: RideDetail? = null,
    var receiverFullname: String? = null,
    var recieverCountyCode: String? = null,
    var recieverPhone: String? = null,
    @JsonName("sub_total")
    var subTotal: Float? = null,
    @JsonName("vendor")
    var vendor: Vendor? = null,
    @JsonName("total")
    var total: Float? = null,
    @JsonName("customer_rating")
    var customerRating: Float? = null,
    @JsonName("driver_earning")
    var driverAmount: Float? = null,
    @JsonName("ride_fare_detail")
    var rideFair: RideFareDetail? = null,
    @JsonName("vendor_booking_agreement")
    var bookingAgreement: BookingAgreement? = null,
    @JsonName("tariff")
    var tariff: BookingTarrif? = null,
) {
    // Properties declared in the body are outside the primary constructor, so data-class equals,
    // hashCode, copy and componentN ignore them; copy leaves them at their defaults.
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
    var chatTemplates: o_2? = null
    var checkPoints: String? = null
    var vendorServiceType: String? = null
    var baseFare: Double? = null
    var digitalRentalAgreement: Boolean? = null
    var durationFare: Double? = null
    var uploadDocs: Int? = null
    var carParkingDetails: Int? = null
    var rideHours: Int? = null

    @JsonName("waiting_for_inspection")
    var waitingForInspection: Int? = null

    @JsonName("sendbird_notification")
    var enableChat: Boolean? = null

    var pdPickupDistance: Double? = null

    var pdDropDistance: Double? = null

    var pdPickupTime: Long? = null

    var pdDropTime: Long? = null

    @JsonName("app_version")
    var appVersion: String? = null

    fun isIos(): Boolean {
        // Case-insensitive, so "iOS" matches; a null device_type gives false.
        return device_type.equals("ios", true)
    }

    fun isActiveForETA(): Boolean {
        // True unless rideStatus is on-way or accepted; a non-null pdBookingRequestStatus makes it
        // true in every status, and a null rideStatus also counts as active.
        return (rideStatus != BookingUtils.DRIVER_ONWAY && rideStatus != BookingUtils.DRIVER_RIDE_ACCEPTED) || pdBookingRequestStatus != null
    }

    // Without a booking direction the vendor number is always callable.
    fun isVendorCallNumber(bookingUtils: BookingUtils, isDriverCall: Boolean): Boolean {
        // For "pickup" the driver may always call, and the other party only before the ride
        // starts; for any other direction only the other party may call, and only after the ride
        // starts.
        return bookingDirection == null || if (bookingDirection == "pickup") {
            isDriverCall || !bookingUtils.isRideStarted()
        } else !isDriverCall && bookingUtils.isRideStarted()
    }

    var rentalAgreementImages: Boolean? = null

    var rentalAgreementMarkings: Boolean? = null

    fun rideEndTag(): String? {
        // Never returns null despite the type; unset coordinates give "0.0,0.0", and lat 25.2 with
        // long 55.3 gives "25.2,55.3".
        return "$rideEndLat,$rideEndLong"
    }

    fun rideStratTag(): String? {
        return "$rideStartLat,$rideStartLong"
    }

    fun isVendorDrop(): Boolean {
        // The match is case-sensitive, unlike isIos, so any direction other than exactly "pickup",
        // including "Pickup", counts as a drop; a null direction is never a drop.
        return if (bookingDirection == null) false else !bookingDirection.equals("pickup", false)
    }

    fun bookingNotes(): String? {
        // Admin notes are used only when customerNotes is null; the result is null when both are
        // null.
        return if (customerNotes == null) adminNotes else customerNotes
    }

    override fun toString(): String {
        // The braces are literal, so itemType 2, id 15 and address "Main St" give "{2}_15Main St";
        // a null address appends "null".
        return "{$itemType}_$id${rideEndAddress}"
    }
}

/*
 * Holds one ride record as Gson deserializes it. Each annotated field is filled from the JSON key
 * named in its SerializedName and keeps its null default when that key is absent.
 * cardPaymentSource has no annotation, so its key comes from the field name under whatever naming
 * policy the Gson instance uses. Two methods read the payment fields: walletPaid decides from
 * stored values whether the wallet alone covers a paymentSource 2 ride. amoutTye uses that result
 * as a shortcut before checking a typed amount against totalWallet or total.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName
import validation.NumberValidator

/**
 * Fields typed Any? take whatever JSON value arrives, so readers must check the runtime type
 * before using them; by default Gson turns JSON numbers in such fields into Double.
 */
data class RideDetail( // detail of each ride whether it is scheduled ride or instantly
    @field:SerializedName("final_ride_dest_address") var finalRideDestAddress: Any? = null,
    @field:SerializedName("final_ride_dest_lat") var finalRideDestLat: Any? = null,
    @field:SerializedName("final_ride_dest_long") var finalRideDestLong: Any? = null,
    @field:SerializedName("from_taxi") var fromTaxi: Boolean? = null,

    @field:SerializedName("card_payment_status") var cardPaymentStatus: Int? = null,
    @field:SerializedName("ride_rental_agreement_pages") var rentalAgreementPages: Int? = null,
    @field:SerializedName("rental_agreement_completed") var rentalAgreementSubmitted: Boolean? = null,

    @field:SerializedName("ride_rental_agreement") var rentalAgreement: Boolean? = null,
    @field:SerializedName("max_estimate") var maxEstimate: String? = null,
    @field:SerializedName("min_estimate") var minEstimate: String? = null,
    @field:SerializedName("receiver_country_code") var receiverCountryCode: String? = null,
    @field:SerializedName("receiver_fullname") var receiverFullname: String? = null,
    @field:SerializedName("receiver_phone_no") var receiverPhoneNo: String? = null,
    @field:SerializedName("ride_id") var rideId: Int? = null,
    @field:SerializedName("no_of_hours") var rideHours: Int? = null,
    @field:SerializedName("taxi_eta") var taxiEta: String? = null,
    @field:SerializedName("tracking_code") var trackingCode: String? = null,
    @field:SerializedName("kind_of_ride") var documentType: String? = null,
    @field:SerializedName("channel_name") var channelName: String? = null,
    @field:SerializedName("created_by_driver_id") var createdByDriverId: Any? = null,
    @field:SerializedName("customer") var customer: CustomerCar? = null,
    @field:SerializedName("customer_car") var customerCar: CustomerCar? = null,
    @field:SerializedName("customer_car_id") var customerCarId: Int? = null,
    @field:SerializedName("customer_card_id") var customerCardId: Int? = null,
    @field:SerializedName("total_with_wallet") var totalWallet: Float? = null,
    @field:SerializedName("wallet_amount") var walletAmount: Float? = null,
    @field:SerializedName("customer_id") var customerId: Int? = null,
    @field:SerializedName("customer_notes") var customerNotes: String? = null,
    @field:SerializedName("customer_rating") var customerRating: Any? = null,
    @field:SerializedName("driver_arrived_time") var driverArrivedTime: Int? = null,
    @field:SerializedName("driver_id") var driverId: Int? = null,
    @field:SerializedName("engagement_id") var engagementId: String? = null,
    @field:SerializedName("id") var id: Int? = null,
    @field:SerializedName("is_wallet") var isWallet: Int? = null,
    @field:SerializedName("notification_status") var notificationStatus: String? = null,
    @field:SerializedName("payment_source") var paymentSource: Int? = null,
    var cardPaymentSource: Int? = null,
    @field:SerializedName("payment_status") var paymentStatus: Int? = null,
    @field:SerializedName("vendor_id") var vendorId: Int? = null,
    @field:SerializedName("promo_code") var promoCode: Any? = null,
    @field:SerializedName("rating") var rating: Any? = null,
    @field:SerializedName("request_accepted_time") var requestAcceptedTime: Int? = null,
    @field:SerializedName("request_time") var requestTime: Int? = null,
    @field:SerializedName("ride_distance") var rideDistance: Float? = null,
    @field:SerializedName("ride_duration") var rideDuration: Int? = null,
    @field:SerializedName("ride_end_address") var rideEndAddress: String? = null,
    @field:SerializedName("ride_end_lat") var rideEndLat: String? = null,
    @field:SerializedName("ride_end_long") var rideEndLong: String? = null,
    @field:SerializedName("ride_end_time") var rideEndTime: Int? = null,
    @field:SerializedName("ride_fare_detail") var rideFareDetail: RideFareDetail? = null,
    @field:SerializedName("ride_detail") var rideDetail: RideDetails? = null,
    @field:SerializedName("ride_start_address") var rideStartAddress: String? = null,
    @field:SerializedName("ride_start_lat") var rideStartLat: String? = null,
    @field:SerializedName("ride_start_long") var rideStartLong: String? = null,
    @field:SerializedName("ride_start_time") var rideStartTime: Int? = null,
    @field:SerializedName("ride_type") var rideType: Int? = null,
    @field:SerializedName("scheduled_datetime") var scheduledDatetime: Int? = null,
    @field:SerializedName("scheduled_ride") var scheduledRide: Int? = null,
    @field:SerializedName("service") var service: Int? = null,
    @field:SerializedName("service_type") var serviceType: Int? = null,
    @field:SerializedName("status") var status: Int? = null,
    @field:SerializedName("status_name") var statusName: String? = null,
    @field:SerializedName("total") var total: Float? = null,
    @field:SerializedName("reg_number") var regNumber: String? = null,
    @field:SerializedName("waiting_time") var waitingTime: Int? = null,
    @field:SerializedName("digital_rental_agreement") var digitalRentalAgreement: Boolean? = null,
    @field:SerializedName("rental_agreement_images") var rentalAgreementImages: Boolean? = null,
    @field:SerializedName("rental_agreement_markings") var rentalAgreementMarkings: Boolean? = null
) {
    // true when the entered amount covers the amount due (wallet total for wallet payments)
    fun amoutTye(inputAmount: String): Boolean =
        when {
            // A covered wallet ride passes whatever is typed, so an empty or non-numeric
            // inputAmount still returns true here.
            walletPaid() -> true
            else -> when (paymentSource) {
                // Source 2 compares against totalWallet; every other source, including null, falls
                // to the else branch and compares against total.
                2 -> {
                    // The local walletAmount shadows the property of the same name; here it holds
                    // the parsed input, not the stored wallet amount.
                    val walletAmount = try {
                        val tep = inputAmount.let {
                            var temp: Float? = null
                            // Parsing is tried only after NumberValidator.isNumeric accepts the
                            // string; otherwise temp stays null.
                            if (NumberValidator.isNumeric(inputAmount)) {
                                temp = inputAmount.toFloat()
                            }
                            temp
                        }
                        // Unparsed input counts as 0, so it passes only when totalWallet is null
                        // or at most 0.
                        tep ?: 0.0f
                    } catch (e: NumberFormatException) {
                        // toFloat throws NumberFormatException for strings it cannot read, and
                        // this maps that case to 0 as well.
                        0.0f
                    }
                    // Example: with totalWallet 25 and stored walletAmount 10 the shortcut is
                    // skipped; input "25" gives 25 >= 25, true, and "24.5" gives false.
                    walletAmount >= (totalWallet ?: 0.0f)
                }
                else -> {
                    // Parses the input the same way as the source 2 branch; the two blocks differ
                    // only in the amount the result is compared against.
                    val walletAmount = try {
                        val tep = inputAmount.let {
                            var temp: Float? = null
                            if (NumberValidator.isNumeric(inputAmount)) {
                                temp = inputAmount.toFloat()
                            }
                            temp
                        }
                        tep ?: 0.0f
                    } catch (e: NumberFormatException) {
                        0.0f
                    }
                    // Example: with paymentSource 1 and total 40.5, input "40" returns false and
                    // "41" returns true; a null total lets any input pass, since 0 >= 0.
                    walletAmount >= (total ?: 0.0f)
                }
            }
        }

    // True only for paymentSource 2 when the stored walletAmount reaches totalWallet, with nulls
    // counting as 0. Example: walletAmount 30 and totalWallet 25 give true, and both null also
    // give true since 0 >= 0, while any other source gives false.
    fun walletPaid(): Boolean =
        paymentSource == 2 && ((walletAmount?.toFloat() ?: 0.0f) >= (totalWallet?.toFloat() ?: 0.0f))
}

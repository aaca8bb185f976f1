/*
 * Picks the next screen a booking needs. It returns a destination id with an empty bundle, (0,
 * empty bundle) when nothing is pending, or null unless uploadDocs is 1. It unpacks the nested
 * pair built by uploadStatusPairLambda and uploadStatusPairStringLambda, then applies agreement,
 * damage-form and signature checks in that order.
 */
package com.car.zofeur.booking_util

import android.os.Bundle
import androidx.core.os.bundleOf
import com.car.zofeur.R
import com.car.zofeur.data.ActiveRequestBooking

fun uploadStatusBookingLambda(
    utils: BookingUtils,
    digitalCarRental: Boolean,
    digitalCarImages: Boolean,
    pair: Pair<Pair<Pair<Int, Bundle>?, List<String>>, String?>,
    booking: ActiveRequestBooking?
): Pair<Int, Bundle>? {
    var result: Pair<Int, Bundle>? = null
    if (booking?.uploadDocs == 1) {
        val confirmCarPairRental = pair.first
        val carDamageFormUri = pair.second
        val bookingFoundInList = confirmCarPairRental.second

        result = confirmCarPairRental.first
        // Keeps entries whose text after the last underscore equals the booking id, so "front_42"
        // is kept for booking 42.
        val imagesForBooking = bookingFoundInList.filter {
            it.split("_").last() == booking.id.toString()
        }
        // If this phase's image step is already done, or there is no prior result, the result
        // resets to (0, empty bundle).
        if (booking.let { if (utils.isRideStarted()) it.afterImage else it.beforeImage } == true
            || result == null
        ) {
            result = Pair(0, bundleOf())
        }
        // This is the text before the first "<><>". A null here also differs from the booking id
        // and asks for the damage form.
        val id = carDamageFormUri?.split("<><>")?.firstOrNull()
        when {
            digitalCarRental -> {

                if (booking.aggrementAccepted != true) {
                    result = Pair(R.id.rentalAgreement, bundleOf())
                }
                // Skipped once the agreement check has set a destination, so the agreement screen
                // takes precedence over the damage form.
                if (result.first == 0 && utils.rentalAgreementDocument() && id != booking.id.toString()) {
                    result = Pair(R.id.uploadCarDamageForm, bundleOf())
                }
            }

            else -> {
                if (result.first == 0 && utils.rentalAgreementDocument() && id != booking.id.toString()) {
                    result = Pair(R.id.uploadCarDamageForm, bundleOf())
                }

                if (result.first == 0 && utils.collectFormDialogWithDirection() && digitalCarImages) {
                    // Checks the last image once the ride has started, otherwise the first one
                    val bookingFound = imagesForBooking.find {
                        (if (utils.isRideStarted()) imagesForBooking.last() else imagesForBooking.first())
                            .split("_").last().toIntOrNull() == booking.id
                    }
                    if (booking.aggrementAccepted != true) {

                        return Pair(R.id.rentalAgreement, bundleOf())
                    } else if (booking.customerSignature == null && bookingFound == null) {

                        return Pair(R.id.navCollectSignatureFragment, bundleOf())
                    } else {
                        return Pair(0, bundleOf())
                    }

                }
            }
        }
    }
    return result
}

/*
 * Wraps the upload-status steps as reusable functions. uploadStatusLambda6Map hands the image flow
 * to UploadStatusFlow, and the three combiner factories below return suspend lambdas that are
 * typed to chain. The signature combiner's output is the toggle combiner's first input, and the
 * toggle combiner's output is the booking combiner's first input, so they can only be applied in
 * that order.
 */
package com.car.zofeur.booking_util

import android.os.Bundle
import com.car.zofeur.data.ActiveRequestBooking
import kotlinx.coroutines.flow.Flow

/**
 * The steps of BookingUploadStatusFlatMap: uploaded images to the next screen, then signatures,
 * the agreement toggle and the active booking joined in.
 */
fun uploadStatusLambda6Map(
    flow: Flow<Pair<List<String>, String?>>, utils: BookingUtils, digitalCarMarkings: Boolean, booking: ActiveRequestBooking?
): Flow<Pair<Int, Bundle>?> = UploadStatusFlow(flow, utils, digitalCarMarkings, booking)

/**
 * Each call of the returned lambda passes the screen result and the string list unchanged to
 * uploadStatusPairLambda.
 */
fun uploadStatusSignatureCombiner(): suspend (Pair<Int, Bundle>?, List<String>) -> Pair<Pair<Int, Bundle>?, List<String>> =
    { pair, list -> uploadStatusPairLambda(pair, list) }

/**
 * Nests one more nullable string around the pair by calling uploadStatusPairStringLambda.
 */
fun uploadStatusToggleCombiner(): suspend (Pair<Pair<Int, Bundle>?, List<String>>, String?) -> Pair<Pair<Pair<Int, Bundle>?, List<String>>, String?> =
    { pair, s -> uploadStatusPairStringLambda(pair, s) }

/**
 * The three flags and utils are captured once when the lambda is built, then passed with every
 * pair and booking to uploadStatusBookingLambda, which returns the flat nullable Int/Bundle pair.
 */
fun uploadStatusActiveBookingCombiner(utils: BookingUtils, digitalCarRental: Boolean, digitalCarImages: Boolean):
        suspend (Pair<Pair<Pair<Int, Bundle>?, List<String>>, String?>, ActiveRequestBooking?) -> Pair<Int, Bundle>? =
    { pair, booking -> uploadStatusBookingLambda(utils, digitalCarRental, digitalCarImages, pair, booking) }

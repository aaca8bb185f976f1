/*
 * Builds a booking's upload-status flow and emits every value of it into the given collector.
 * Three requirement flags are read from the booking, then several DAO flows are merged step by
 * step with combine: image uploads with the sketch preference, then markings, signatures, the
 * documents toggle and finally the active booking. Each combine emits only after all of its
 * sources have emitted once, and then again whenever any source changes.
 */
package com.car.zofeur.booking_util

import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.distinctUntilChanged

internal class BookingUploadStatusFlatMap(private val utils: BookingUtils) :
    suspend ((FlowCollector<Pair<Int, android.os.Bundle>?>, ActiveRequestBooking?) -> Unit) {
    override suspend fun invoke(p1: FlowCollector<Pair<Int, android.os.Bundle>?>, p2: ActiveRequestBooking?) {
        // When p2 is null, each of the three flags falls back to false.
        val docsNeeded = p2?.digitalRentalAgreement ?: false
        val markingNeeded = p2?.rentalAgreementMarkings ?: false
        val imagesNeeded = p2?.rentalAgreementImages ?: false
        // distinctUntilChanged keeps repeated identical DAO emissions from re-running the later
        // combiners.
        val docsAndImagesFlow = (combine(
                utils.utilDao.imageTypeUploadedFlow(listOf(
                    ConstantKeys.BeforeRide,
                    ConstantKeys.AfterRide,
                    ConstantKeys.BeforeRideCommon,
                    ConstantKeys.AfterRideCommon
                )),
                utils.utilDao.getPreferenceFlow(ConstantKeys.AcknowledgeCarDamageSketches)
            ) { a, b -> a to b }).distinctUntilChanged()

        val docsMarkingsAndImagesFlow =
            uploadStatusLambda6Map(docsAndImagesFlow, utils, markingNeeded, p2)

        // The two sign types from utils pick which signature records are watched.
        val combinedFlow = combine(
            docsMarkingsAndImagesFlow,
            utils.utilDao.signatureType(
                    utils.signTypes.first,
                    utils.signTypes.second
                ).distinctUntilChanged(),
            uploadStatusSignatureCombiner()
        )

        val wrappedPdComplete = utils.utilDao.bookingRentalAgreementToggle(ConstantKeys.RenatAgreementDocumentsToggle).distinctUntilChanged()
        val wrappedFlag = combine(combinedFlow, wrappedPdComplete,
            uploadStatusToggleCombiner())
        // Final status also depends on the booking that is currently active
        p1.emitAll(
            combine(wrappedFlag, utils.activeBooking,
                uploadStatusActiveBookingCombiner(utils, docsNeeded, imagesNeeded))
        )
    }

}

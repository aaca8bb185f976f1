/*
 * Maps each upstream list of stored image entries to the next image screen, or to null when the
 * current phase's individual image is present. Entries are matched against the after-ride keys
 * once the ride has started and against the before-ride keys otherwise. With digitalCarMarkings
 * set, the result leads to damage-sketch screens; without it, the result leads to the common or
 * individual upload screens.
 */
package com.car.zofeur.booking_util

import android.os.Bundle
import androidx.core.os.bundleOf
import com.car.zofeur.R
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.flow.FlowCollector

class UploadStatusFlowCollector(
    private val downstream: FlowCollector<Pair<Int, Bundle>?>,
    private val utils: BookingUtils,
    private val digitalCarMarkings: Boolean,
    private val booking: ActiveRequestBooking?
) : FlowCollector<Pair<List<String>, String?>> {
    override suspend fun emit(value: Pair<List<String>, String?>) {
        // Only the list is used; the second element of the pair is ignored.
        val (carDamageFormUriList, _) = value
        // An entry "X<><>Y" becomes X, and an entry without the separator stays whole.
        val confirmSignatureImages = carDamageFormUriList.map { it.split("<><>").first() }

        val result = when {
            utils.isRideStarted() -> {
                // Despite the names, these two values hold the after-ride keys in this branch.
                val beforeRideCommonImage =
                    confirmSignatureImages.find { it == ConstantKeys.AfterRideCommon }
                val beforeRideIndividualImage =
                    confirmSignatureImages.find { it == ConstantKeys.AfterRide }
                if (digitalCarMarkings) {
                    if (beforeRideIndividualImage == null) {
                        // When booking is null, a missing or non-numeric preference also compares
                        // equal here, because both sides are null.
                        val byPassScanning = utils.utilDao.getPreference(ConstantKeys.AcknowledgeCarDamageSketches)?.toIntOrNull() == booking?.id
                        if (byPassScanning) {
                            Pair(R.id.confirmCarDamageSketches, bundleOf())
                        } else {
                            // Reached only when the acknowledge preference does not match. If this
                            // bypass preference is also unmatched, the sketch confirmation opens
                            // with its message and the AfterRide flag set.
                            val byPassSketches =  utils.utilDao.getPreference(ConstantKeys.ByPassImageSketches)?.toIntOrNull() == booking?.id
                            if (byPassSketches) {
                                Pair(ConstantKeys.ImageFrontSeatFragment, bundleOf())
                            } else {
                                Pair(
                                    ConstantKeys.ConfirmCarDamageSketches,
                                    bundleOf(
                                        ConstantKeys.DailogMessage to ConstantKeys.ConfirmCarSketchesMessages,
                                        ConstantKeys.AfterRide to true
                                    )
                                )
                            }
                        }
                    } else {
                        null
                    }
                } else {
                    // A common image without the individual one goes to afterRideFragment. No
                    // individual image at all goes to uploadCarImages.
                    if (beforeRideCommonImage != null && beforeRideIndividualImage == null) {
                        Pair(R.id.afterRideFragment, bundleOf())
                    } else if (beforeRideIndividualImage == null) {
                        Pair(R.id.uploadCarImages, bundleOf())
                    } else {
                        null
                    }
                }
            }

            else -> {
                val beforeRideCommonImage =
                    confirmSignatureImages.find { it == ConstantKeys.BeforeRideCommon }
                val beforeRideIndividualImage =
                    confirmSignatureImages.find { it == ConstantKeys.BeforeRide }
                if (digitalCarMarkings) {
                    if (beforeRideIndividualImage == null) {
                        // Before the ride no preference is consulted, unlike in the started
                        // branch.
                        Pair(R.id.confirmCarDamageSketches, bundleOf())
                    } else {
                        null
                    }
                } else {


                    if (beforeRideCommonImage != null && beforeRideIndividualImage == null) {
                        Pair(R.id.afterRideFragment, bundleOf())
                    } else if (beforeRideIndividualImage == null) {
                        Pair(R.id.uploadCarImages, bundleOf())
                    } else {
                        null
                    }
                }
            }
        }
        // Null is emitted too, so collectors receive one value for each upstream value.
        downstream.emit(result)
    }
}

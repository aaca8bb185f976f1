/*
 * Wraps an upstream flow of image-list pairs. Each collection maps every upstream emission through
 * UploadStatusFlowCollector into exactly one nullable destination pair.
 */
package com.car.zofeur.booking_util

import android.os.Bundle
import com.car.zofeur.data.ActiveRequestBooking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UploadStatusFlow(
    private val upstream: Flow<Pair<List<String>, String?>>,
    private val utils: BookingUtils,
    private val digitalCarMarkings: Boolean,
    private val booking: ActiveRequestBooking?
) : Flow<Pair<Int, Bundle>?> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, Bundle>?>) {
        upstream.collect(UploadStatusFlowCollector(collector, utils, digitalCarMarkings, booking))
    }
}

package com.car.zofeur.booking_util

import com.car.zofeur.data.ActiveRequestBooking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes every booking list of the upstream flow on unchanged
internal class BookingListMapFlow(private val upstream: Flow<List<ActiveRequestBooking>>) : Flow<Any?> {
    /**
     * Every collect call collects upstream afresh; nothing is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(BookingListMapCollector(collector))
    }
}

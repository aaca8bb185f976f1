/*
 * Forwards each booking list unchanged to a downstream collector typed as Any?, so
 * BookingListMapFlow can expose its upstream as Flow<Any?>.
 */
package com.car.zofeur.booking_util

import com.car.zofeur.data.ActiveRequestBooking
import kotlinx.coroutines.flow.FlowCollector

internal class BookingListMapCollector(private val downstream: FlowCollector<Any?>) :
    FlowCollector<List<ActiveRequestBooking>> {
    override suspend fun emit(value: List<ActiveRequestBooking>) {
        downstream.emit(value)
    }
}

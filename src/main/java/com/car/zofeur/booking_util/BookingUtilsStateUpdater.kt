/*
 * Publishes a new booking list and assigned driver into the shared state held by utils. It also
 * picks the active booking, and refreshes the ETA unless that booking's ride is completed.
 */
package com.car.zofeur.booking_util

import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.util.ConstantKeys

internal class BookingUtilsStateUpdater(private val utils: BookingUtils) :
    suspend ((Pair<List<ActiveRequestBooking>, AssignedPdUser?>) -> Unit) {
    override suspend fun invoke(p1: Pair<List<ActiveRequestBooking>, AssignedPdUser?>) {
        val currentBooking = p1.second
        val bookingList = p1.first

        // activeBooking must be set before the check below, because the ETA decision reads it. For
        // example, if the list holds one booking with an inactive status followed by one with an
        // active status, the second is chosen. An empty list gives null, and then no ETA update
        // happens.
        utils.bookingList.value = bookingList
        // Prefer the first booking whose ride status counts as active, else the first one
        utils.activeBooking.value =
            bookingList.find { BookingUtils.bookingAtiveTags.contains(it.rideStatus) }
                ?: bookingList.firstOrNull()
        utils.activeDriver.value = currentBooking

        utils.activeBooking.value?.let {
            if (it.pdStatus != ConstantKeys.PD_RIDE_COMPLETED) {
                // The ETA values come from the assigned driver, not the booking. If there is no
                // driver, all four values are null.
                utils.updatePdBookingETA(
                    currentBooking?.pickupTime,
                    currentBooking?.pickupDistance,
                    currentBooking?.dropDistance,
                    currentBooking?.dropTime
                )
            }
        }
    }

}

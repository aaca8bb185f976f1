/*
 * Pairs a booking list with the assigned user, which may be null, giving exactly the Pair type
 * that BookingUtilsStateUpdater takes.
 */
package com.car.zofeur.booking_util

import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.AssignedPdUser

internal class ListAndUserPairing : suspend (List<ActiveRequestBooking>, AssignedPdUser?) -> Pair<List<ActiveRequestBooking>, AssignedPdUser?> {
    override suspend fun invoke(
        p1: List<ActiveRequestBooking>,
        p2: AssignedPdUser?
    ): Pair<List<ActiveRequestBooking>, AssignedPdUser?> {
        return p1 to p2
    }
}

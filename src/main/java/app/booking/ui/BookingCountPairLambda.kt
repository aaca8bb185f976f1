/*
 * Packs the booking and count into a Pair as given; every kind value yields the same pair.
 */
package app.booking.ui

import com.car.zofeur.data.ActiveRequestBooking

suspend fun bookingCountPairLambda(
    booking: ActiveRequestBooking?,
    count: Int?,
    kind: Int
): Pair<ActiveRequestBooking?, Int?> = when (kind) {
    0 -> Pair(booking, count)
    else -> Pair(booking, count)
}

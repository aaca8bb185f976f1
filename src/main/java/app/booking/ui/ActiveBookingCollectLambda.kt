/*
 * Collects the active booking flow into one ActiveRequestObserver's emit, cancelling unfinished
 * handling when a newer booking arrives.
 */
package app.booking.ui

import kotlinx.coroutines.flow.collectLatest
import com.car.zofeur.fragment.booking.ActiveBookingFragment

suspend fun activeBookingCollectLambda(fragment: ActiveBookingFragment) {
    fragment.bookingUtils.activeBooking.collectLatest(ActiveRequestObserver(fragment)::emit)
}

package app.booking.ui

import com.car.zofeur.fragment.booking.ActiveBookingFragment

/**
 * Suspends; pairs the fragment's activeBooking with an ActiveRequestObserver bound to that same
 * fragment.
 */
suspend fun activeBookingCollectLambda(fragment: ActiveBookingFragment) {
    l9.L_2.g(fragment.bookingUtils.activeBooking, ActiveRequestObserver(fragment)::emit)
}

/*
 * Sends the user home through the fragment's activityUtil when the emitted active request booking
 * is null; a non-null booking changes nothing.
 */
package app.booking.ui

import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.fragment.booking.ActiveBookingFragment

class ActiveRequestObserver(private val myFragment: ActiveBookingFragment) {
    suspend fun emit(activeRequestBooking: ActiveRequestBooking?) {
        if (activeRequestBooking == null) {
            myFragment.activityUtil.moveToHome()
        }
    }
}

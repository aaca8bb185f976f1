/*
 * Asks settingUtils to check the location once the ride has started, doing nothing when the
 * fragment has no activity.
 */
package app.booking.active

import com.car.zofeur.data.ActiveRequestBooking

class RideLocationChecker(
    private val holder: ActiveBookingController
) {
    suspend operator fun invoke(activeBooking: ActiveRequestBooking?) {
        holder.apply {
            if (bookingUtils.isRideStarted()){
                settingUtils.checkLocation(fragment.activity?: return)
            }
        }
    }
}

package app.booking.ui

import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.AssignedPdUser

// Every mode pairs the booking with its assigned user
internal class BookingUserPairFunction(
    private val mode: Int
) {

    /**
     * Either value may be null and is passed through unchanged, in argument order.
     */
    suspend operator fun invoke(
        booking: ActiveRequestBooking?,
        user: AssignedPdUser?
    ): Pair<ActiveRequestBooking?, AssignedPdUser?> = Pair(booking, user)
}

package app.booking.ui

import i9.C_2
import l9.L_2

internal class ActiveBookingCollector3(
    private val holder: BookingPresenter
) {

    /**
     * ActiveBookingCollector2 gets the fragment, four of the holder's values and the holder
     * itself. Results go to A_2 with id 3.
     */
    suspend operator fun invoke(scope: C_2) {
        L_2.e(
            ActiveBookingCollector2(
                holder.fragment,
                holder.activeBooking,
                holder.activeDriver,
                holder.activePolyJourneyFlow,
                holder.currentLocation,
                holder
            )
        ).collect(
            androidx.databinding.A_2(holder, 3)
        )
    }
}

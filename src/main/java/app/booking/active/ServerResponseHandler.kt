/*
 * Handles one server response for the booking: on success it sets the booking's request status and
 * shows the fragment's next step; on failure it passes the response on with the host activity.
 */
package app.booking.active

import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.fragment.booking.ActiveBookingFragment
import com.car.zofeur.fragment.booking.model.RequestViewModel
import com.car.zofeur.util.ConstantKeys

internal class ServerResponseHandler(
    private val viewModel: RequestViewModel,
    private val booking: ActiveRequestBooking,
    private val fragment: ActiveBookingFragment,
) {

    suspend fun invoke(serverData: ServerDataa<*>?) {
        // A null response is ignored.
        val it = serverData ?: return
        if (it.isSuccess()) {
            viewModel.bookingUtils.updateBookingPDRequestStatus(
                ConstantKeys.RIDE_NEAR_END_REQUEST_PD,
                booking.id
            )
            viewModel.showStep(fragment)
        } else {
            // Skipped when the fragment is detached, because activity is then null.
            fragment.activity?.apply {
                android.support.v4.media.session.b_2.s(this, it)
            }
        }
    }
}

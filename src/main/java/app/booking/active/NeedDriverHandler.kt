/*
 * Asks the view model's find helper whether the booking needs a driver, and passes each response
 * from the returned flow to a server response handler.
 */
package app.booking.active

import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.fragment.booking.ActiveBookingFragment
import com.car.zofeur.fragment.booking.model.RequestViewModel
import kotlinx.coroutines.flow.collectLatest

internal class NeedDriverHandler(
    private val viewModel: RequestViewModel,
    private val booking: ActiveRequestBooking?,
    private val fragment: ActiveBookingFragment,
) {

    suspend operator fun invoke() {
        // booking must be non-null, or the !! throws a NullPointerException; if needDriver returns
        // null, nothing is collected.
        viewModel.findUtils.needDriver(booking!!)?.collectLatest(
            ServerResponseHandler(viewModel, booking, fragment)::invoke
        )
    }
}

package app.booking.active

import com.car.zofeur.data.BookingRequest
import com.car.zofeur.fragment.booking.model.RequestListViewModel
import com.car.zofeur.location.GoogleUtilAPI
import kotlinx.coroutines.CoroutineScope

internal class RouteDistanceUpdater(private val viewModel: RequestListViewModel) {

    // Looks up distance and duration for each booking whose address is not in the data map yet
    suspend operator fun CoroutineScope.invoke() {
        while (true) {
            // The loop ends once every booking's address is already a key in dataMap.
            if (viewModel.bookingList.find { !viewModel.dataMap.containsKey(it?.addressText()) } == null) {
                break
            }
            val booking = viewModel.bookingList.find {
                val address = it.addressText()
                !viewModel.dataMap.containsKey(address)
            } ?: return
            // A null route may still have stored an entry (areal or booking distance).
            val route = viewModel.api.findDistanceDuration(booking, viewModel.dataMap)
            if (route != null) {
                GoogleUtilAPI.purifyData(
                    route,
                    listOf<BookingRequest>(
                        *arrayOf(
                            booking
                        )
                    ),
                    viewModel.dataMap
                )
            }
            // Nothing stored for this booking: the lookup stops here and the booking is picked
            // again on a later run.
            if (!viewModel.dataMap.containsKey(booking.addressText())) return
        }
    }
}

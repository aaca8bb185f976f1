/*
 * Passes each emitted booking to one BookingSketchLoader; collectLatest cancels an unfinished load
 * when a newer booking arrives.
 */
package app.booking.ui

import com.car.zofeur.fragment.booking.ImageSketchOverviewViewModel
import kotlinx.coroutines.flow.collectLatest

class BookingCollector(private val viewModel: ImageSketchOverviewViewModel) {
    suspend fun collect() {
        viewModel.booking.collectLatest(BookingSketchLoader(viewModel)::load)
    }
}

/*
 * Streams the sketch list for the adapter's current booking and car part into the adapter. combine
 * pairs the latest values of both flows, and flatMapLatest switches to a new query flow on each
 * change. A null booking yields nothing, so the rows already shown stay as they are.
 */
package app.booking.ui

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

class SketchListLoader(private val adapter: SketchPreviewAdapter) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun load() {

        combine(
            adapter.booking,
            adapter.carPartFlow
        ) { booking, carSketchPart ->
            booking to carSketchPart
        }.flatMapLatest { (booking, carSketchPart) ->
            if (booking == null) {
                emptyFlow()
            } else {
                adapter.viewModel.bookingImageUtils.getBookingCarSketchMutableFlow(booking.id.toString(), carSketchPart, adapter.interiorImageType, adapter.damageTypes)
            }
        }.collectLatest(SketchListCollector(adapter)::emit)

    }
}

/*
 * Runs damageSketchFilter on each sketch-markings emission, cancelling a run still in progress
 * when newer markings arrive.
 */
package app.booking.ui

import kotlinx.coroutines.flow.collectLatest
suspend fun carSketchMarkingsCollector(viewModel: ImageSketchOverviewFragment2) {
    viewModel.viewModel.bookingImageUtils.carSketchMarkings.collectLatest { damageSketchFilter(it, viewModel) }
}

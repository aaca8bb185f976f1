package app.booking.ui

/**
 * Each value handed to the lambda is filtered again, replacing sketchItems and sketchPreviews.
 */
suspend fun carSketchMarkingsCollector(viewModel: ImageSketchOverviewFragment2) {
    l9.L_2.g(viewModel.viewModel.bookingImageUtils.carSketchMarkings) { damageSketchFilter(it, viewModel) }
}

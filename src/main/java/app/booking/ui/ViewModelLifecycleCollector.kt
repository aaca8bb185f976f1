package app.booking.ui

/**
 * Passes the fragment together with a HandoverPopupCollector bound to that same fragment.
 */
suspend fun viewModelLifecycleCollector(fragment: ImageSketchOverviewFragment2) {
    androidx.lifecycle.q0_2.m(fragment) { HandoverPopupCollector(fragment).emit() }
}

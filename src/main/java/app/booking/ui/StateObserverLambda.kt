package app.booking.ui

class StateObserverLambda(private val owner: ImageSketchOverviewFragment2) {
    suspend operator fun invoke() {
        // The fragment is passed twice: as the first argument and to the collector.
        androidx.lifecycle.q0_2.m(owner, CarSketchMarkingsCollector(owner));
    }
}

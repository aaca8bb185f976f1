package app.booking.active

import kotlinx.coroutines.flow.FlowCollector

/** Empty suspend lambda for flows. */
internal class EmptySuspendLambda {

    /**
     * Ignores the collector and returns at once, emitting nothing.
     */
    suspend operator fun invoke(collector: FlowCollector<*>) {}
}

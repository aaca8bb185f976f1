/*
 * Runs CarSketchMarkingsCollector each time the owner reaches STARTED and cancels it when the
 * owner drops below STARTED.
 */
package app.booking.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class StateObserverLambda(private val owner: ImageSketchOverviewFragment2) {
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, CarSketchMarkingsCollector(owner));
    }
}

/*
 * Joins the active task, task detail and current location flows and passes every combined update
 * to RouteLocationUpdater to request a route location.
 */
package app.black

import kotlinx.coroutines.flow.collectLatest
import com.car.zofeur.fragment.black.NextTaskViewModel
import kotlinx.coroutines.CoroutineScope

class LocationCombiner(private val model: NextTaskViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit {
                // combine waits until each source has emitted once, then emits again whenever any
                // of the three changes.
                val first = kotlinx.coroutines.flow.combine(
                    model.activeTask,
                    model.taskDetail
                ) { a, b -> Pair(a, b) }
                val combined = kotlinx.coroutines.flow.combine(
                    first,
                    model.currentLocation
                ) { a, b -> Pair(a, b) }
                val updater = RouteLocationUpdater(model)
                // The updater rereads the model's current values, so the pair only acts as a
                // trigger; collectLatest cancels an unfinished update when newer data arrives.
                combined.collectLatest(updater)
        }
}

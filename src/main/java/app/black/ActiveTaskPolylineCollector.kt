/*
 * Recomputes the route overlay when the active task or route data changes. combine waits until
 * both flows have a value, and collectLatest cancels any unfinished update once newer data
 * arrives.
 */
package app.black

import com.car.zofeur.fragment.black.ActiveTaskViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class ActiveTaskPolylineCollector(private val viewModel: ActiveTaskViewModel) {
    suspend fun collect() {
        combine(viewModel.activeTask,
            viewModel.polyData,
            transform = { _, route -> route }
        ).collectLatest(
            RoutePolylineUpdater(viewModel)::update
        )
    }
}

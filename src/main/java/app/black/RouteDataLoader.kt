/*
 * Pipes routeData into RouteDurationCollector; load suspends while collecting, and a newer route
 * cancels handling of the older one.
 */
package app.black

import com.car.zofeur.fragment.black.NextTaskViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class RouteDataLoader(private val viewModel: NextTaskViewModel) {

    suspend fun load(scope: CoroutineScope) {
        viewModel.routeData.collectLatest(RouteDurationCollector(viewModel))
    }
}

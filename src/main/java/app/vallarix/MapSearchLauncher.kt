/*
 * Whenever the map view or the search map value changes, shows the current search value as a
 * passenger on the map and skips null values.
 */
package app.vallarix

import com.car.zofeur.fragment.manual_booking.VallaRixFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class MapSearchLauncher(private val fragment: VallaRixFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // combine emits only after both flows have emitted once, and the combined value is
        // ignored.
        combine(
       fragment.mapUtil.mapUtil.mapView,
            fragment. viewModel.searchMap,
            { a, b -> true}
        ).collectLatest {
            val value=fragment.viewModel.searchMap.value
            value?.let {
                fragment.mapUtil.showPassenger(value)
            }
        }
    }
}

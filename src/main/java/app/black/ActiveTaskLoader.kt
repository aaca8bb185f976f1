/*
 * Redraws the active-task map whenever location permissions, the task, the current location or the
 * route polylines change.
 */
package app.black

import com.car.zofeur.data.TaskItem
import com.car.zofeur.fragment.black.ActiveTaskViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class ActiveTaskLoader(
    private val state: ActiveTaskMapState,
    private val statusFlow: MutableStateFlow<TaskItem?>,
    private val viewModel: ActiveTaskViewModel
) {
    suspend fun load() {
        // combine waits until all four flows have emitted once and nests the values as
        // ((permissions, task), location), polyMap. collectLatest cancels an unfinished update
        // when a newer value arrives.
        state.mapHelper.locationPermissionMap.combine(statusFlow) { permissions, task -> Pair(permissions, task) }
            .combine(state.currentLocation) { statusPair, location -> Pair(statusPair, location) }
            .combine(viewModel.polyMap) { statusTriple, polyMap -> Pair(statusTriple, polyMap) }
            .collectLatest { ActiveTaskMapUpdate(state)(it) }
    }
}

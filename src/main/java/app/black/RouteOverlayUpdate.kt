/*
 * Prepares a route overlay redraw and returns early when neither the point list nor the extra map
 * has changed since the last call. Otherwise it records both in ActiveTaskMapState and builds a
 * list with the main route first, followed by the map's other keys. It then runs
 * DialogClickListener with that list on the main dispatcher.
 */
package app.black

import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RouteOverlayUpdate(
    private val state: ActiveTaskMapState,
    private val routePoints: List<LatLng>?,
    private val extraMap: MutableMap<Any?, Any?>?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val indoorView = state.mapView.value as GoogleMap? ?: return

        // If points and state haven't changed, skip update
        if (state.previousPoints == routePoints && state.extras == extraMap) {
            return
        }
        state.previousPoints = routePoints

        // Build route artifacts
        val options = Dash(20f)
        state.extras = extraMap
        val routeArtifacts = listOf(options)

        val orderedList = arrayListOf<Any?>()
        // The map's keys are listed only when it has two or more entries; a single entry adds
        // none.
        if (extraMap != null && extraMap.size > 1) {
            extraMap.entries.forEach { entry -> orderedList.add(entry.key) }
        }

        if (extraMap != null && !(routePoints.isNullOrEmpty())) {
            // The main route is tagged NORMAL in the caller's map. That same instance is now held
            // in state.extras.
            extraMap[routePoints] = state.normalLabel
        }

        if (routePoints != null) {
            // Index 0 keeps the main route ahead of the other routes.
            orderedList.add(0, routePoints)
        }

        withContext(
            Dispatchers.Main,
            DialogClickListener(state, extraMap, orderedList, indoorView, routeArtifacts, null)
        )
    }
}

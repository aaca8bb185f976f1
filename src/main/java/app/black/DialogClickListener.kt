package app.black

import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.CoroutineScope

/**
 * Draws RouteOverlayUpdate's route on the map (main thread): the polylines drawn before are
 * removed, then each point list in order gets one, coloured by its speed label in extraMap.
 */
class DialogClickListener(
    private val state: ActiveTaskMapState,
    private val extraMap: Map<Any?, Any?>?,
    private val orderedList: List<Any?>,
    private val map: GoogleMap,
    private val pattern: List<Any?>,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.cachedGroups?.forEach { (it as? Polyline)?.remove() }
        state.cachedGroups = orderedList.map { points ->
            val label = extraMap?.get(points)
            val color = if (label == null || label == state.normalLabel) state.solidColor
            else state.trafficColors[label] ?: state.solidColor
            @Suppress("UNCHECKED_CAST")
            map.addPolyline(PolylineOptions().addAll(points as List<LatLng>).color(color))
        }
    }
}

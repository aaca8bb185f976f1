/*
 * Moves the map camera to frame the task's route together with the driver's position. The route
 * takes the end point once the driver is ready, the start point until the task has started, then
 * any extra points. The call skips the update when that list matches state.routePoints, unless
 * forceUpdate is set. It animates the camera on the main thread. A missing view, location or map
 * ends the call quietly, and any exception is printed and swallowed.
 */
package app.black

import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import android.location.Location
import android.util.Size
import com.car.zofeur.R
import com.car.zofeur.data.TaskItem
import com.car.zofeur.util.DataUtils
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RouteMarkerBuilder @JvmOverloads constructor(
    private val state: ActiveTaskMapState,
    private val task: TaskItem,
    private val extraPoints: List<LatLng>?,
    private val forceUpdate: Boolean,
    continuation: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val fragment = state.fragment
            val taskUtils = state.taskUtils
            // Without a view there is no size to size the bounds by, so nothing happens.
            val view = fragment.view ?: return
            val screenWidth = view.width
            val screenHeight = view.height
            val latLongBoundsPadding = Size(screenWidth, screenHeight)

            // Safely get driver location
            val driverLocation = state.mapHelper.locObserver.currentLocation.value as Location? ?: return
            val driverLatLng = DataUtils.toLatlong(driverLocation) ?: return

            val points = arrayListOf<LatLng?>()

            val isDriverReady = taskUtils.taskData.isDriverReady(task)
            val isTaskStarted = taskUtils.taskData.isTaskStarted(task)

            if (isDriverReady) {
                task.endLatLong()?.let { points.add(it) }
            }

            if (!isTaskStarted) {
                task.startLatLong()?.let { points.add(it) }
            }

            extraPoints?.let { points.addAll(it) } // Add extra points if not null

            // Compare points with previous state
            val previousPointsString = state.routePoints.toString()
            val currentPointsString = points.toString()

            // The lists are compared by their string form, so the same points in a different order
            // count as a change.
            if (previousPointsString == currentPointsString && !forceUpdate) {
                return // No update needed
            }

            // Calculate bounds
            val minDimension = (latLongBoundsPadding.width * 0.8).toInt()
            val padding = (minDimension * 0.7).toInt()

            val boundsPoints = points.toMutableList()
            // The driver is framed but not stored in routePoints, so driver movement alone never
            // passes the change check.
            boundsPoints.add(driverLatLng)

            val indoorView = state.mapView.value as GoogleMap? ?: return
            // Stored only once a map view exists, so a later call with the same points still
            // frames the route.
            state.routePoints = points // Update state
            // build() needs at least one included point, and driverLatLng is always non-null here.
            val bounds = LatLngBounds.Builder().apply {
                boundsPoints.forEach { point ->
                    if (point != null) {
                        include(point)
                    }
                }
            }.build()

            val topPadding = if (!isDriverReady) 0 else fragment.resources.getDimension(R.dimen.driver_icon_margin_normal).toInt()
            // The arguments are bounds, width, height and padding, so topPadding pads every side,
            // not only the top.
            val padding2 = CameraUpdateFactory.newLatLngBounds(bounds, minDimension, padding, topPadding)

            // The map's camera is animated on the main thread.
            withContext(Dispatchers.Main) { indoorView.animateCamera(padding2) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Holds the map-side state for the task pins and fits the camera around the task start points plus
 * the user's location. Constructing it launches TaskListWatcher on the fragment's lifecycle scope,
 * which drives TaskMarkerSync and then updateMarkers. The marker references live here so that
 * later syncs can move or reuse them instead of adding duplicates.
 */
package app.black

import com.google.android.gms.maps.CameraUpdateFactory
import androidx.lifecycle.lifecycleScope
import com.car.zofeur.R
import com.car.zofeur.database.TaskListDao
import com.car.zofeur.map.MapUtil
import com.car.zofeur.util.DataUtils
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import com.google.android.gms.maps.model.LatLngBounds.Builder
import com.google.android.gms.maps.model.Marker

class TaskMapController(val mapUtil: MapUtil, taskListDao: TaskListDao) {

    val fragment = mapUtil.fragment
    val mapView = mapUtil.mapView
    val locationFlow = mapUtil.locObserver.currentLocation

    var currentMarker: Marker? = null
    /**
     * The last point list the camera was fitted to; updateMarkers compares it by toString, so an
     * equal list skips the refit.
     */
    @JvmField var displayedTasks: List<LatLng?>? = null

    val taskMarkers = arrayListOf<Marker>()

    init {
        fragment.lifecycleScope.launch { TaskListWatcher(this@TaskMapController, taskListDao)(this) }
    }

    fun updateMarkers(points: ArrayList<LatLng?>?, markersDropped: Boolean) {
        try {
            // Without a known location there is nothing to centre on, so the camera is left where
            // it is.
            val current = locationFlow.value?.let { DataUtils.toLatlong(it) } ?: return

            // For example, the same two points arriving again with markersDropped false give equal
            // strings, and the method returns.
            if (displayedTasks.toString() == points.toString() && !markersDropped) {
                return
            }

            // Cached only with a map, so the same list still fits the camera once the map is ready.
            val map = mapView.value ?: return
            displayedTasks = points
            // Appending the current location keeps the user inside the bounds; a null list or null
            // point throws and is caught below.
            val newPoints = points!!.toMutableList().apply {
               add(current)
            }

            val builder = Builder().apply {
                for (p in newPoints) include(p!!)
            }

            // Example: a view 1080 px wide gives bounds of 972 by 540 px, padded by bottom_margin.
            val displayMetrics = fragment.view?.width ?: 0
            val cam = if (displayMetrics > 0) {
                CameraUpdateFactory.newLatLngBounds(
                    builder.build(),
                    (displayMetrics * 0.9).toInt(),
                    (displayMetrics * 0.5).toInt(),
                    fragment.resources.getDimension(R.dimen.bottom_margin).toInt()
                )
            } else {
                // With zero width, meaning no view or no layout yet, the two-argument form takes
                // its size from the map itself.
                CameraUpdateFactory.newLatLngBounds(
                    builder.build(),
                    fragment.resources.getDimension(R.dimen.bottom_margin).toInt()
                )
            }

            map.moveCamera(cam)
        } catch (e: Exception) {
            // Any failure here, including the null assertions above, is only printed, and the
            // camera stays unchanged.
            e.printStackTrace()
        }
    }
}

/*
 * Brings the map pins in line with the latest task list. When a location, a map and fine-location
 * permission are all present, it creates or moves the user marker, adds a pin for each task that
 * has none, and removes pins whose task id is gone. Each pin is matched to its task through the
 * TaskItem stored in the marker's tag. It then always passes the task start points to
 * updateMarkers to refit the camera.
 */
package app.black

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.car.zofeur.R
import com.car.zofeur.data.TaskItem
import com.car.zofeur.util.BitmpaUtils
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.MapMarkerUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.Pair

class TaskMarkerSync(private val controller: TaskMapController) :
    suspend (Pair<Pair<Any?, List<TaskItem>>, Location?>) -> Unit {

    override suspend fun invoke(
        pair: Pair<Pair<Any?, List<TaskItem>>, Location?>
    ) {
        val submitList = pair.first.second

        // A task with no start point adds null here, which later makes updateMarkers throw and
        // skip the camera move.
        val points = ArrayList<LatLng?>(submitList.map { it.startLatLong() })

        // The location comes from the controller's flow, not from the location inside the pair.
        val fusedLatlong = controller.locationFlow.value?.let { DataUtils.toLatlong(it) }
        val map = controller.mapView.value

        if (fusedLatlong != null && map != null && ContextCompat.checkSelfPermission(
                controller.fragment.requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Turns off the built-in location layer so that only the custom marker shows the
            // position.
            map.setMyLocationEnabled(false)

            // Created only once; later runs move it to the latest position.
            if (controller.currentMarker == null) {
                controller.currentMarker = map.addMarker(MarkerOptions().apply {
                    position(fusedLatlong)
                    icon(MapMarkerUtils.zofeurLocation(controller.fragment))
                })
            } else {
                controller.currentMarker?.position = fusedLatlong
            }

            // Add missing markers
            for (t in submitList) {
                // Linear search through the existing pins for each task; the tag links a pin to
                // its task id.
                val existing = controller.taskMarkers.firstOrNull {
                    (it.tag as? TaskItem)?.id == t.id
                }
                if (existing == null) {
                    val markerOps = MarkerOptions().apply {
                        // A task without a start point throws here and cancels the rest of this
                        // sync.
                        position(t.startLatLong()!!)
                        icon(BitmpaUtils.mapIcon(controller.fragment, R.mipmap.ic_task_pin))
                    }
                    val marker = map.addMarker(markerOps)!!
                    // The tag is what the lookup above and the stale check below match on.
                    marker.tag = t
                    controller.taskMarkers.add(marker)
                }
            }

            // Remove old markers
            controller.taskMarkers.removeAll {
                val id = (it.tag as? TaskItem)?.id
                // The id set is rebuilt for every marker. Example: tasks {1, 2} and pins {1, 3}
                // leave pin 3 stale, so it is removed from both the map and the list.
                val stale = id !in submitList.map { task -> task.id }.toSet()
                if (stale) it.remove()
                stale
            }
        }

        // Refresh camera / bounds
        controller.updateMarkers(points, false)
    }
}

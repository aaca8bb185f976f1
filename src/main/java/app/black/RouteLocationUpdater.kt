/*
 * Requests a location from the model between a start point and the task detail's start point
 * whenever combined flow updates arrive.
 */
package app.black

import com.car.zofeur.fragment.black.NextTaskViewModel
import com.car.zofeur.util.DataUtils

class RouteLocationUpdater(private val model: NextTaskViewModel) :
    suspend (Pair<*, *>?) -> Unit {
    /**
     * The pair argument is unused; values are read from the model at call time, and nothing is
     * requested when the detail lacks a start point or neither a task end point nor a device
     * location exists.
     */
    override suspend fun invoke(p1: Pair<*, *>?): Unit {
            val detail = model.taskDetail.value
            val latlong = detail?.startLatLong() ?: return
            val task = model.activeTask.value
            var fromLocation = task?.endLatLong()
            if (fromLocation == null) {
                // fall back to the device position when there is no active task end point
                fromLocation = model.currentLocation.value?.let(DataUtils::toLatlong) ?: return
            }
            // With no active task but a known device position, the request runs from the device
            // position to the detail's start point.
            model.getLocation(fromLocation, latlong)
        }
}

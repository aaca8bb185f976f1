/*
 * Injected holder of the dialog's map state. At construction it casts mapUtil's fragment to
 * NextTaskDialog, reads the current location, and derives a dash pattern and minimum size from
 * that dialog's resources. That fragment must therefore be a NextTaskDialog attached to a context
 * when this object is created. The marker, polyline and point fields start out null and are
 * mutable.
 */
package app.black

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.car.zofeur.R
import com.car.zofeur.database.ActiveTaskDao
import com.car.zofeur.database.TaskListDao
import com.car.zofeur.database.TaskUtilDao
import com.car.zofeur.map.MapUtil
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.PatternItem
import java.util.Arrays
import javax.inject.Inject
import app.task.RideTracker
import app.task.TaskStatusHelper

class TaskMapUtils @Inject constructor(
    val mapUtil: MapUtil,
    val taskListDao: TaskListDao,
    val activeTaskDao: ActiveTaskDao,
    val taskUtils: TaskStatusHelper,
    private val taskUtilDao: TaskUtilDao,
    taskLocationUtils: RideTracker
) {
    /**
     * The cast throws ClassCastException if mapUtil's fragment is not a NextTaskDialog.
     */
    val dialog: NextTaskDialog = mapUtil.fragment as NextTaskDialog
    val currentLocation = mapUtil.locObserver.currentLocation
    var markers: List<com.google.android.gms.maps.model.LatLng?>? = null
    var routeStyle: Polyline? = null
    var startMarker: Marker? = null
    var endMarker: Marker? = null

    // Route line pattern: a gap followed by a dash
    val dashPattern: List<PatternItem> = Arrays.asList(
        Gap(this.dialog.resources.getDimension(R.dimen.dash)),
        Dash(this.dialog.resources.getDimension(R.dimen.dot))
    )
    /**
     * The pixel dimension is truncated to an Int.
     */
    val minSize: Int = this.dialog.resources.getDimension(R.dimen.min_screen).toInt()
}

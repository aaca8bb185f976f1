/*
 * Holds the shared state for the active-task map. It takes DAOs and helpers from the constructor
 * and reads values from the MapUtil: its fragment cast to ActiveTaskFragment, its map view and its
 * current location. Its mutable fields let route-drawing code skip redraws when nothing changed:
 * RouteMarkerBuilder reads and writes routePoints, and RouteOverlayUpdate reads and writes
 * previousPoints and extras. Building an instance launches ActiveTaskCollectLambda on the
 * fragment's lifecycleScope, so collection starts as soon as the object exists.
 */
package app.black

import com.google.android.gms.maps.model.Marker
import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import app.task.RideTracker
import app.task.TaskStatusHelper
import com.car.zofeur.R
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.database.ActiveTaskDao
import com.car.zofeur.database.TaskListDao
import com.car.zofeur.database.TaskUtilDao
import com.car.zofeur.fragment.black.ActiveTaskFragment
import com.car.zofeur.map.MapUtil
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ActiveTaskMapState(
    val mapHelper: MapUtil,
    val taskListDao: TaskListDao,
    val activeTaskDao: ActiveTaskDao,
    val taskUtils: TaskStatusHelper,
    val taskUtilDao: TaskUtilDao,
    val taskLocationUtils: RideTracker,
    metaDataUtils: MetaDataUtils
) {
    /**
     * The last extra map given to RouteOverlayUpdate, compared with == there to skip an unchanged
     * overlay.
     */
    var extras: Map<Any?, Any?>? = null
    var previousPoints: List<LatLng>? = null
    var cachedGroups: List<Any?>? = null
    var primaryPolyline: Marker? = null
    var secondaryPolyline: Marker? = null
    var markerGroup: Marker? = null
    /**
     * The last point list that RouteMarkerBuilder framed, compared by its string form to detect a
     * change.
     */
    var routePoints: List<LatLng?>? = null
    /** The route's points, also read by the task detail binding. */
    @JvmField var points: List<LatLng>? = null

    val metaData = metaDataUtils.metaData

    val markerList: ArrayList<Any?> = ArrayList()

    /**
     * This throws ClassCastException unless the MapUtil belongs to an ActiveTaskFragment. It is
     * declared above the init blocks, so it is set before they use it.
     */
    @JvmField val fragment: ActiveTaskFragment = mapHelper.fragment as ActiveTaskFragment

    val mapView = mapHelper.mapView

    val currentLocation = mapHelper.locObserver.currentLocation

    val fragmentHelper = MapEventHelper(fragment)
    val loadingFlag = MutableStateFlow(true)

    /**
     * Properties declared below this block are initialized only after it, so the launched
     * coroutine must not rely on them if it starts running at once.
     */
    init {
        // Launch the collection coroutine tied to the fragment's lifecycle
        fragment.lifecycleScope.launch(block = ActiveTaskCollectLambda(this, null))
        ArrayList<Any?>()
    }

    val selectedTask = MutableStateFlow<Any?>(null)

    val mapItems = arrayListOf<Marker?>()

    init {
        val dashLength = fragment.resources.getDimension(R.dimen.driver_place_icon_outer_stroke_size)
        val gapLength = fragment.resources.getDimension(R.dimen.dash_gap_below_square)
        // Only the pattern items' argument checks run; the items are not kept
        Dash(dashLength)
        Gap(gapLength)
    }

    val solidColor: Int = Color.parseColor("#4192EE") // #ff4192ee
    val dashedColor: Int = Color.parseColor("#2E68AB") // #ff2e68ab
    /**
     * RouteOverlayUpdate stores this label in the extra map for the main route.
     */
    val normalLabel: String = "NORMAL"

    /**
     * Colors keyed by traffic label; NORMAL has no entry here.
     */
    val trafficColors = mapOf("SLOW" to Color.parseColor("#C98400"), "TRAFFIC_JAM" to Color.parseColor("#FF0000")) // #ffc98400, #ffff0000
}

/*
 * Turns one combined map emission into the active task's status text and its driver, waypoint,
 * pickup and drop markers, then hands route drawing to two background jobs. The task and location
 * come from shared state, and only the emission's polyline map is used. Markers are kept in state,
 * so later calls move and restyle them instead of adding duplicates.
 */
package app.black

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.maps.android.SphericalUtil
import app.task.TaskStatusHelper
import com.car.zofeur.R
import com.car.zofeur.data.ZofeurRoute
import com.car.zofeur.util.BitmpaUtils
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.MapMarkerUtils
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Calendar
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActiveTaskMapUpdate(private val state: ActiveTaskMapState) {
    suspend operator fun invoke(pair: Pair<*, Map<List<LatLng>, String?>?>) {
        // With no active task nothing changes. The pair's first element is never read.
        val task = state.fragment.viewModel.activeTask.value ?: return
        val taskUtils = state.taskUtils
        val pos = task.startLatLong()
        // A status needs both a start position and a current location, otherwise statusText
        // becomes null. Example: the next status is driver-on-the-way, the radius is 100 m and the
        // driver is 80 m from pickup, so the status advances one more step.
        val status = if (pos != null) {
            var nextStatus = taskUtils.nextRideStatus(task.rideStatus)
            val loc = taskUtils.currentLocFlow.value
            if (loc == null) null else {
                val meta = taskUtils.metaDataFlow.value
                var message: String? = null
                if (nextStatus == "driver-on-the-way" && meta != null) {
                    val radius = meta.activeTaskReadyRadius
                    val latlng = DataUtils.toLatlong(loc)
                    // within the ready radius the status moves on and the ready message is shown
                    if (latlng != null && SphericalUtil.computeDistanceBetween(latlng, pos) <= radius) {
                        message = meta.blackChauffeurInCustomerRadiusMessage ?: "Chauffeur is ready to pick you."
                        nextStatus = taskUtils.nextRideStatus(nextStatus)
                    }
                }
                Pair(nextStatus, message)
            }
        } else null
        val fragment = state.fragment
        fragment.viewModel.statusText.value = status?.first
        // Every point of every polyline, flattened into one list. It is captured later as the
        // points passed to RouteMarkerBuilder.
        state.points = pair.second?.keys?.flatten()
        val map = state.mapView.value
        val currentLocation = state.currentLocation
        // Markers are drawn only when the map is ready and fine location has been granted.
        if (map != null && ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            val loc = currentLocation.value
            if (loc != null) {
                val latLng = DataUtils.toLatlong(loc)
                if (latLng != null) {
                    // The built-in location dot is turned off, and the driver marker below shows
                    // the position instead.
                    map.isMyLocationEnabled = false
                    val driverOnWay = taskUtils.taskData.isDriverReady(task)
                    val started = taskUtils.taskData.isTaskStarted(task)
                    val endPos = task.endLatLong()
                    val startPos = task.startLatLong()
                    val wayPoints = task.wayPoints
                    val target = if (started) task.endLatLong() else task.startLatLong()
                    // The stored marker is moved if it exists; otherwise a new one is added and
                    // stored, so repeated updates keep a single driver marker.
                    val zofeurPolyline = state.secondaryPolyline?.apply { position = latLng }
                        ?: map.addMarker(MarkerOptions().position(latLng))
                    state.secondaryPolyline = zofeurPolyline
                    // Once the driver is ready, the cab icon turns with the device bearing. After
                    // the task starts, the marker is half transparent.
                    zofeurPolyline?.run {
                        setIcon(if (driverOnWay) BitmpaUtils.mapIcon(fragment, R.drawable.ic_cab) else MapMarkerUtils.zofeurLocation(fragment))
                        alpha = if (started) 0.5f else 1f
                        rotation = if (driverOnWay) loc.bearing else 0f
                    }
                    val wayPos = wayPoints?.map { LatLng(it.latitude, it.longitude) }
                    val poi = state.mapItems
                    wayPos?.forEach { latlng ->
                        val marker = poi.find { it?.position == latlng } ?: map.addMarker(MarkerOptions().position(latlng))
                        marker?.setIcon(with(BitmpaUtils) { fragment.waypointPosition(wayPos.indexOf(latlng) + 1, wayPos.last() == latlng) })
                        if (marker !in poi) poi.add(marker)
                    }
                    // Keeps markers in waypoint order. A marker that is no longer at a waypoint
                    // gets index -1 and sorts first.
                    poi.sortBy { marker -> marker?.let { wayPos?.indexOf(it.position) } }
                    if (started) {
                        // After the start, a ready driver no longer needs the pickup marker.
                        if (driverOnWay)
                            state.markerGroup?.remove()
                        if (endPos != null) {
                            val polyline = state.primaryPolyline ?: map.addMarker(MarkerOptions().position(endPos))
                            state.primaryPolyline = polyline
                            // target is the end position here because started is true, so the drop
                            // marker moves only when its position text differs.
                            if (polyline?.position.toString() != target.toString()) {
                                state.primaryPolyline?.position = endPos
                            }
                            state.primaryPolyline?.run {
                                val ofI = state.taskLocationUtils
                                val cal = Calendar.getInstance()
                                // The ETA pair's second value is added to now as seconds: 600
                                // gives a time ten minutes ahead, formatted with timeFormat.
                                val routeData = ofI.computeEta(null, ofI.route.value)
                                val endTime = if (routeData != null) {
                                    cal.add(Calendar.SECOND, routeData.second.toInt())
                                    ofI.timeFormat.format(cal.time)
                                } else null
                                val taskTitle = "Drop ${task.title ?: task.customer?.userName()}"
                                // With an arrival time, the drop marker is a rendered info window
                                // showing that time and "Drop" with the task title or customer
                                // name. Without one, it falls back to a pin.
                                setIcon(if (!endTime.isNullOrEmpty()) {
                                    state.fragmentHelper.fragment.layoutInflater.inflate(R.layout.marker_info_window, null).run {
                                        val priceView = findViewById<TextView>(R.id.price_view)
                                        val dropTitle = findViewById<TextView>(R.id.drop_title)
                                        priceView.text = endTime
                                        dropTitle.text = taskTitle
                                        // measure(0, 0) passes unspecified specs, so the view
                                        // takes its own size, which then sizes both the layout and
                                        // the bitmap. The background is painted before the view.
                                        measure(0, 0)
                                        layout(0, 0, measuredWidth, measuredHeight)
                                        buildDrawingCache()
                                        val b = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
                                        val c = Canvas(b)
                                        c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN)
                                        val drawable = background
                                        drawable.draw(c)
                                        draw(c)
                                        b
                                    }.let { BitmapDescriptorFactory.fromBitmap(it) }
                                }
                                else BitmpaUtils.mapIcon(state.fragmentHelper.fragment, R.drawable.ic_pin))
                            }
                        }
                    }
                    // Until the driver is ready, a book-now pickup marker is kept at the start
                    // position and reused like the driver marker.
                    if (!driverOnWay && startPos != null) {
                        val markerStartMenu = state.markerGroup?.apply { position = startPos }
                            ?: map.addMarker(MarkerOptions().position(startPos).icon(BitmpaUtils.mapIcon(fragment, R.drawable.ia_ic_book_now)))
                        state.markerGroup = markerStartMenu
                    }
                }
            }
        }
        // The flag is true when the ride status is not an on-the-way status, or when the current
        // location is within activeTaskReadyRadius of pickup. Missing metadata or location gives
        // false for that second check.
        state.loadingFlag.value = !TaskStatusHelper.onTheWayStatus.contains(task.rideStatus) ||
                task.startLatLong().let { pos ->
            val radius = state.metaData.value?.activeTaskReadyRadius ?: return@let false
            currentLocation.value?.let { DataUtils.toLatlong(it) }?.let {
                SphericalUtil.computeDistanceBetween(it, pos) <= (radius)
            } ?: false
        }
        // These values are captured so the background jobs work on this emission's route. The
        // polyline map is copied into a mutable map.
        val pathWithFallback = pair.second?.keys?.flatten()
        val mapRoute = pair.second?.toMutableMap<Any?, Any?>()
        val pendingPoints = state.points

        // Both jobs run concurrently on IO in the fragment's lifecycle scope. This call returns
        // without waiting, and collectLatest cancelling it does not stop them.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            RouteOverlayUpdate(state, pathWithFallback, mapRoute)(this)
        }
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            RouteMarkerBuilder(state, task, pendingPoints, false)(this)
        }
    }
}

/*
 * Redraws the task map for the adapter's current task. It puts one marker at the device location
 * and one at the task's next target: the end point once the task has started, otherwise the start
 * point. It then refits the camera and replaces the route polyline. The markers, the last fitted
 * point list and the drawn polyline are stored on the map utility object, so later calls move or
 * reuse them instead of adding duplicates. Nothing is drawn until both the map and the task detail
 * exist.
 */
package app.black

import com.google.android.gms.maps.CameraUpdateFactory
import com.car.zofeur.R
import com.car.zofeur.util.BitmpaUtils
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.MapMarkerUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import polyline.decodePolyline

internal suspend fun MapOverlayUpdater(mapHolder: MapViewHolder, it: TaskListAdapter2) {
    val map = mapHolder.mapReady.value ?: return
    val taskItem = it.taskDetail.value ?: return
    val taskMapUtils = it.mapUtil

    taskMapUtils.currentLocation.value?.let { location ->
        val currentLatLng = DataUtils.toLatlong(location)
        if (currentLatLng != null) {
            val isStarted = taskMapUtils.taskUtils.taskData.isTaskStarted(taskItem)

            // A started task targets its end point, otherwise its start point; a null target skips
            // the second marker but still places the current-location one.
            val endTaskLatLong =
                if (isStarted)
                    taskItem.endLatLong()
                else
                    taskItem.startLatLong()

            // The stored marker is moved and reused; a new one is added only when none is stored,
            // and addMarker may return null, hence the safe calls below.
            val marker1 = taskMapUtils.startMarker?.apply { setPosition(currentLatLng) } ?: map.addMarker(
                MarkerOptions()
                    .position(currentLatLng)
            )
            taskMapUtils.startMarker = marker1
            marker1?.setPosition(currentLatLng)

            marker1?.showInfoWindow()
            // A started task shows the alternate icon at half opacity; otherwise the default icon
            // is fully opaque.
            marker1?.setIcon(
                BitmpaUtils.mapIcon(taskMapUtils.dialog, if (isStarted) R.drawable.ic_from_location7 else R.drawable.ic_from_location6))

            marker1?.setAlpha(
                if (isStarted) 0.5f else 1f)

            if (endTaskLatLong != null) {
                // The icon is set only when the marker is first created; a reused marker is just
                // moved.
                val marker2 = taskMapUtils.endMarker?.apply { setPosition(endTaskLatLong) } ?: map.addMarker(
                    MarkerOptions()
                        .position(endTaskLatLong)
                        .icon(
                            MapMarkerUtils.zofeurLocation(
                                taskMapUtils.dialog
                            )
                        )
                )

                taskMapUtils.endMarker = marker2
                marker2?.showInfoWindow()
                taskItem.customer?.image
            }
        }
    }


    // Null when there is no route data or no overview polyline.
    val polyline = it.routeData.value?.let { route -> route.overviewPolyline?.points.decodePolyline() }
    try {
        // The camera step reads the location observer, not the location source used for the
        // markers above, and any failure here is only logged.
        val currentLatLng = taskMapUtils.mapUtil.locObserver.currentLocation.value?.let { location -> DataUtils.toLatlong(location) }

        if (currentLatLng != null) {
            val p = mutableListOf<LatLng?>()
            // The tracked list is the target followed by the route, e.g. [target, r1, r2]; the
            // current location goes only into the bounds copy, so moving alone does not refit the
            // camera.
            val taskcord = if (taskMapUtils.taskUtils.taskData.isTaskStarted(taskItem)) taskItem.endLatLong() else taskItem.startLatLong()
            p.add(taskcord)
            if (polyline != null)
                p.addAll(polyline)

            // The camera is refitted only when the tracked points change
            if (taskMapUtils.markers.toString() != p.toString()) {
                taskMapUtils.markers = p
                val points = p.toMutableList()

                points.add(currentLatLng)
                val builder = LatLngBounds.Builder()
                for (latLng in points) {
                    // Null targets are skipped; the non-null current location keeps the bounds
                    // from being empty.
                    if (latLng != null)
                        builder.include(latLng)
                }
                // minSize is passed as the padding around the fitted bounds.
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),
                    taskMapUtils.minSize))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }


    var points = taskMapUtils.routeStyle?.points
    // Redraws only when the point text differs; a null route removes the old line and draws none.
    if (points.toString() != polyline.toString()) {
        taskMapUtils.routeStyle?.remove()
        if (polyline != null) {
            points = polyline
            taskMapUtils.routeStyle =
                map.addPolyline(
                    PolylineOptions().addAll(points)
                        .color(taskMapUtils.dialog.resources.getColor(R.color.secondaryLightColor))
                        .width(taskMapUtils.dialog.resources.getDimension(R.dimen.textTheame2)))
            taskMapUtils.routeStyle?.setPattern(taskMapUtils.dashPattern)
            taskMapUtils.routeStyle?.setGeodesic(true)
            taskMapUtils.routeStyle?.setJointType(2)
        }
    }
}

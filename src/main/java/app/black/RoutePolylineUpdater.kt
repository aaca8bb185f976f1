/*
 * Turns the latest route response into map polyline and traffic data and publishes them in
 * polyMap. It takes the first route's encoded polyline, falling back to the overview points, plus
 * that route's speed intervals. A null response publishes null.
 */
package app.black

import android.util.Log
import com.google.maps.android.PolyUtil
import com.car.zofeur.data.SpeedReadingIntervalsItem
import com.car.zofeur.data.ZofeurRoute
import com.car.zofeur.fragment.black.ActiveTaskViewModel

class RoutePolylineUpdater(private val viewModel: ActiveTaskViewModel) {
    suspend fun update(routeValue: ZofeurRoute?) {
        var legsSpeed: List<SpeedReadingIntervalsItem>? = null
        val pair = routeValue?.let {
            val route = it.routes?.firstOrNull()
            val task = viewModel.activeTask.value
            var polyline = route?.polyline?.encodedPolyline ?:
                    it.overviewPolyline?.points
            val travelAdvisory = route?.travelAdvisory
            if (travelAdvisory != null) {
                legsSpeed = travelAdvisory.speedReadingIntervals
            }
            // The first leg's polyline and speed intervals replace the route's ones when present
            if (route != null && !viewModel.taskUtils.taskData.isDriverReady(task)) {
                route.legs?.firstOrNull()?.let { leg ->
                    val polyline2 = leg.polyline?.encodedPolyline
                    if (polyline2 != null) {
                        polyline = polyline2
                    }
                    val legSpeed = leg.travelAdvisory?.speedReadingIntervals
                    if (legSpeed != null) {
                        legsSpeed = legSpeed
                    }
                }
            }
            val decode = PolyUtil.decode(polyline)
            // Publishes traffic segments and decoded points together as one pair, so both always
            // come from the same polyline.
            viewModel.trafficList(decode, legsSpeed) to decode
        }
        Log.e("Polyline", "update=$pair")
        viewModel.polyMap.value = pair
    }
}

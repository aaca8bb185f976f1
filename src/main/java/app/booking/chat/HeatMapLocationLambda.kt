/*
 * Builds two observer lambdas for a heat-map fragment, one for location updates and one for ride
 * lists. A location update starts a heat-map request only when no list is held and no request is
 * running. The result is posted into mapLiveData. The list observer reads mapLiveData, turns ride
 * start points into a tile overlay and fits the camera to them and the current location.
 */
package app.booking.chat

import android.graphics.Color
import android.location.Location
import com.car.zofeur.data.HeatItem
import com.car.zofeur.fragment.help.HeatMapFragment
import com.car.zofeur.util.DataUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.maps.android.heatmaps.Gradient
import com.google.maps.android.heatmaps.HeatmapTileProvider

fun HeatMapFragment.liveLocObserver(): (Location?) -> Unit = { location ->
    // The heat map is requested once a location is known and nothing is loaded or loading
    if (location != null && mapLiveData.value == null) {
        // Copying to a local lets the null and completion checks apply to one stable value.
        val job = locationJob
        // A running job blocks a second request; a finished one allows a retry.
        if (job == null || job.isCompleted) {
            locationJob = apiRepository.getHeatMap { heatItems ->
                mapLiveData.postValue(heatItems)
            }
        }
    }
    centerOnLocation()
}

/**
 * The argument is ignored; the list is re-read from mapLiveData.
 */
fun HeatMapFragment.displayKheat(): (List<HeatItem>?) -> Unit = { _ ->
    val list = mapLiveData.value
    if (list != null) {
        val listLat = list.map { item -> LatLng(item.rideStartLat, item.rideStartLong) }
        val map = mapUtil.mapView.value
        if (map != null) {
            val latlong = liveLoc.value?.let { DataUtils.toLatlong(it) }
            // With no ride starts and no location, nothing happens.
            if (latlong != null && listLat.isEmpty()) {
                centerOnLocation()
            } else if (listLat.isNotEmpty()) {
                // Colours run from green at 20% intensity to red at full.
                val gradient = Gradient(
                    intArrayOf(Color.rgb(102, 225, 0), Color.rgb(255, 0, 0)),
                    floatArrayOf(0.2f, 1.0f)
                )
                val heatMap = HeatmapTileProvider.Builder()
                    .data(listLat)
                    .gradient(gradient)
                    .opacity(1.0)
                    .build()
                // The camera fits the current location and all ride starts
                val boundsBuilder = LatLngBounds.Builder()
                // Without a location, the bounds cover the ride starts alone, which are never
                // empty here.
                if (latlong != null) {
                    boundsBuilder.include(latlong)
                }
                for (item in listLat) {
                    boundsBuilder.include(item)
                }
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 0))
                // The old overlay is removed first, so redraws replace it instead of stacking.
                mapHolder?.remove()
                mapHolder = mapUtil.mapView.value?.addTileOverlay(
                    TileOverlayOptions().tileProvider(heatMap)
                )
            }
        }
    }
}

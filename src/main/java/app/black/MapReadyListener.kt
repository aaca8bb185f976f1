/*
 * Publishes the map delivered by the Maps SDK into the holder's mapReady state.
 */
package app.black

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

internal class MapReadyListener(private val host: MapViewHolder) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        host.mapReady.value = map
    }
}

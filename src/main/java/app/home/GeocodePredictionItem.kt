/*
 * Looks up coordinates for a search item with no latitude by geocoding its subtitle and title,
 * then stores them through the view model.
 */
package app.home

import app.vallarix.LocationItem
import com.car.zofeur.fragment.home.SearchPdPickDropViewModel
import com.google.android.gms.maps.model.LatLng

class GeocodePredictionItem {

    companion object {
        // Geocodes an item that has no coordinates yet and applies the result.
        suspend fun SearchPdPickDropViewModel.resolveItemLocation(item: LocationItem) {
            if (item.latitude == null) {
                val latLong: LatLng? =
                    geocodingUtils.getLatLong(item.subtitle, item.title)
                if (latLong != null) {
                    // The label is the subtitle, or the title, or an empty string when both are
                    // null.
                    setLocation(item.subtitle ?: item.title.orEmpty(), latLong)
                }
            }
        }
    }
}

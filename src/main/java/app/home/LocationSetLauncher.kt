/*
 * Sets the view model's location from a chosen LocationItem on the IO dispatcher. It uses the
 * item's own coordinates when a latitude is present, and geocoded ones otherwise.
 */
package app.home

import app.vallarix.LocationItem
import com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationSetLauncher(
    private val item: LocationItem,
    private val viewModel: UserDefaultLocationSearchViewModel
) {
    suspend fun launch() {
        withContext(Dispatchers.IO) {
            if (item.latitude != null) {
                // A latitude implies a longitude here; a null longitude throws
                // NullPointerException.
                val lat = item.latitude!!
                val lng = item.longitude!!
                // The name is the subtitle if set, else the title, else an empty string.
                val name = item.subtitle ?: item.title.orEmpty()
                viewModel.setLocation(name, LatLng(lat, lng))
            } else if (item.latitude == null) {
                // Without a latitude, coordinates are looked up from subtitle and title. A null
                // result sets nothing.
                val latLng = viewModel.geocodingUtils.getLatLong(item.subtitle, item.title)
                if (latLng != null) {
                    val name = item.subtitle ?: item.title.orEmpty()
                    viewModel.setLocation(name, latLng)
                }
            }
        }
    }
}

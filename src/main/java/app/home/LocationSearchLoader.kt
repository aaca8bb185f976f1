/*
 * Turns one map position into a single search result. load() looks up an address for latLng on the
 * IO dispatcher. It then replaces searchList with one LocationItem that holds that address and the
 * same coordinates.
 */
package app.home

import app.vallarix.LocationItem
import com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationSearchLoader(
    private val viewModel: UserDefaultLocationSearchViewModel,
    private val latLng: LatLng
) {
    suspend fun load() {
        // The Ref carries the address out of the withContext block.
        val address = Ref.ObjectRef<String?>()
        withContext(Dispatchers.IO) {
            address.element = viewModel.addressUtils.getLocationAddress(latLng, false)
        }

        val locationItem = LocationItem(subtitle = address.element)
        locationItem.latitude = latLng.latitude
        locationItem.longitude = latLng.longitude
        viewModel.searchList.value = arrayListOf(locationItem)
    }
}

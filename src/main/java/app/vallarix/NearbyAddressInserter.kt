package app.vallarix

import android.location.Location
import com.car.zofeur.fragment.manual_booking.VallaRixModel
import com.car.zofeur.util.DataUtils
import kotlinx.coroutines.flow.MutableStateFlow

class NearbyAddressInserter(val model: VallaRixModel) : suspend (Location?) -> Unit {
    // The emitted location is ignored; the model's current location is read instead.
    override suspend fun invoke(location: Location?) {
        // Returns with no change when no current location is set or it cannot be turned into a
        // LatLng.
        val loc = (model.currentLoc as MutableStateFlow<Any?>).value as Location? ?: return
        val latLng = DataUtils.toLatlong(loc) ?: return
        val items = (model.searchData as MutableStateFlow<Any?>).value as List<*>?
        val first = if (items != null) items.firstOrNull() as LocationItem? else null
        val firstLatLng = first?.toLatLng()
        val farAway = first != null && firstLatLng != null &&
                !(DataUtils.findDistance(firstLatLng, latLng) < 40.0)
        val current = (model.searchData as MutableStateFlow<Any?>).value as Collection<*>?
        // Replace the list only when it is empty or its first entry is not near the current location
        if (current == null || current.isEmpty() || farAway) {
            val address = model.geocodingUtils.getAddress(latLng, true)
            // The new list holds only this type-1 item, so all earlier entries are dropped.
            val item = LocationItem(type = 1, subtitle = address)
            item.latitude = latLng.latitude
            item.longitude = latLng.longitude
            (model.searchData as MutableStateFlow<Any?>).value = listOf(item)
        }
    }
}

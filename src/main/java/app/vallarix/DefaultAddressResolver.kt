/*
 * Geocodes a location into an address and stores it as the view model's default address, together
 * with that location.
 */
package app.vallarix

import android.location.Location
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressViewModel
import com.car.zofeur.util.DataUtils

class DefaultAddressResolver(val model: VallaRixSearchAddressViewModel, val location: Location) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Any exception from conversion or geocoding is printed and swallowed, so the coroutine
        // ends normally.
        try {
            val geoUtils = model.googleGeocodingUtils
            val latLng = DataUtils.toLatlong(location)
            val result = geoUtils.getAddress(latLng)
            // A null geocoding result leaves the default address as it was.
            if (result != null) {
                model.setDefaultAddress(result, location)
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }
}

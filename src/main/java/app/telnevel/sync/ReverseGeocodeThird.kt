/*
 * Fetches the repository's address text for one location, passing false as the second argument.
 */
package app.telnevel.sync

import com.google.android.gms.maps.model.LatLng

class ReverseGeocodeThird(
    private val repository: RouteEstimator,
    private val location: LatLng
) {
    suspend fun geocode(): String? {
        return repository.addressUtils.getLocationAddress(location, false)
    }
}

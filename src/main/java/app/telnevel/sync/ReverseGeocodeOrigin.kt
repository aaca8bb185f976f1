/*
 * Gets the repository's address text for one location, with false as the second lookup argument.
 */
package app.telnevel.sync

import com.google.android.gms.maps.model.LatLng

class ReverseGeocodeOrigin(
    private val repository: RouteEstimator,
    private val location: LatLng
) {
    suspend fun geocode(): String? {
        return repository.addressUtils.getLocationAddress(location, false)
    }
}

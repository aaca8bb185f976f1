/*
 * Returns address text for one location from the repository, passing false as second argument.
 */
package app.telnevel.sync

import com.google.android.gms.maps.model.LatLng

class ReverseGeocodeSecond(
    private val repository: RouteEstimator,
    private val location: LatLng
) {
    suspend fun geocode(): String? {
        return repository.addressUtils.getLocationAddress(location, false)
    }
}

/*
 * Wraps a single address lookup for the given LatLng, called with the flag false.
 */
package app.telnevel.sync

import com.google.android.gms.maps.model.LatLng

class AddressLookupFallbackJob(
    private val rideCalculation: RouteEstimator,
    private val latLng: LatLng,
) {
    suspend operator fun invoke() = rideCalculation.addressUtils.getLocationAddress(latLng, false)
}

/*
 * Asks the view model to look up an address for a device location only while no address is
 * selected, so an automatic fill never replaces an existing selection.
 */
package app.home

import android.location.Location
import com.car.zofeur.fragment.home.ProfileMapFragment
import com.car.zofeur.util.DataUtils
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.MutableStateFlow

class LocationAutoFillCollector(private val fragment: ProfileMapFragment) {

    suspend operator fun invoke(location: Location?) {
        // A null location or a failed LatLng conversion ends the call without any request.
        if (location == null) return
        val selectedAddress = fragment.viewModel.selectedAddress
        val current = (selectedAddress as MutableStateFlow<*>).value
        if (current != null) return
        val latLng: LatLng? = DataUtils.toLatlong(location)
        if (latLng != null) {
            fragment.viewModel.getAutoLocation(latLng)
        }
    }
}

package app.home

import com.car.zofeur.fragment.home.SearchPdPickDropViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.withContext

class ResolveAddressRunner {

    companion object {
        // Looks up the address of latLng off the calling dispatcher and applies it when found.
        suspend fun SearchPdPickDropViewModel.resolveAddressRunner(latLng: LatLng) {
            // The lookup runs on the i9.Q_2.b dispatcher; a null address leaves the location
            // unchanged.
            withContext(i9.Q_2.b) {
                addressUtils.getLocationAddress(latLng, false)?.let {
                    setLocation(it, latLng)
                }
            }
        }
    }
}

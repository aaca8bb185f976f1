package app.home

import com.car.zofeur.fragment.home.SearchPdPickDropViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.withContext

class ResolveAddressRunner {

    companion object {
        // Looks up the address of latLng off the calling dispatcher and applies it when found.
        suspend fun SearchPdPickDropViewModel.resolveAddressRunner(latLng: LatLng) {
            // The lookup runs on the kotlinx.coroutines.Dispatchers.IO dispatcher; a null address leaves the location
            // unchanged.
            withContext(kotlinx.coroutines.Dispatchers.IO) {
                addressUtils.getLocationAddress(latLng, false)?.let {
                    setLocation(it, latLng)
                }
            }
        }
    }
}

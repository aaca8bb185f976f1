/*
 * Turns a coordinate into the selected address. It builds an English-locale Address holding the
 * coordinate, fills its first line from the view model's address lookup, and publishes it to
 * selectedAddress, replacing any earlier selection.
 */
package app.home

import android.location.Address
import com.car.zofeur.fragment.home.ProfileMapViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

class ReverseGeocodeAddressLoader(
    private val model: ProfileMapViewModel,
    private val latLng: LatLng
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val selectedAddress = this.model.selectedAddress
        val locale = Locale.ENGLISH
        val address = Address(locale)
        address.latitude = this.latLng.latitude
        address.longitude = this.latLng.longitude
        val addressString = this.model.addressUtils.getAddress(this.latLng)
        // A null lookup result still publishes the address with a blank first line, so the
        // coordinates are kept.
        address.setAddressLine(0, addressString ?: "")
        (selectedAddress as MutableStateFlow<Address?>).value = address
    }
}

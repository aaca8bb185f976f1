/*
 * Acts as a one-argument callback whose behaviour is chosen by kind. Kind 0 takes a LocationItem,
 * builds an English-locale Address from its coordinates and subtitle, and publishes it as the
 * selected address. Any other kind takes a GoogleMap, registers a fragment-bound listener on its
 * delegate, and then registers a ChannelType action built from the fragment and the map.
 */
package app.home

import android.location.Address
import android.os.RemoteException
import com.car.zofeur.fragment.home.ProfileMapFragment
import app.vallarix.LocationItem
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale
import kotlin.jvm.functions.Function1

class ProfileMapAction(
    private val fragment: ProfileMapFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val location = value as LocationItem
                this.fragment.mapUtil.setGooleZoom(-1)
                val addressValue = this.fragment.viewModel.selectedAddress
                val locale = Locale.ENGLISH
                val address = Address(locale)
                val lat = location.latitude
                // The !! requires both coordinates to be set. A LocationItem without latitude or
                // longitude throws a NullPointerException before the selected address changes, so
                // no partly filled address is published.
                address.latitude = lat!!
                val lng = location.longitude
                address.longitude = lng!!
                address.setAddressLine(0, location.subtitle)
                (addressValue as MutableStateFlow<Address?>).value = address
            }
            else -> {
                // A null map is ignored, and nothing is registered.
                val map = value as com.google.android.gms.maps.GoogleMap?
                if (map != null) {
                    val delegate = map.a

                    // Registers the fragment and a map action as listeners on the map delegate
                    try {
                        val callback: K4.f_2? = if (this.fragment == null) null else K4.f_2(this.fragment)
                        val fragmentListenerParcel = delegate.C()
                        G4.l_2.d(fragmentListenerParcel, callback)
                        delegate.G(fragmentListenerParcel, 28)
                    } catch (e: RemoteException) {
                        // A RemoteException is not swallowed; it leaves the method as a different
                        // exception. A failure here therefore also skips the second registration.
                        throw E5.n_2(e)
                    }

                    // This runs only after the first listener was registered, since any failure
                    // above exits by exception.
                    val action = ChannelType(0, this.fragment, map)
                    try {
                        val actionListener = K4.f_2(action)
                        val actionListenerParcel = delegate.C()
                        G4.l_2.d(actionListenerParcel, actionListener)
                        delegate.G(actionListenerParcel, 99)
                    } catch (e: RemoteException) {
                        throw E5.n_2(e)
                    }
                }
            }
        }
    }
}

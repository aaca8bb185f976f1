/*
 * Shows the first element of a combined pair, the selected address, as the current position on the
 * map; the second element is ignored.
 */
package app.home

import android.location.Address
import com.car.zofeur.fragment.home.ProfileMapFragment
import kotlin.Pair

class ShowCurrentAddressAction(private val fragment: ProfileMapFragment) {

    suspend operator fun invoke(param: Pair<Address, *>) {
        val address = param.first
        this.fragment.mapUtil.showCurrent(address)
    }
}

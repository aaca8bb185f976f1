/*
 * Keeps the map's current-address display in step with the selected address. It combines the view
 * model's selected-address flow with the map-view flow, which emits only after both have emitted,
 * and hands each combined pair to ShowCurrentAddressAction.
 */
package app.home

import android.location.Address
import com.car.zofeur.fragment.home.ProfileMapFragment
import app.booking.chat.ResultPairLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest

class CombineAddressMapCollector(private val fragment: ProfileMapFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val selectedAddress = this.fragment.viewModel.selectedAddress
        val mapView = this.fragment.mapUtil.mapView
        val combine = ResultPairLambda(1)

        val combined = combine(selectedAddress, mapView, combine)
        val collector = ShowCurrentAddressAction(this.fragment)
        // collectLatest cancels a display call still running when a newer pair arrives.
        combined.collectLatest { collector(it as Pair<Address, *>) }
    }
}

package app.home

import com.car.zofeur.fragment.home.ProfileMapFragment
import kotlinx.coroutines.CoroutineScope
import l9.L_2

class LocationObserveCollector(private val fragment: ProfileMapFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val locationFlow = fragment.mapUtil.locObserver.currentLocation
        val collector = LocationAutoFillCollector(fragment)
        // Feeds every currentLocation value into the auto-fill check.
        L_2.g(locationFlow, collector::invoke)
    }
}

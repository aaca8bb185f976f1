/*
 * Streams the map utility's current-location flow into LocationAutoFillCollector. collectLatest
 * cancels unfinished handling when a newer location arrives, and invoke suspends for as long as
 * collection runs.
 */
package app.home

import com.car.zofeur.fragment.home.ProfileMapFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LocationObserveCollector(private val fragment: ProfileMapFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val locationFlow = fragment.mapUtil.locObserver.currentLocation
        val collector = LocationAutoFillCollector(fragment)
        locationFlow.collectLatest(collector::invoke)
    }
}

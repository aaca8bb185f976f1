package app.telnevel.sync

import com.car.zofeur.data.ChurfferItem

/** Wraps [RouteEstimator.pdDataUtility] for ride item loading. */
class LoadRideItem(
    private val repository: RouteEstimator,
    private val item: ChurfferItem
) {
    /**
     * The return type follows loadRideItem. This wrapper caches nothing.
     */
    suspend fun load() = repository.pdDataUtility.loadRideItem(item)
}

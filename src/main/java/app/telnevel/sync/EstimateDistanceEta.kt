/*
 * Picks a distance and ETA pair for a ride item: the item's own values unless both toggles are on
 * and an origin exists, otherwise a route estimate.
 */
package app.telnevel.sync

import com.car.zofeur.data.ChurfferItem
import com.google.android.gms.maps.model.LatLng
import java.util.concurrent.TimeUnit

class EstimateDistanceEta(
    private val googleEtaEnabled: Boolean,
    private val directionApiEnabled: Boolean,
    private val origin: LatLng?,
    private val repository: RouteEstimator,
    private val item: ChurfferItem
) {
    suspend fun estimate(): Any {
        val distance: Pair<*, *> = if (!googleEtaEnabled || !directionApiEnabled || origin == null) {
            // Converts ETA seconds to whole minutes, so 90 becomes 1; a null eta throws here.
            Pair(item.distance, TimeUnit.SECONDS.toMinutes(item.eta!!.toLong()))
        } else {
            repository.estimateFromLocation(origin)
        }
        return distance
    }
}

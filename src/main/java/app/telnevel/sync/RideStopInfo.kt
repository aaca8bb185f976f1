/*
 * Resolves, during construction, the point to use for one request; every database read runs in
 * property initializers in declaration order. firstPoint is the request's first recorded point for
 * a pick, otherwise the driver's first drop location, falling back to request points when no drops
 * exist.
 */
package app.telnevel.sync

import com.car.zofeur.data.ChurfferItem
import com.google.android.gms.maps.model.LatLng

class RideStopInfo(
    routeEstimator: RouteEstimator,
    item: ChurfferItem
) {
    var stopLocations: List<*>? = null
    val pdLocationDao = routeEstimator.dataBase.pdLocationDao()
    val preferredSequence = routeEstimator.dataBase.pdDao().perferedSequ(
        item.requestId,
        item.sequenceNo,
    )
    val requestLocations = pdLocationDao.requestLocations(item.requestId)
    val requestPoints = requestLocations.map { LatLng(it.latitude, it.longitude) }
    val firstPoint = run {
        val dropPoints = pdLocationDao.dropLocations(item.driverId).map { LatLng(it.latitude, it.longitude) }
        val points = if (item.isPick) requestPoints else if (dropPoints.isEmpty()) requestPoints else dropPoints
        points.firstOrNull()?.let { LatLng(it.latitude, it.longitude) }
    }

    // Stop of an earlier request in the sequence if there is one, otherwise the first point
    val nextPoint = if ( preferredSequence != null && preferredSequence.sequenceNo < item.sequenceNo ) {
        // A served earlier request supplies its last recorded point, or firstPoint if it has none;
        // an unserved one supplies its stored location.
        if ( preferredSequence.isServed ) {
            pdLocationDao.requestLocations(preferredSequence.requestId).lastOrNull()?.let {
                LatLng(it.latitude,it.longitude)
            } ?: firstPoint
        }  else {
            preferredSequence.location
        }
    } else {
        firstPoint
    }
}

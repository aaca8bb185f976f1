/*
 * Exposes the location cache's toPairData for one item as a suspend call.
 */
package app.telnevel.sync

import com.car.zofeur.data.ChurfferItem

class PdDataSaveJob(
    private val rideCalculation: RouteEstimator,
    private val item: ChurfferItem
) {
    suspend operator fun invoke() = rideCalculation.pdDataUtility.toPairData(item)
}

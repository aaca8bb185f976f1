/*
 * Feeds commission data into PdCommissionModel's formatters and skips any part that is null.
 */
package app.busdriver

import com.car.zofeur.data.PairData
import com.car.zofeur.data.PdCommissionOverViewData
import com.car.zofeur.fragment.bus_driver.PdCommissionModel

class CommissionOverviewCollector (private val model: PdCommissionModel){

    /**
     * A null pair does nothing; otherwise the pair goes unchanged to commissionOverView.
     */
    suspend fun collect(commissionOverview: PairData<Int?, Int?>?) {
        commissionOverview?.let {
            model.commissionOverView(it)
        }
    }
}

/**
 * This top-level function shares the class name. It formats pdRides and rideDetails separately,
 * each only when present.
 */
internal suspend fun CommissionOverviewCollector(data: PdCommissionOverViewData?, model: PdCommissionModel) {
    data?.pdRides?.let(model::formatCommissionOverviewList)
    data?.rideDetails?.let(model::formatRideList)
}

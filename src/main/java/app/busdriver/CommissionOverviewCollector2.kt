package app.busdriver

import com.car.zofeur.data.PdCommissionOverViewData
import com.car.zofeur.fragment.bus_driver.PdCommissionModel

internal suspend fun CommissionOverviewCollector(data: PdCommissionOverViewData?, model: PdCommissionModel) {
    // Each part is handled on its own; a null payload or null field skips only that formatting
    // step.
    data?.pdRides?.let(model::formatCommissionOverviewList)
    data?.rideDetails?.let(model::formatRideList)
}

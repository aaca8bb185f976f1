/*
 * Calls monthlyCommission with a non-null ride details item and skips null emissions without doing
 * anything.
 */
package app.busdriver

import com.car.zofeur.data.RideDetailsItem
import com.car.zofeur.fragment.bus_driver.PdCommissionModel

internal suspend fun MonthlyCommissionCollector(rideDetailsItem: RideDetailsItem?, model: PdCommissionModel) {
    rideDetailsItem?.let { model.monthlyCommission(it) }
}

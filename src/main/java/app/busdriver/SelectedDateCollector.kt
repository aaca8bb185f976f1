/*
 * Collects selectedDate, giving each date to a new CommissionOverviewCollector and cancelling the
 * unfinished earlier one.
 */
package app.busdriver

import com.car.zofeur.fragment.bus_driver.PdCommissionModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SelectedDateCollector(model: PdCommissionModel) {
    model.selectedDate.collectLatest { CommissionOverviewCollector(model).collect(it) }
}

/*
 * Suspends while collecting commissionSelectedDate, running MonthlyCommissionCollector per date
 * and cancelling any unfinished earlier run.
 */
package app.busdriver

import com.car.zofeur.fragment.bus_driver.PdCommissionModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CommissionDateCollector(model: PdCommissionModel) =
    model.commissionSelectedDate.collectLatest { MonthlyCommissionCollector(it, model) }

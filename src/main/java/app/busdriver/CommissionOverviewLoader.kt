/*
 * Suspends while collecting commissionOverView, handing each value to CommissionOverviewCollector
 * and cancelling the previous one.
 */
package app.busdriver

import com.car.zofeur.fragment.bus_driver.PdCommissionModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CommissionOverviewLoader(model: PdCommissionModel) =
    model.commissionOverView.collectLatest { CommissionOverviewCollector(it, model) }

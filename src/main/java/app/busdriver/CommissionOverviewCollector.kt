package app.busdriver

import com.car.zofeur.data.PairData
import com.car.zofeur.fragment.bus_driver.PdCommissionModel

class CommissionOverviewCollector (private val model: PdCommissionModel){

    /**
     * A null overview is ignored; the model is updated only for non-null values.
     */
    suspend fun collect(commissionOverview: PairData?) {
        commissionOverview?.let {
            model.commissionOverView(it)
        }
    }
}

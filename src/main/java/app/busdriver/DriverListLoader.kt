/*
 * Collects the DAO's chaufrsListFlow, passing each list to PassengerListCollector; newer lists
 * cancel unfinished work.
 */
package app.busdriver

import com.car.zofeur.fragment.bus_driver.PdModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DriverListLoader(model: PdModel) =
    model.pdDataUtils.pdDao.chaufrsListFlow().collectLatest { PassengerListCollector(it, model) }

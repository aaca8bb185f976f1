package app.support

import app.telnevel.sync.PdRequestSync
import app.telnevel.sync.RouteEstimator
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.location.AddressUtils

/**
 * Tells [PdRequestSync] whether a request the server no longer lists was handled here: a request
 * counts as processed once its pickup/drop action was marked served (PdDao.requestServer).
 */
class RequestCompletionChecker(
    val pdRequestSync: PdRequestSync,
    val addressUtils: AddressUtils,
    val metaDataUtils: MetaDataUtils,
    val routeEstimator: RouteEstimator
) {
    suspend fun isRequestProcessed(item: ChurfferItem): Boolean =
        pdRequestSync.pdDao.getChaufr(item.requestId)?.isServed ?: item.isServed
}

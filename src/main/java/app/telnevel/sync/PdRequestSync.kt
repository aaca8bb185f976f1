/*
 * Stores a fresh request batch for the logged-in driver and reconciles the saved chauffeur rows
 * with it. syncPdRequests replaces the raw batch, then upserts each active request with a sequence
 * number, a linked pick request and cumulative distance and ETA totals. Afterwards the top stored
 * request may be removed, and a DAO cleanup receives the listed ids.
 */
package app.telnevel.sync

import android.content.Context
import app.support.RequestCompletionChecker
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.PdRequestData
import com.car.zofeur.data.loginUser
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.location.AddressUtils
import com.car.zofeur.location.InstantLocationProvider
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.DataUtils
import com.google.android.gms.maps.model.LatLng

class PdRequestSync(
    val context: Context,
    val database: AppDatabase,
    val apiRepository: ApiRepository,
    addressUtils: AddressUtils,
    val locationProvider: InstantLocationProvider,
    val pdDataUtility: LocationCache,
    metaDataUtils: MetaDataUtils,
    val telneVelCalculation: RouteEstimator
) {
    val pdDao = database.pdDao();
    val pdLocationDao = database.pdLocationDao();
    val updateJob = RequestCompletionChecker(this,addressUtils,metaDataUtils,telneVelCalculation)
    suspend fun syncPdRequests(data: PdRequestData) {
        val currentUser = loginUser(context) ?: return
        val drverid = currentUser.driverId
        data.loginId = drverid
        pdDao.deletePdData()
        pdDao.addPdData(data)
        val updatedList = mutableListOf<Int>()
        // A null activeRequests list throws here, after the raw batch has already been replaced.
        val activeRequests = data.activeRequests!!
        var totalEta = 0L
        var totalDistance = 0.0
        // Remaining distance and ETA of the first request, based on the distance already travelled for it
        val firstRequest = activeRequests.firstOrNull()?.let { first ->
            val distance = first.distance ?: return@let null
            val eta = first.eta ?: return@let null
            // Average speed over the whole request; for example distance 1000 and eta 200 give 5,
            // so 300 already travelled leaves eta 140 and distance 700.
            val speed = distance / eta
            val travelled = DataUtils.totalDistance(
                telneVelCalculation.dataBase.pdLocationDao().requestLocations(first.requestId)
                    .map { LatLng(it.latitude, it.longitude) }
            )
            val remainingEta = eta - (travelled / speed).toLong()
            val remainingDistance = distance - travelled
            Pair(
                if (remainingDistance < 0.0) 0.0 else remainingDistance,
                if (remainingEta < 0L) 0L else remainingEta
            )
        }
        activeRequests.forEach { item ->
            updatedList.add(item.requestId)

            // An existing row keeps its sequence number; a new request gets one more than the
            // current maximum.
            var sequ:Int? = pdDao.seqId(item.requestId)

            if ( sequ == null ) {
                sequ = pdDao.maxSeq()
                sequ++
            }
            // Running totals include this item, so each new row stores the cumulative ETA and
            // distance up to and including itself.
            totalEta += item.eta ?: 0L
            totalDistance += item.distance ?: 0f
            val localRequest =  pdDao.getRequest(item.requestId)
            // Another pick request of the same driver wins; only without one does the stored
            // pickRequestId survive.
            val otherSimilar = activeRequests.find { it.driverId == item.driverId && it.isPick && it.requestId != item.requestId }
            if (localRequest == null && otherSimilar != null ) {
                item.pickRequestId = otherSimilar.requestId
            } else {
                item.pickRequestId = otherSimilar?.requestId ?: localRequest?.pickRequestId
            }

            // Totals saved by an earlier sync are kept, so cumulative values are fixed when a row
            // is first stored.
            if ( localRequest?.totalDistance != null ) {
                item.etaUpdateTime = localRequest.etaUpdateTime
                item.totalETA = localRequest.totalETA
                item.totalDistance = localRequest.totalDistance
            } else {
                item.etaUpdateTime = System.currentTimeMillis()
                item.totalETA = totalEta
                item.totalDistance = totalDistance
            }
            // After the first item the running totals restart from its remaining values: with the
            // numbers above, a second request of 500 and 100 stores 1200 and 240.
            if ( activeRequests.firstOrNull() == item && firstRequest != null ) {
                totalDistance = firstRequest.first
                totalEta = firstRequest.second
            }
            item.sequenceNo = sequ
            item.loginId = currentUser.driverId

            val updated = pdDao.updateChaufr(item)
            if ( updated==0 )
                pdDao.addChaufr(item)
        }

        val firstUpdatedReq = pdDao.topSequReq()
        // The stored top-sequence request is handed on only when it is missing from this batch.
        if ( firstUpdatedReq != null && !updatedList.contains(firstUpdatedReq.requestId)) {
            removeServedRequest(firstUpdatedReq.requestId)
        }
        if ( activeRequests.isEmpty() ) {
            pdDao.removeOther(updatedList)
            pdLocationDao.removeLocations()
        } else {
            pdDao.removeUnServe(updatedList)
        }
    }
    suspend fun removeServedRequest(requestId: Int) {
        // Acts only when requestId is still the top-sequence request; on removal, locations are
        // cleared through removeLocations, which takes no request id.
        val nexReq =pdDao.topSequReq() ?: return

        if ( nexReq.requestId != requestId ) {
            return
        }
        val allReqProcessed = updateJob.isRequestProcessed(nexReq)
        if (allReqProcessed) {
            pdLocationDao.removeLocations()
            pdDao.removeChauffeur(requestId)
        }

    }
}

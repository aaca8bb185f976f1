/*
 * Builds the JSON summary sent when a ride item completes. It reads the meta config, then starts
 * the distance estimate, the saved pd data job and up to four address lookups in parallel on the
 * IO dispatcher. While those run, it fills the sequence, request, driver and time fields from the
 * item and the database. It then awaits each job in a fixed order and adds its values. The result
 * is null when no meta config is loaded.
 */
package app.telnevel.sync

import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.BusRequest
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.data.PairData
import com.car.zofeur.util.DataUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.util.concurrent.TimeUnit

class RideSummaryBuilder(
    private val repository: RouteEstimator,
    private val item: ChurfferItem,
    private val scope: CoroutineScope,
    private val destination: LatLng
) {
    suspend fun build(): JsonObject? {
        val stopInfo = RideStopInfo(repository, item)
        // This return happens before any job starts, so a missing config launches nothing.
        val metaConfig = repository.metaData.metaData.value ?: return null
        // Each toggle counts as on only when it equals exactly 1.
        val directionEnabled = metaConfig.pdCalculateDirectionAPIToggle == 1
        val googleEtaEnabled = metaConfig.pdCalculateGoogleETAOnCompleteRequest == 1

        // The jobs start before the database query so that they overlap with it; each is a child
        // of the given scope rather than of this call.
        val distanceDeferred = scope.async(Dispatchers.IO) {
            EstimateDistanceEta(googleEtaEnabled, directionEnabled, stopInfo.firstPoint, repository, item).estimate()
        }
        val pdDeferred = scope.async(Dispatchers.IO) {
            PdDataSaveJob(repository, item)()
        }
        val location = item.location
        // An address job is created only when its point exists; a missing one stays null and adds
        // a JSON null property.
        val chauffeurAddressDeferred = location?.let {
            scope.async(Dispatchers.IO) {
                AddressLookupRetryJob(repository, it)()
            }
        }
        val startAddressDeferred = stopInfo.firstPoint?.let {
            scope.async(Dispatchers.IO) {
                AddressLookupJob(repository, it)()
            }
        }
        val expectedAddressDeferred = stopInfo.nextPoint?.let {
            scope.async(Dispatchers.IO) {
                AddressLookupFallbackJob(repository, it)()
            }
        }
        // This lookup always runs because the destination is non-null.
        val endAddressDeferred = scope.async(Dispatchers.IO) {
            AddressLookupCacheJob(repository, destination)()
        }

        val perferredSeq = repository.dataBase.pdDao().perferedSequ(item.requestId, item.sequenceNo)
        val summary = JsonObject()
        // True only when a preferred sequence row exists and has not been served yet.
        summary.addProperty(APIKEYS.PD_COMPLETE_SEQ, perferredSeq != null && !perferredSeq.isServed)
        summary.addProperty(APIKEYS.PD_REQ_ID, item.requestId)
        summary.addProperty(APIKEYS.PD_DRIVER_ID, item.driverId)
        summary.addProperty(APIKEYS.PD_REQUEST_COMPLETE_TIME, DataUtils.localToUTCText())
        summary.addProperty(APIKEYS.PD_REQUEST_FOR, item.requestType)

        // The job's result must be PairData, with duration first and distance second, or the cast
        // throws.
        val savedPair = pdDeferred.await() as PairData<*, *>

        summary.addProperty(APIKEYS.PD_DURATIN, savedPair.first as Number?)
        summary.addProperty(APIKEYS.CHAUFR_DISTANCE, savedPair.second as Number?)
        val currentTime = System.currentTimeMillis()
        val firstRequest = stopInfo.requestLocations.firstOrNull()
        val busRequest = firstRequest as BusRequest?
        val busRequestTime = busRequest?.time ?: currentTime
        // Truncates toward zero; a request made 150000 ms ago gives 2 minutes.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(currentTime - busRequestTime)
        summary.addProperty(APIKEYS.PD_REQUEST_DURATION, minutes)
        val totalDistance = DataUtils.totalDistance(stopInfo.requestPoints)
        // The distance is truncated toward zero, so 1234.9 becomes 1234.
        summary.addProperty(APIKEYS.CHAUFR_REQUEST_DISTANCE, totalDistance.toLong())
        summary.addProperty(APIKEYS.PD_REQUEST_GOOGLE_DISTANCE, item.totalDistance?.toInt())
        // totalETA is in seconds and becomes whole minutes; a null value throws here.
        summary.addProperty(APIKEYS.PD_REQUEST_GOOGLE_DURATIN, TimeUnit.SECONDS.toMinutes(item.totalETA!!.toLong()))

        // The first value is the distance and becomes an Int, so 812.6 gives 812; the second is
        // the duration and is added as it is.
        val distanceEtaPair = distanceDeferred.await() as Pair<*, *>

        summary.addProperty(APIKEYS.PD_GOOGLE_DISTANCE, (distanceEtaPair.first as Number?)?.toInt())
        summary.addProperty(APIKEYS.PD_GOOGLE_DURATIN, distanceEtaPair.second as Number?)
        // Awaiting in this order means a slow earlier lookup delays writing later fields, although
        // all lookups are already running.
        val firstAddress = startAddressDeferred?.await()

        summary.addProperty(APIKEYS.ACTUAL_REQ_START_LAT, stopInfo.firstPoint?.latitude)
        summary.addProperty(APIKEYS.ACTUAL_REQ_START_LONG, stopInfo.firstPoint?.longitude)
        summary.addProperty(APIKEYS.ACTUAL_REQ_START_ADDRESS, firstAddress)
        val nextAddress = expectedAddressDeferred?.await()

        summary.addProperty(APIKEYS.EXPECTED_REQ_START_LAT, stopInfo.nextPoint?.latitude)
        summary.addProperty(APIKEYS.EXPECTED_REQ_START_LONG, stopInfo.nextPoint?.longitude)
        summary.addProperty(APIKEYS.EXPECTED_REQ_START_ADDRESS, nextAddress)
        val chauffeurAddress = chauffeurAddressDeferred?.await()

        summary.addProperty(APIKEYS.CHAUFFEUR_REQ_LAT, location?.latitude)
        summary.addProperty(APIKEYS.CHAUFFEUR_REQ_LONG, location?.longitude)
        summary.addProperty(APIKEYS.CHAUFFEUR_REQ_ADDRESS, chauffeurAddress)
        val mapAddress = endAddressDeferred.await()

        summary.addProperty(APIKEYS.CHAUFFEUR_REQ_END_ADDRESS, mapAddress)
        summary.addProperty(APIKEYS.CHAUFFEUR_REQ_END_LAT, destination.latitude)
        summary.addProperty(APIKEYS.CHAUFFEUR_REQ_END_LONG, destination.longitude)
        return summary
    }
}
